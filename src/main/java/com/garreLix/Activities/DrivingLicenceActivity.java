/*
 * Lists the driving licences in the stored language, using the Arabic list when the language is
 * "ar" and the default list otherwise, and highlights the licence already stored. A tapped row is
 * written straight to preferences and sets the change flag, and onBackPressed reads that flag to
 * pick the result. attachBaseContext runs before onCreate and wraps the context in the stored
 * language, so every resource on this screen resolves in that language.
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

import com.garreLix.Adapters.DrivingLicenceRecyclerAdapter;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.Utilities.Tools;
import com.garreLix.databinding.ActivityDrivingLicenceBinding;

import java.util.Arrays;

/**
 * Picks the licence, as LanguagesActivity picks the language: the choice is stored at once and
 * RESULT_OK tells MainActivity to refresh.
 */
public class DrivingLicenceActivity extends AppCompatActivity implements
        DrivingLicenceRecyclerAdapter.ClickListenerCallBack, Constants {
    private ActivityDrivingLicenceBinding binding;
    private DrivingLicenceRecyclerAdapter drivingLicenceRecyclerAdapter;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    /**
     * Stays false until a licence row is tapped, so the caller is told to refresh only after a
     * real change.
     */
    private boolean change = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrivingLicenceBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Tablets (R.bool.tablet true) are held in user-rotatable landscape and phones in
        // portrait.
        int orientation = getResources().getBoolean(R.bool.tablet) ?
                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        setRequestedOrientation(orientation);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.driving_licence);
        binding.drivingLicenceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        drivingLicenceRecyclerAdapter = new DrivingLicenceRecyclerAdapter(this, this);
        drivingLicenceRecyclerAdapter.setDrivingLicenceList(sharedPreferencesUtilities.getLanguage().equals("ar") ? LICENCES_AR : LICENCES);
        // The stored key's index in LICENCES_KEY is the row that gets highlighted; a key missing
        // from the array gives -1, and that value is what the adapter receives.
        drivingLicenceRecyclerAdapter.setDrivingLicenceSelect(Arrays.asList(LICENCES_KEY).indexOf(sharedPreferencesUtilities.getLicence()));
        binding.drivingLicenceRecyclerView.setAdapter(drivingLicenceRecyclerAdapter);
    }

    @Override
    public void onClick(int position) {
        // Row 6 has no licence key: another app teaches it, as on the setup screen.
        if (position == 6) {
            Tools.showOpenAppDialog("com.theorybicycle", "תיאוריה לרוכבי אופניים חשמליים", this);
            return;
        }
        drivingLicenceRecyclerAdapter.setDrivingLicenceSelect(position);
        drivingLicenceRecyclerAdapter.notifyDataSetChanged();
        // Rows map to keys by index, so LICENCES, LICENCES_AR and LICENCES_KEY must keep the same
        // order.
        sharedPreferencesUtilities.setLicence(LICENCES_KEY[position]);
        change = true;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // With no change the result stays at the default RESULT_CANCELED.
        if (change)
            setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so the menu event counts as handled even when it is not
        // home.
        return true;
    }

    @Override
    protected void attachBaseContext(Context context) {
        // This runs before onCreate, so preferences are read from the raw context here; onCreate
        // builds a new instance afterwards.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(context);
        super.attachBaseContext(MyContextWrapper.wrap(context,
                sharedPreferencesUtilities.getLanguage(), true));
    }
}
