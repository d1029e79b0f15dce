/*
 * Binds six views of a favorites list-and-details screen into the activity's fields by resource
 * id, among them two RecyclerViews and a floating action button, and nulls those fields on unbind.
 * Construction must follow setting the activity's layout. Unbind may run only once, since a second
 * call throws.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FavoriteListWithDetailsActivity_ViewBinding implements Unbinder {
    private FavoriteListWithDetailsActivity target;

    /**
     * With the decor view as root, the lookups see the whole window, so the content view must be
     * set first.
     */
    public FavoriteListWithDetailsActivity_ViewBinding(FavoriteListWithDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FavoriteListWithDetailsActivity_ViewBinding(FavoriteListWithDetailsActivity target, View source) {
        this.target = target;

        // The toolbar is found under the appBar id, and each lookup fails with an exception
        // quoting the field description if the view is missing or of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
        target.trainingRecyclerView = Utils.findRequiredViewAsType(source, R.id.trainingRecyclerView, "field 'trainingRecyclerView'", RecyclerView.class);
        target.questionDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.questionDetailsTitleTextView, "field 'questionDetailsTitleTextView'", TextView.class);
        target.questionDetailsImageView = Utils.findRequiredViewAsType(source, R.id.questionDetailsImageView, "field 'questionDetailsImageView'", ImageView.class);
        target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answerRecyclerView, "field 'answerRecyclerView'", RecyclerView.class);
        target.fab_mark = Utils.findRequiredViewAsType(source, R.id.fab_mark, "field 'fab_mark'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields is what turns a repeated unbind into an
        // IllegalStateException.
        FavoriteListWithDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field is null, so activity code that runs later must not touch
        // them.
        target.toolbar = null;
        target.trainingRecyclerView = null;
        target.questionDetailsTitleTextView = null;
        target.questionDetailsImageView = null;
        target.answerRecyclerView = null;
        target.fab_mark = null;
    }
}
