/*
 * Binds the toolbar, a RecyclerView and a floating action button of a favorites list screen into
 * the activity's fields, and clears them on unbind, which may be called only once.
 */
package com.garreLix.Activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FavoritesListActivty_ViewBinding implements Unbinder {
    private FavoritesListActivty target;

    /**
     * Uses the decor view as root, which requires the content view to be set beforehand.
     */
    public FavoritesListActivty_ViewBinding(FavoritesListActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public FavoritesListActivty_ViewBinding(FavoritesListActivty target, View source) {
        this.target = target;

        // Each field is looked up by id and cast to its class, and the toolbar comes from the
        // appBar id. A missing or mistyped view throws with the quoted field description.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
        target.trainingRecyclerView = Utils.findRequiredViewAsType(source, R.id.trainingRecyclerView, "field 'trainingRecyclerView'", RecyclerView.class);
        target.fab_mark = Utils.findRequiredViewAsType(source, R.id.fab_mark, "field 'fab_mark'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target ahead of the fields makes a second unbind throw.
        FavoritesListActivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.trainingRecyclerView = null;
        target.fab_mark = null;
    }
}
