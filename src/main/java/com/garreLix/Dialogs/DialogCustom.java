/*
 * Builds a titleless dialog from the dialog_light layout and lets the caller fill in its title,
 * icon, text and two buttons before showing it. Nothing here dismisses it, so the listeners the
 * caller gives decide when it closes.
 */
package com.garreLix.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreLix.R;

/**
 * A message with a title, an action button and a close button, each action given by the caller.
 */
public class DialogCustom extends Dialog {
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.contentTextView)
    TextView contentTextView;
    @BindView(R.id.yesButton)
    AppCompatButton yesButton;
    @BindView(R.id.closeButton)
    ImageButton closeButton;

    public DialogCustom(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_light);
        ButterKnife.bind(this);
    }

    /**
     * A String argument picks this overload over Dialog's own setTitle, so the text lands in the
     * layout's title view.
     */
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setIcon(int icon) {
        // Draws the icon at the start of the text, which is the right side in a right-to-left
        // layout; passing 0 removes it.
        titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }

    public void setMessage(String message) {
        contentTextView.setText(message);
    }

    public void setPositiveButton(String text, View.OnClickListener onClickListener) {
        yesButton.setText(text);
        yesButton.setOnClickListener(onClickListener);
    }

    public void setNegativeButton(View.OnClickListener onClickListener) {
        closeButton.setOnClickListener(onClickListener);
    }
}
