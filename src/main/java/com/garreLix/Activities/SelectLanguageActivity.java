/*
 * Empty screen that only shows the activity_select_language layout, with no logic of its own.
 */
package com.garreLix.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garreLix.R;

public class SelectLanguageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
    }
}
