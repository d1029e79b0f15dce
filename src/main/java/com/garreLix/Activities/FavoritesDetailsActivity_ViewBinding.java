/*
 * Binds six views of a single favorite's details into fields of the activity by resource id, among
 * them a NestedScrollView, a RecyclerView and an ImageView, and nulls them again on unbind. The
 * binding must be built after the layout is set and unbound at most once.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class FavoritesDetailsActivity_ViewBinding implements Unbinder {
    private FavoritesDetailsActivity target;

    /**
     * Searches from the window's decor view, so setContentView must already have run.
     */
    public FavoritesDetailsActivity_ViewBinding(FavoritesDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If a view is missing from source or has a different class than the one given, its lookup
     * fails with an exception that quotes the field description. Fields assigned before that line
     * stay set.
     */
    public FavoritesDetailsActivity_ViewBinding(FavoritesDetailsActivity target, View source) {
        this.target = target;

        // As in the other screens, the toolbar is looked up under the appBar id.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
        target.questionDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.questionDetailsTitleTextView, "field 'questionDetailsTitleTextView'", TextView.class);
        target.questionDetailsImageView = Utils.findRequiredViewAsType(source, R.id.questionDetailsImageView, "field 'questionDetailsImageView'", ImageView.class);
        target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answerRecyclerView, "field 'answerRecyclerView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.questionNumberTextView = Utils.findRequiredViewAsType(source, R.id.questionNumberTextView, "field 'questionNumberTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the fields, so repeated calls hit the
        // null check and throw.
        FavoritesDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the views here means the activity must not read these fields after unbind.
        target.toolbar = null;
        target.questionDetailsTitleTextView = null;
        target.questionDetailsImageView = null;
        target.answerRecyclerView = null;
        target.scrollView = null;
        target.questionNumberTextView = null;
    }
}
