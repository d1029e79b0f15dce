/*
 * Holds one exam: its id, time text, duration, counts of right and wrong answers, a status and its
 * questions. Being Serializable, it can travel whole in an Intent extra or a Bundle.
 */
package com.garreLix.Models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field must stay serializable for that to work; Question is serializable, and the list
 * defaults to an ArrayList.
 */
public class Exam implements Serializable {
    private int id;
    private String time;
    private int numberOfCorrectAnswers;
    private int numberOfWrongAnswers;
    private int duration;
    // only exams with status 1 are listed
    private int status = 1;
    /**
     * Starts empty rather than null. setQuestions stores the caller's list itself, so later
     * changes to that list show here.
     */
    private List<Question> questions = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getNumberOfCorrectAnswers() {
        return numberOfCorrectAnswers;
    }

    public void setNumberOfCorrectAnswers(int numberOfCorrectAnswers) {
        this.numberOfCorrectAnswers = numberOfCorrectAnswers;
    }

    public int getNumberOfWrongAnswers() {
        return numberOfWrongAnswers;
    }

    public void setNumberOfWrongAnswers(int numberOfWrongAnswers) {
        this.numberOfWrongAnswers = numberOfWrongAnswers;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }
}
