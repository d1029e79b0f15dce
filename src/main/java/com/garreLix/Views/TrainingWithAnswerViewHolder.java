/*
 * Shows a training question with its text, an optional image and four answers, each marked correct
 * or wrong. setQuestion stores the question, its zero-based index and a flag, and then fillData
 * writes everything at once. Each answer is marked by comparing its text with the question's
 * correct answer, so exact string equality decides the icon. The image is found by building a
 * drawable name from the question's image field and loading it through Glide. Text alignment
 * follows the language given at construction, and no click listener is registered on the row.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garreLix.Adapters.TrainingRecyclerWithAnswerAdapter;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.databinding.ViewHolderTrainingQuestionWithAnswerItemBinding;

public class TrainingWithAnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, Constants {

    //  UI Objects.
    private ViewHolderTrainingQuestionWithAnswerItemBinding itemBinding;

    // Variables.
    private Context context;
    private Question question;
    private long questionIndex;
    private String lang;
    private TrainingRecyclerWithAnswerAdapter.ClickListenerCallBack clickListenerCallBack;
    private boolean flagFinish;

    ////////////////////////////////////////////////
    ////////////// Initialize //////////////////////
    ////////////////////////////////////////////////

    public TrainingWithAnswerViewHolder(ViewHolderTrainingQuestionWithAnswerItemBinding itemBinding, Context context,
                                        TrainingRecyclerWithAnswerAdapter.ClickListenerCallBack clickListenerCallBack, String lang) {
        super(itemBinding.getRoot());

        this.itemBinding = itemBinding;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
        this.lang = lang;

    }

    ////////////////////////////////////////////////
    ////////////// ViewHolder Methods //////////////
    ////////////////////////////////////////////////

    public void setQuestion(Question question, long questionIndex, boolean flagFinish) {
        this.question = question;
        this.questionIndex = questionIndex;
        this.flagFinish = flagFinish;

        // Fill data
        fillData();
    }

    private void fillData() {
        // The index is zero-based, so index 9 shows as "10." before the question text.
        itemBinding.questionContentTextView.setText((questionIndex + 1) + "." + question.getTextQuestion());

        // The image is shown only for a non-null, non-empty image field. Otherwise the image view
        // is hidden and takes no space in the layout.
        if (question.getImageQuestion() != null && !question.getImageQuestion().equals("") && question.getImageQuestion().length() > 0 && !question.getImageQuestion().isEmpty()) {
            itemBinding.questionImageView.setVisibility(View.VISIBLE);
            // The field is appended to "img", so a value of 12 loads the drawable img12. A name
            // with no matching drawable resolves to id 0.
            loadImageFromResources("img" + question.getImageQuestion());
        } else {
            itemBinding.questionImageView.setVisibility(View.GONE);
        }

        // Exactly four answers are read, so a list with fewer than four entries makes get throw.
        itemBinding.answer1ContentTextView.setText(question.getAnswers().get(0));
        itemBinding.answer2ContentTextView.setText(question.getAnswers().get(1));
        itemBinding.answer3ContentTextView.setText(question.getAnswers().get(2));
        itemBinding.answer4ContentTextView.setText(question.getAnswers().get(3));

        // Every answer gets an icon: a green check when its text equals getCorrectAnswer(), and a
        // red cross otherwise. If two answers had the same text as the correct one, both would
        // show green.
        itemBinding.answer1StateIconImageView.setImageResource(question.getAnswers().get(0).equals(question.getCorrectAnswer()) ? R.drawable.ic_check_circle_green_24dp : R.drawable.ic_cancel_red_24dp);
        itemBinding.answer2StateIconImageView.setImageResource(question.getAnswers().get(1).equals(question.getCorrectAnswer()) ? R.drawable.ic_check_circle_green_24dp : R.drawable.ic_cancel_red_24dp);
        itemBinding.answer3StateIconImageView.setImageResource(question.getAnswers().get(2).equals(question.getCorrectAnswer()) ? R.drawable.ic_check_circle_green_24dp : R.drawable.ic_cancel_red_24dp);
        itemBinding.answer4StateIconImageView.setImageResource(question.getAnswers().get(3).equals(question.getCorrectAnswer()) ? R.drawable.ic_check_circle_green_24dp : R.drawable.ic_cancel_red_24dp);

        // "ar" and "he" are right-aligned and every other code is left-aligned. The same rule
        // applies to the question and to all four answers.
        itemBinding.questionContentTextView.setGravity((lang.equals("ar") || lang.equals("he")) ? Gravity.RIGHT : Gravity.LEFT);
        itemBinding.answer1ContentTextView.setGravity((lang.equals("ar") || lang.equals("he")) ? Gravity.RIGHT : Gravity.LEFT);
        itemBinding.answer2ContentTextView.setGravity((lang.equals("ar") || lang.equals("he")) ? Gravity.RIGHT : Gravity.LEFT);
        itemBinding.answer3ContentTextView.setGravity((lang.equals("ar") || lang.equals("he")) ? Gravity.RIGHT : Gravity.LEFT);
        itemBinding.answer4ContentTextView.setGravity((lang.equals("ar") || lang.equals("he")) ? Gravity.RIGHT : Gravity.LEFT);
    }

    ////////////////////////////////////////////////
    ////////////// View.OnClickListener ////////////
    ////////////////////////////////////////////////

    @Override
    public void onClick(View v) {

    }

    ////////////////////////////////////////////////
    ////////////// LoadImage ///////////////////////
    ////////////////////////////////////////////////

    public int getImage(String imageName) {
        // Returns 0 when no drawable has this name in the app package.
        return context.getResources().getIdentifier(imageName,"drawable", context.getPackageName());
    }

    private void loadImageFromResources(String name) {
        try {
            // Memory caching is skipped, so the image is loaded again on each bind. An exception
            // thrown while starting the load is only printed, and the rest of the row is already
            // filled.
            Glide.with(context).load(getImage(name)).skipMemoryCache(true).into(itemBinding.questionImageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
