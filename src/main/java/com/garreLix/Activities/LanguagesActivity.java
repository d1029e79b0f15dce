/*
 * Lets the user pick the app language from a list, saves the choice and tells the calling screen
 * whether anything changed. The stored language code drives three things: the locale wrapped
 * around the base context in attachBaseContext before onCreate runs, the highlighted row in the
 * adapter, and the toolbar title. Each tap in the adapter calls onClick, which saves the code,
 * wraps the context again and raises the change flag that onBackPressed turns into RESULT_OK.
 */
package com.garreLix.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garreLix.Adapters.LanguageRecyclerAdapter;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityLanguagesBinding;

import java.util.Arrays;

public class LanguagesActivity extends AppCompatActivity implements
        LanguageRecyclerAdapter.ClickListenerCallBack, Constants {
    private ActivityLanguagesBinding binding;
    private LanguageRecyclerAdapter languageRecyclerAdapter;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    /**
     * Set by any tap in onClick, even on the row that was already selected, and read only by
     * onBackPressed.
     */
    private boolean change = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguagesBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        int orientation = getResources().getBoolean(R.bool.tablet) ?
                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        setRequestedOrientation(orientation);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        languageRecyclerAdapter = new LanguageRecyclerAdapter(this, this);
        languageRecyclerAdapter.setLanguageList(LANGUAGES);
        // LANGUAGES and LANGUAGES_KEY are matched by index, so the stored code's position among
        // the keys picks the highlighted row; a code that is not among the keys makes indexOf
        // return -1.
        languageRecyclerAdapter.setLanguageSelect(Arrays.asList(LANGUAGES_KEY).indexOf(sharedPreferencesUtilities.getLanguage()));
        binding.languageRecyclerView.setAdapter(languageRecyclerAdapter);

        if (!sharedPreferencesUtilities.getLanguage().equals("")) {
            MyContextWrapper.wrap(this,
                    sharedPreferencesUtilities.getLanguage(), true);
            // Only the code "ar" gets the first title; every other stored code falls to the
            // second.
            getSupportActionBar().setTitle(sharedPreferencesUtilities.getLanguage().equals("ar") ? "اللغة" : "שפה");
        }
    }

    @Override
    public void onClick(int position) {
        languageRecyclerAdapter.setLanguageSelect(position);
        // Every row is redrawn so the row selected before loses its highlight.
        languageRecyclerAdapter.notifyDataSetChanged();

        // The saved value is the key at the tapped index, not the label shown in the list.
        sharedPreferencesUtilities.setLanguage(LANGUAGES_KEY[position]);
        getSupportActionBar().setTitle(LANGUAGES_KEY[position].equals("ar") ? "اللغة" : "שפה");
        MyContextWrapper.wrap(this, sharedPreferencesUtilities.getLanguage(), true);
        change = true;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Without a change no result is set, so the caller receives the default RESULT_CANCELED.
        if (change)
            setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow takes the same path as the back key; every menu item is reported
        // as handled.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
    @Override
    protected void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so preferences are read from the incoming
        // context here; onCreate replaces this instance later.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(context);
        super.attachBaseContext(MyContextWrapper.wrap(context,
                sharedPreferencesUtilities.getLanguage(), true));
    }
}
