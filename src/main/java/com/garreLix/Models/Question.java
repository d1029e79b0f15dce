/*
 * Holds one quiz question: its number, text, an image by name and by link, the options, the car
 * types, the correct answer and the selected option. It is Serializable, so an exam can carry its
 * questions through an Intent.
 */
package com.garreLix.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class Question implements Serializable {
    private int id;
    /**
     * An Integer, unlike id, so it can be null when no number has been set.
     */
    private Integer numberQuestion;
    private String textQuestion;
    private String imageQuestion;
    private String imageQuestionLink;
    /**
     * The setters take ArrayList rather than List, which keeps these fields of a serializable
     * type. getAnswers hands out the live list, not a copy.
     */
    private ArrayList<String> answers = new ArrayList<>();
    private ArrayList<String> typeCar = new ArrayList<>();
    /**
     * Held as text, while the user's pick is an int, so comparing the two is left to the caller.
     */
    private String correctAnswer;
    // -1 means the question has not been answered
    private int selectedAnswer = -1;
    /**
     * Defaults to 0, unlike Exam's status, which starts at 1.
     */
    private int status;
    private String userAnswer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getNumberQuestion() {
        return numberQuestion;
    }

    public void setNumberQuestion(Integer numberQuestion) {
        this.numberQuestion = numberQuestion;
    }

    public String getTextQuestion() {
        return textQuestion;
    }

    public void setTextQuestion(String textQuestion) {
        this.textQuestion = textQuestion;
    }

    public String getImageQuestion() {
        return imageQuestion;
    }

    public void setImageQuestion(String imageQuestion) {
        this.imageQuestion = imageQuestion;
    }

    public String getImageQuestionLink() {
        return imageQuestionLink;
    }

    public void setImageQuestionLink(String imageQuestionLink) {
        this.imageQuestionLink = imageQuestionLink;
    }

    public ArrayList<String> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<String> answers) {
        this.answers = answers;
    }

    public ArrayList<String> getTypeCar() {
        return typeCar;
    }

    public void setTypeCar(ArrayList<String> typeCar) {
        this.typeCar = typeCar;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public int getSelectedAnswer() {
        return selectedAnswer;
    }

    public void setSelectedAnswer(int selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
