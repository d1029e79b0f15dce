/*
 * Orders lessons by their date string, parsed with the pattern yyyy-MM-dd hh:mm a. A date that
 * does not parse counts as 0, so it sorts before every real date.
 */
package com.garreLix.Utilities;

import com.garreLix.Models.Lessons;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class SortByTimeLessons implements Comparator<Lessons> {
    // Earliest lesson first
    @Override
    public int compare(Lessons o1, Lessons o2) {
        Long first = convertDateToMilliSeconds(o1.getDate());
        Long second = convertDateToMilliSeconds(o2.getDate());
        return first.compareTo(second);
    }

    private long convertDateToMilliSeconds(String date) {
        // Locale.UK keeps the AM/PM markers in English, even after MyContextWrapper has made
        // Hebrew or Arabic the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.UK);
        Date dateFormat = null;
        try {
            dateFormat = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateFormat != null) return dateFormat.getTime();
        return 0;
    }
}
