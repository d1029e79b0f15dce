/*
 * Shows one answer option of a training question, with its text aligned for the current language
 * and an optional state icon. The language is given once at construction. On each bind the adapter
 * passes the answer text and a state code through setAnswer. A tap sends both the adapter position
 * and the tapped view to the callback, while the other holders here pass only the position.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.TrainingAnswerRecyclerAdapter;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.databinding.ViewHolderTrainingAnswerItemBinding;

public class TrainingAnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, Constants {

    //  UI Objects.
    private ViewHolderTrainingAnswerItemBinding itemBinding;

    // Variables.
    private Context context;
    private String answer;
    private int stateOfAnswer;
    private TrainingAnswerRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;
    private String lang;

    ////////////////////////////////////////////////
    ////////////// Initialize //////////////////////
    ////////////////////////////////////////////////

    public TrainingAnswerViewHolder(ViewHolderTrainingAnswerItemBinding itemBinding, Context context,
                                    TrainingAnswerRecyclerAdapter.ClickListenerCallBack clickListenerCallBack, String lang) {
        super(itemBinding.getRoot());

        this.itemBinding = itemBinding;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
        // The language code is fixed for the holder's lifetime and is not read again on each bind.
        this.lang = lang;

        itemBinding.getRoot().setOnClickListener(this);

    }

    ////////////////////////////////////////////////
    ////////////// ViewHolder Methods //////////////
    ////////////////////////////////////////////////

    public void setAnswer(String answer, int stateOfAnswer) {
        this.answer = answer;
        this.stateOfAnswer = stateOfAnswer;

        // Fill data
        fillData();
    }

    private void fillData() {
        // Arabic ("ar") and Hebrew ("he") are right-aligned, and any other code is left-aligned. A
        // null lang throws here.
        itemBinding.answerContentTextView.setGravity((lang.equals("ar") || lang.equals("he")) ? Gravity.RIGHT : Gravity.LEFT);
        itemBinding.answerContentTextView.setText(answer);
        // 0: wrong answer, 1: correct answer, otherwise no state icon
        if (stateOfAnswer == 0) {
            itemBinding.answerStateIconImageView.setVisibility(View.VISIBLE);
            itemBinding.answerStateIconImageView.setImageResource(R.drawable.ic_cancel_red_24dp);
        } else if (stateOfAnswer == 1) {
            itemBinding.answerStateIconImageView.setVisibility(View.VISIBLE);
            itemBinding.answerStateIconImageView.setImageResource(R.drawable.ic_check_circle_green_24dp);
        } else {
            // GONE removes the icon's space from the layout. Clearing the resource with 0 drops a
            // red or green icon left from the row's previous use.
            itemBinding.answerStateIconImageView.setVisibility(View.GONE);
            itemBinding.answerStateIconImageView.setImageResource(0);
        }
    }

    ////////////////////////////////////////////////
    ////////////// View.OnClickListener ////////////
    ////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        // v is always the row root, since that is the only view that registers this listener.
        if (clickListenerCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION)
            clickListenerCallBack.onClick(getAdapterPosition(), v);
    }

}
