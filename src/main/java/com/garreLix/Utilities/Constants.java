/*
 * Holds the language and licence choices as display labels in two languages, plus the keys stored
 * for them.
 */
package com.garreLix.Utilities;

/**
 * Keys and labels shared by the screens. Each KEY array has the same order as its label arrays:
 * a list position indexes both. A licence key is also the name of the questions column that
 * marks a question for that licence.
 */
public interface Constants {
    String[] LANGUAGES = {"עברית", "العربية"};
    String[] LANGUAGES_KEY = {"he", "ar"};

    // Row 6 is the electric bicycle, which has no key here: another app teaches it.
    String[] LICENCES = {"טרקטור - 1", "אופנוע - A", "רכב פרטי נוסעים - B", "רכב משא קל - C1",
            "רכב משא כבד - C", "רכב ציבורי - D", "אופניים חשמליים"};
    String[] LICENCES_AR = {"تراكتور - 1", "دراجة نارية - A", "مركبة خصوصية - B", "مركبة شحن خفيف - C1",
            "مركبة شحن ثقيل - C", "مركبة عمومية - D", "دراجة كهربائية"};
    /**
     * There are six keys against seven labels, so reading LICENCES_KEY at position 6 throws and a
     * caller must check the position first.
     */
    String[] LICENCES_KEY = {"tractor", "a", "b", "c1", "c", "d"};
}
