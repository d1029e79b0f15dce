/*
 * Empty screen that only shows the activity_school layout.
 */
package com.garreLix.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garreLix.R;

public class SchoolActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
    }
}
