/*
 * Orders ExamAnswers by exam time, newest first, after parsing each time string in the form
 * yyyy-MM-dd hh:mm a with Locale.UK.
 */
package com.garreLix.Utilities;

import com.garreLix.Models.ExamAnswers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class SortByTime implements Comparator<ExamAnswers> {
    // Newest exam first
    @Override
    public int compare(ExamAnswers o1, ExamAnswers o2) {
        // Comparing o2's time against o1's reverses the natural ascending order.
        Long first=convertDateToMilliSeconds(o2.getExamTime());
        Long second=convertDateToMilliSeconds(o1.getExamTime());
        return first.compareTo(second);
    }
    /**
     * A new formatter is created on each call. A string that fails to parse, or an AM/PM marker
     * that does not match the UK locale, is treated as time 0, so that entry sorts after every
     * parseable one.
     */
    private long convertDateToMilliSeconds(String date){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd hh:mm a",Locale.UK);
        Date dateFormat = null;
        try {
            dateFormat = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(dateFormat!=null)return dateFormat.getTime();
        return 0;
    }
}
