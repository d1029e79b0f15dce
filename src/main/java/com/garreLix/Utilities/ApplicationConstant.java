/*
 * Lists the JSON file names by position only, so a new category row needs its name inserted at the
 * matching index.
 */
package com.garreLix.Utilities;

public class ApplicationConstant {
    // One name per sign category row of SignsActivity, in its order.
    public static final String[] SIGNS_JSON_FILE_NAMES = {"arshad.json", "7azer.json", "a3ta.json",
            "m0nfeth.json", "mowas7at.json", "t3leem.json", "nazam.json", "ramzor.json",
            "ml7kr.json", "aml.json"};
}
