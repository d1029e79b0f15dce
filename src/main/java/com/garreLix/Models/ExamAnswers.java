/*
 * Holds one question of a saved exam as a flat record. The ids tie it to the exam and the
 * question, and the question's text, images, options and right answer are kept beside the user's
 * answer, so a result can be shown from this record alone.
 */
package com.garreLix.Models;

/**
 * Unlike Exam and Question, it is not Serializable, so it cannot be put in an Intent or a Bundle
 * as it is.
 */
public class ExamAnswers {
    private int id;
    private int examID;
    private int questionID;
    /**
     * The options are a single String here, where Question keeps a list; turning one into the
     * other is up to the caller.
     */
    private String answers;
    private String userAnswer;
    private String examTime;
    private String carType;
    private int numberOfWrongAnswer;
    private String textQuestion;
    private String correctAnswer;
    private String imageQuestion;
    /**
     * The same pair of image fields as in Question: one named plainly and one named as a link,
     * both kept as given.
     */
    private String imageQuestionLink;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExamID() {
        return examID;
    }

    public void setExamID(int examID) {
        this.examID = examID;
    }

    public int getQuestionID() {
        return questionID;
    }

    public void setQuestionID(int questionID) {
        this.questionID = questionID;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getNumberOfWrongAnswer() {
        return numberOfWrongAnswer;
    }

    public void setNumberOfWrongAnswer(int numberOfWrongAnswer) {
        this.numberOfWrongAnswer = numberOfWrongAnswer;
    }

    public String getTextQuestion() {
        return textQuestion;
    }

    public void setTextQuestion(String textQuestion) {
        this.textQuestion = textQuestion;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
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
}
