/*
 * Holds one row of the lessons log: number, category, date and time, a note, a status and a
 * showHeader flag. SortByTimeLessons orders rows by the date string alone, so time plays no part
 * in the order.
 */
package com.garreLix.Models;

public class Lessons {
    private int id;
    // running number in the lessons log
    private int number;
    private int category;
    // yyyy-MM-dd hh:mm a; a month header holds its month key here
    private String date;
    /**
     * Kept apart from date, even though the date pattern already carries hours and minutes.
     */
    private String time;
    private String note;
    private int status;
    private boolean showHeader;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }
}
