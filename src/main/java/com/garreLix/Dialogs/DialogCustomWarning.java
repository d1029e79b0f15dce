/*
 * Shows the dialog_custom_warning layout in a titleless dialog, with a title, icon, message and
 * one button set by the caller. The button does nothing until setPositiveButton gives it a
 * listener, and nothing here closes the dialog.
 */
package com.garreLix.Dialogs;

import android.content.Context;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreLix.R;

/**
 * A warning with a title, a message and one button, whose action the caller gives.
 */
public class DialogCustomWarning extends Dialog {
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.contentTextView)
    TextView contentTextView;
    @BindView(R.id.retryButton)
    AppCompatButton retryButton;

    public DialogCustomWarning(Context context) {
        super(context);
        // Has to come before setContentView, which is why it sits first in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_warning);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setIcon(int icon) {
        // The icon goes at the title's start edge; passing 0 clears it.
        titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }

    public void setMessage(String message) {
        contentTextView.setText(message);
    }

    public void setPositiveButton(String text, View.OnClickListener onClickListener) {
        retryButton.setText(text);
        retryButton.setOnClickListener(onClickListener);
    }
}
