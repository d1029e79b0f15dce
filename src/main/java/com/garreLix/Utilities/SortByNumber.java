/*
 * Orders Question objects ascending by the natural order of getNumberQuestion, for use with any
 * sort that takes a Comparator.
 */
package com.garreLix.Utilities;

import com.garreLix.Models.Question;

import java.util.Comparator;

public class SortByNumber implements Comparator<Question> {
    @Override
    public int compare(Question t1, Question t2) {
        return t1.getNumberQuestion().compareTo(t2.getNumberQuestion());
        }
    }
