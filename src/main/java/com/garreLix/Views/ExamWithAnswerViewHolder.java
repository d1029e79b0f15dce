/*
 * Draws a full exam question with its number, text, optional image and four answer radio buttons,
 * and after the exam is finished colours the buttons to show the result. setQuestion stores the
 * question, its zero-based index and the finished flag, then fillData fills the text, loads the
 * image by drawable name through Glide and sets the colours. The four buttons are public fields
 * and each has this holder as click listener, but onClick is empty, so this class forwards no
 * taps.
 */
package com.garreLix.Views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garreLix.Adapters.ExamRecyclerWithAnswerAdapter;
import com.garreLix.Models.Question;
import com.garreLix.databinding.ViewHolderExamQuestionWithAnswerItemBinding;

import java.util.Locale;

public class ExamWithAnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public RadioButton firstAnswerRadioButton, secondAnswerRadioButton, thirdAnswerRadioButton, fourthAnswerRadioButton;

    private ViewHolderExamQuestionWithAnswerItemBinding itemBinding;
    private Context context;
    private ExamRecyclerWithAnswerAdapter.ClickListenerCallBack clickListenerCallBack;
    private Question question;
    private long questionIndex;
    private boolean flagFinish;

    public ExamWithAnswerViewHolder(ViewHolderExamQuestionWithAnswerItemBinding itemBinding, ExamRecyclerWithAnswerAdapter.ClickListenerCallBack clickListenerCallBack) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
        this.context = itemBinding.getRoot().getContext();
        this.clickListenerCallBack = clickListenerCallBack;
        firstAnswerRadioButton = itemBinding.firstAnswerRadioButton;
        secondAnswerRadioButton = itemBinding.secondAnswerRadioButton;
        thirdAnswerRadioButton = itemBinding.thirdAnswerRadioButton;
        fourthAnswerRadioButton = itemBinding.fourthAnswerRadioButton;
        firstAnswerRadioButton.setOnClickListener(this);
        secondAnswerRadioButton.setOnClickListener(this);
        thirdAnswerRadioButton.setOnClickListener(this);
        fourthAnswerRadioButton.setOnClickListener(this);
    }

    public void setQuestion(Question question, long questionIndex, boolean flagFinish) {
        this.question = question;
        this.questionIndex = questionIndex;
        this.flagFinish = flagFinish;
        fillData();
    }

    private void fillData() {
        itemBinding.questionContentTextView.setText((questionIndex + 1) + "." + question.getTextQuestion());
        // Locale.US keeps the digits as plain ASCII whatever the device locale; number 7 is shown
        // as 0007.
        itemBinding.questionNumberTextView.setText(String.format(Locale.US, "%04d", question.getNumberQuestion()));
        // A null or empty image name hides the image view; the null test comes first because the
        // later calls would throw on null.
        if (question.getImageQuestion() == null || question.getImageQuestion().equals("") || question.getImageQuestion().length()<=0 || question.getImageQuestion().isEmpty()) {
            itemBinding.questionImageView.setVisibility(View.GONE);
        } else {
            itemBinding.questionImageView.setVisibility(View.VISIBLE);
            // The drawable name is "img" followed by the stored value, so a value of 12 looks up
            // img12.
            loadImageFromResources("img" + question.getImageQuestion());
        }
        // The question needs at least four answers, since get(3) throws otherwise; any answers
        // beyond the fourth are not shown.
        firstAnswerRadioButton.setText(question.getAnswers().get(0));
        secondAnswerRadioButton.setText(question.getAnswers().get(1));
        thirdAnswerRadioButton.setText(question.getAnswers().get(2));
        fourthAnswerRadioButton.setText(question.getAnswers().get(3));
        if (flagFinish) {
            // Disabling the buttons stops the choice from changing once the exam is finished.
            firstAnswerRadioButton.setEnabled(false);
            secondAnswerRadioButton.setEnabled(false);
            thirdAnswerRadioButton.setEnabled(false);
            fourthAnswerRadioButton.setEnabled(false);
            // Each button follows the same rule: the selected one is green if its text equals the
            // correct answer and red otherwise, and an unselected one is green if correct and
            // black otherwise. With selection 1 and the correct text at index 3, the second button
            // is red, the fourth green and the rest black.
            if (question.getSelectedAnswer() == 0) {
                firstAnswerRadioButton.setTextColor(question.getAnswers().get(0).equals(question.getCorrectAnswer()) ? Color.GREEN : Color.RED);
            } else {
                if (question.getAnswers().get(0).equals(question.getCorrectAnswer())) {
                    firstAnswerRadioButton.setTextColor(Color.GREEN);
                } else
                    firstAnswerRadioButton.setTextColor(Color.BLACK);
            }
            if (question.getSelectedAnswer() == 1) {
                secondAnswerRadioButton.setTextColor(question.getAnswers().get(1).equals(question.getCorrectAnswer()) ? Color.GREEN : Color.RED);
            } else {
                if (question.getAnswers().get(1).equals(question.getCorrectAnswer())) {
                    secondAnswerRadioButton.setTextColor(Color.GREEN);
                } else
                    secondAnswerRadioButton.setTextColor(Color.BLACK);
            }
            if (question.getSelectedAnswer() == 2) {
                thirdAnswerRadioButton.setTextColor(question.getAnswers().get(2).equals(question.getCorrectAnswer()) ? Color.GREEN : Color.RED);
            } else {
                if (question.getAnswers().get(2).equals(question.getCorrectAnswer())) {
                    thirdAnswerRadioButton.setTextColor(Color.GREEN);
                } else
                    thirdAnswerRadioButton.setTextColor(Color.BLACK);
            }
            if (question.getSelectedAnswer() == 3) {
                fourthAnswerRadioButton.setTextColor(question.getAnswers().get(3).equals(question.getCorrectAnswer()) ? Color.GREEN : Color.RED);
            } else {
                if (question.getAnswers().get(3).equals(question.getCorrectAnswer())) {
                    fourthAnswerRadioButton.setTextColor(Color.GREEN);
                } else
                    fourthAnswerRadioButton.setTextColor(Color.BLACK);
            }
        } else {
            // Resetting all four to black clears colours a recycled row may carry from a finished
            // bind.
            firstAnswerRadioButton.setTextColor(Color.BLACK);
            secondAnswerRadioButton.setTextColor(Color.BLACK);
            thirdAnswerRadioButton.setTextColor(Color.BLACK);
            fourthAnswerRadioButton.setTextColor(Color.BLACK);
        }
    }

    public int getImage(String imageName) {
        // getIdentifier resolves the drawable by name in the app's own package and returns 0 when
        // no drawable has that name.
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    private void loadImageFromResources(String imageName) {
        try {
            // skipMemoryCache(true) keeps this image out of Glide's in-memory cache. Any exception
            // raised while starting the load is printed and swallowed, so fillData goes on to set
            // the answers.
            Glide.with(context).load(getImage(imageName)).skipMemoryCache(true).into(itemBinding.questionImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
    }
}
