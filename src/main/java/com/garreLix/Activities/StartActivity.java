/*
 * Runs a two-step first-launch setup: pick a language, then a licence class, then store both and
 * open the main screen. Both steps live in one layout, and whichever of step1 or step2 is visible
 * is the only state that tells the handlers where the user is. Taps in either list arrive through
 * the shared onClick(int) callback, which records the choice in the language or vehicleType field.
 * nextStep validates the current step and advances. Preferences are written only when step 2
 * completes.
 */
package com.garreLix.Activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garreLix.Adapters.StartLanguageRecyclerAdapter;
import com.garreLix.Adapters.StartVehicleTypeRecyclerAdapter;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.Utilities.Tools;
import com.garreLix.databinding.ActivityStartBinding;

import java.util.Arrays;

/**
 * Both adapters' ClickListenerCallBack interfaces are served by one onClick(int), so that method
 * must tell the steps apart by view visibility.
 */
public class StartActivity extends AppCompatActivity implements  StartLanguageRecyclerAdapter.ClickListenerCallBack, StartVehicleTypeRecyclerAdapter.ClickListenerCallBack, Constants {
    private ActivityStartBinding binding;
    private StartLanguageRecyclerAdapter startLanguageRecyclerAdapter;
    private StartVehicleTypeRecyclerAdapter startVehicleTypeRecyclerAdapter;
    DBConnect db;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    /**
     * An empty string means nothing is chosen yet; nextStep will not advance while the current
     * step's field is empty.
     */
    private String vehicleType = "";
    private String language = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        db = DBConnect.getInstance(this);

        if (getResources().getBoolean(R.bool.tablet)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);


        binding.vehicleRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        startVehicleTypeRecyclerAdapter = new StartVehicleTypeRecyclerAdapter(this, this);

        // The same two-language prompt is reused by the toast in nextStep when no language is
        // picked.
        binding.titleLanguage.setText("בחר שפה - اختر اللغة");
        binding.languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        startLanguageRecyclerAdapter = new StartLanguageRecyclerAdapter(this, this);
        startLanguageRecyclerAdapter.setLanguageList(LANGUAGES);
        // Preselects the stored language. indexOf gives -1 when the stored value is not among
        // LANGUAGES_KEY, for example when it is empty on first launch, and the adapter receives
        // that -1 as is.
        startLanguageRecyclerAdapter.setLanguageSelect(Arrays.asList(LANGUAGES_KEY).indexOf(sharedPreferencesUtilities.getLanguage()));
        binding.languageRecyclerView.setAdapter(startLanguageRecyclerAdapter);

        // Two dots, one per step; selection 0 marks the language step, and nextStep and backStep
        // move it.
        binding.pageIndicatorView.setCount(2);
        binding.pageIndicatorView.setAnimationDuration(2L);
        binding.pageIndicatorView.setSelection(0);

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextStep();
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backStep();
            }
        });

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onClick(int position) {
        // The position indexes LANGUAGES_KEY in step 1 and LICENCES_KEY in step 2, so each
        // adapter's item order must match its key array.
        if (binding.step1.getVisibility() == View.VISIBLE) {
            startLanguageRecyclerAdapter.setLanguageSelect(position);
            startLanguageRecyclerAdapter.notifyDataSetChanged();
            language = LANGUAGES_KEY[position];
            // A language tap moves straight to step 2 without pressing next.
            nextStep();
        } else {
            startVehicleTypeRecyclerAdapter.setLicenceSelect(position);
            startVehicleTypeRecyclerAdapter.notifyDataSetChanged();
            // Position 6 is not stored as a licence. It clears vehicleType, so next stays blocked,
            // and hands a package name and title to Tools.showOpenAppDialog. Example: after
            // tapping 2 then 6, vehicleType goes from LICENCES_KEY[2] to "", and next shows the
            // toast.
            if(position == 6){
                vehicleType = "";
                Tools.showOpenAppDialog("com.theorybicycle","תיאוריה לרוכבי אופניים חשמליים", StartActivity.this);
            }else{
                vehicleType = LICENCES_KEY[position];
            }
        }
    }


    private void nextStep() {
        if (binding.step1.getVisibility() == View.VISIBLE) {
            if (!language.equals("")) {
                binding.step1.setVisibility(View.GONE);
                binding.step2.setVisibility(View.VISIBLE);
                binding.backButton.setVisibility(View.VISIBLE);
                binding.pageIndicatorView.setSelection(1);
                // The "ar" key picks the Arabic title and LICENCES_AR; any other language key gets
                // LICENCES and the other title.
                binding.titleVehicle.setText(language.equals("ar") ? "اختر درجة رخصة السياقة" : "בחר דרגת רשיון נהיגה");
                startVehicleTypeRecyclerAdapter.setLicenceList(language.equals("ar") ? LICENCES_AR : LICENCES);
                // Preselects the stored licence, or -1 when none matches, as with the language
                // list.
                startVehicleTypeRecyclerAdapter.setLicenceSelect(Arrays.asList(LICENCES_KEY).indexOf(sharedPreferencesUtilities.getLicence()));
                binding.vehicleRecyclerView.setAdapter(startVehicleTypeRecyclerAdapter);
                // The next button's icon switches to a check on the last step; backStep restores
                // the chevron.
                binding.nextButton.setImageResource(R.drawable.ic_check_black_24dp);

            } else {
                Toast toast = Toast.makeText(this, "בחר שפה - اختر اللغة", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else if (binding.step2.getVisibility() == View.VISIBLE) {
            // Language and licence are saved only here. Leaving setup earlier keeps the old
            // values, so the splash routes back to this screen while the licence is empty.
            if (!vehicleType.equals("")) {
                sharedPreferencesUtilities.setLanguage(language);
                sharedPreferencesUtilities.setLicence(vehicleType);
                MyContextWrapper.wrap(this, sharedPreferencesUtilities.getLanguage(), true);
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                // Finishing removes setup from the back stack, so Back from MainActivity does not
                // return here.
                finish();
            } else {
                if (language.equals("ar")) {
                    Toast toast = Toast.makeText(this, "اختر درجة رخصة السياقة", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(this, "בחר דרגת רשיון נהיגה", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }

    }

    private void backStep() {
        if (binding.step1.getVisibility() == View.VISIBLE) {
            binding.step1.setVisibility(View.GONE);
            binding.step2.setVisibility(View.VISIBLE);
            binding.backButton.setVisibility(View.VISIBLE);
        } else if (binding.step2.getVisibility() == View.VISIBLE) {
            binding.step1.setVisibility(View.VISIBLE);
            binding.step2.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.GONE);
            binding.pageIndicatorView.setSelection(0);
            binding.nextButton.setImageResource(R.drawable.ic_chevron_right_black_24dp);
        }
    }

}
