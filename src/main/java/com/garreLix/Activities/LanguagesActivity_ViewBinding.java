/*
 * Binds the toolbar and the RecyclerView under the languageRecyclerView id into the activity's
 * fields by resource id, and sets both back to null on unbind.
 */
package com.garreLix.Activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class LanguagesActivity_ViewBinding implements Unbinder {
    private LanguagesActivity target;

    /**
     * Searches the whole window through the decor view, so the layout must be set first.
     */
    public LanguagesActivity_ViewBinding(LanguagesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LanguagesActivity_ViewBinding(LanguagesActivity target, View source) {
        this.target = target;

        // The toolbar is found under the appBar id, and a missing view throws with the quoted
        // field description.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
        target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.languageRecyclerView, "field 'languageRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, because target is cleared before
        // the fields.
        LanguagesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.languageRecyclerView = null;
    }
}
