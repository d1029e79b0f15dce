/*
 * Shows a menu of ten sign categories, labels each row for the stored language, and turns a tap
 * into an Intent for a sign list screen. onCreate sets the orientation, binds the toolbar through
 * ButterKnife, finds the label and row views, fills the labels, then registers one click handler
 * per row. Each handler reads the tablet flag and the stored language when it is tapped, so the
 * target screen and title follow the current resources and preferences. Back, whether from the key
 * or from the toolbar home arrow, ends with RESULT_OK and an empty Intent.
 */
package com.garreLix.Activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreLix.R;
import com.garreLix.Utilities.ApplicationConstant;
import com.garreLix.Utilities.SharedPreferencesUtilities;

/**
 * Menu of ten sign categories. Each row opens the sign list of the category its label names
 * (SIGNS_CAT), also passing one entry of ApplicationConstant.SIGNS_JSON_FILE_NAMES and a title.
 */
public class SignsActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind through SignsActivity_ViewBinding, which assigns the field
     * directly, so it must stay non-private; it is null until that bind call.
     */
    @BindView(R.id.appBar) Toolbar toolbar;

    /**
     * Each label reference is used only for the lookup and setText in onCreate; no other method
     * reads these fields.
     */
    private TextView textar ;
    private TextView textt7zer;
    private TextView texta3ta ;
    private TextView textmn3t;
    private TextView texttasher;
    private TextView textramzor ;
    private TextView textast3lam;
    private TextView textml7r ;
    private TextView textaml;
    private TextView Textmosalat ;
    /**
     * Created in onCreate before any language check; every click handler asks it for the language
     * again instead of caching the value.
     */
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private MenuItem info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trafficsigns);

        // R.bool.tablet is a resource value, so it follows the configuration the resources resolve
        // for. Tablets get landscape in either direction the user's rotation setting allows, and
        // other devices are held in portrait.
        if (getResources().getBoolean(R.bool.tablet)){

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);

        }

        else {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }

        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);


        //set up toolbar;
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since toolbar is null before it; getSupportActionBar()
        // returns the toolbar only after this call, and the title and up-arrow calls depend on
        // that.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textar = findViewById(R.id.Textar);
        textt7zer= findViewById(R.id.Textt7zer);
        texta3ta = findViewById(R.id.Texta3ta);
        textmn3t= findViewById(R.id.Textmn3t);
        texttasher= findViewById(R.id.Texttasher);
        textramzor = findViewById(R.id.Textramzor);
        textast3lam= findViewById(R.id.Textast3lamat);
        textml7r = findViewById(R.id.Textml7kr);
        textaml= findViewById(R.id.Textaml);
        Textmosalat = findViewById(R.id.Textmosalat);

        // Clicks are registered on these row layouts, not on the text views above.
        final LinearLayout arshadLayout =  findViewById(R.id.arshad);
        final LinearLayout bt7zerLayout = findViewById(R.id.bt7zer);
        final LinearLayout ba3taLayout =  findViewById(R.id.ba3ta);
        final LinearLayout bmn3tLayout =  findViewById(R.id.bmn3t);
        final LinearLayout bmosalatLayout= findViewById(R.id.bmosalat);
        final LinearLayout bast3lamatLayout= findViewById(R.id.bast3lamat);
        final LinearLayout btasherLayout = findViewById(R.id.btasher);
        final LinearLayout bramzorLayout= findViewById(R.id.bramzor);
        final LinearLayout bml7krLayout= findViewById(R.id.bml7kr);
        final LinearLayout bamlLayout= findViewById(R.id.baml);


        // Only the exact value "ar" selects the Arabic-set strings; "he" and any other stored
        // value get the he-prefixed strings, so the last two branches set the same texts.
        if(sharedPreferencesUtilities.getLanguage().equals("ar")){

            getSupportActionBar().setTitle(R.string.TrafficSings_ar);

            // Each label gets the same resource id that its row's click handler sends as
            // SIGNS_TITLE for "ar", so the list screen title matches the tapped label.
            textar.setText(R.string.ar);
            textt7zer.setText(R.string.t7zer);
            texta3ta.setText(R.string.a3ta);
            textmn3t.setText(R.string.mn3t);
            texttasher.setText(R.string.tasher);
            textramzor.setText(R.string.ramzor);
            textast3lam.setText(R.string.ast3lamat);
            textml7r.setText(R.string.ml7kr);
            textaml.setText(R.string.aml);
            Textmosalat.setText(R.string.mosalat);
        }

        else if (sharedPreferencesUtilities.getLanguage().equals("he")){

            getSupportActionBar().setTitle(R.string.TrafficSings_he);

            textar.setText(R.string.hear);
            textt7zer.setText(R.string.het7zer);
            texta3ta.setText(R.string.hea3ta);
            textmn3t.setText(R.string.hemn3t);
            texttasher.setText(R.string.hetasher);
            textramzor.setText(R.string.heramzor);
            textast3lam.setText(R.string.heast3lamat);
            textml7r.setText(R.string.heml7kr);
            textaml.setText(R.string.heaml);
            Textmosalat.setText(R.string.hemosalat);
        }

        else{

            getSupportActionBar().setTitle(R.string.TrafficSings_he);

            textar.setText(R.string.hear);
            textt7zer.setText(R.string.het7zer);
            texta3ta.setText(R.string.hea3ta);
            textmn3t.setText(R.string.hemn3t);
            texttasher.setText(R.string.hetasher);
            textramzor.setText(R.string.heramzor);
            textast3lam.setText(R.string.heast3lamat);
            textml7r.setText(R.string.heml7kr);
            textaml.setText(R.string.heaml);
            Textmosalat.setText(R.string.hemosalat);
        }




        // Every handler follows one pattern: pick the list screen by the tablet flag, pass a fixed
        // index into SIGNS_JSON_FILE_NAMES, the row's category and a title. Indexes 0 to 9 are fixed per row, so
        // the array needs at least ten entries in this order.
        arshadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = null;

                // Tablets open SignListWithDetailsActivity and other devices SignsListActivity;
                // both get the same three extras, so either screen must read SIGNS_JSON_FILE,
                // SIGNS_CAT and SIGNS_TITLE.
                if (SignsActivity.this.getResources().getBoolean(R.bool.tablet)) {

                    intent = new Intent(SignsActivity.this, SignListWithDetailsActivity.class);
                }
                else {
                    intent = new Intent(SignsActivity.this, SignsListActivity.class);
                }
                //send the arshadPath to Sign list activity
                intent.putExtra("SIGNS_JSON_FILE", ApplicationConstant.SIGNS_JSON_FILE_NAMES[0]);
                // SIGNS_CAT is not the file index plus one: this row sends index 0 with category
                // 2, and the next row sends index 1 with category 1. Across the rows the
                // index/category pairs are 0/2, 1/1, 2/3, 3/4, 4/5, 5/6, 6/8, 7/7, 8/10, 9/9, so
                // each category 1 to 10 appears once. Changing one number without the other breaks
                // the pairing.
                intent.putExtra("SIGNS_CAT", 2);

                // send the signs title to Signs List Activity
                if (sharedPreferencesUtilities.getLanguage().equals("ar")){

                    // SIGNS_TITLE carries a string resource id as an int, not the text, so the
                    // receiver must read an int extra and resolve it. Any language other than "ar"
                    // gets the he-prefixed id, matching the label fallback in onCreate.
                    intent.putExtra("SIGNS_TITLE", R.string.ar);
                }
                else {

                    intent.putExtra("SIGNS_TITLE", R.string.hear);
                }
                // Started with startActivity, not for a result, so this menu gets nothing back
                // from the list screen.
                startActivity(intent);
            }
        });


        bt7zerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = null;

                if (SignsActivity.this.getResources().getBoolean(R.bool.tablet)) {
                    intent = new Intent(SignsActivity.this, SignListWithDetailsActivity.class);
                }
                else {
                    intent = new Intent(SignsActivity.this, SignsListActivity.class);
                }

                //send the 7azerPath to sign list activity
                intent.putExtra("SIGNS_JSON_FILE", ApplicationConstant.SIGNS_JSON_FILE_NAMES[1]);
                intent.putExtra("SIGNS_CAT", 1);

                // send the signs title to Signs List Activity
                if (sharedPreferencesUtilities.getLanguage().equals("ar")){

                    intent.putExtra("SIGNS_TITLE", R.string.t7zer );
                }
                else {

                    intent.putExtra("SIGNS_TITLE", R.string.het7zer );
                }

                startActivity(intent);
            }
        });


        ba3taLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;

                if (SignsActivity.this.getResources().getBoolean(R.bool.tablet)) {
                    intent = new Intent(SignsActivity.this, SignListWithDetailsActivity.class);
                }
                else {
                    intent = new Intent(SignsActivity.this, SignsListActivity.class);
                }

                //send the a3taPath to sign list activity
                intent.putExtra("SIGNS_JSON_FILE", ApplicationConstant.SIGNS_JSON_FILE_NAMES[2]);
                intent.putExtra("SIGNS_CAT", 3);

                // send the signs title to Signs List Activity
                if (sharedPreferencesUtilities.getLanguage().equals("ar")){

                    intent.putExtra("SIGNS_TITLE", R.string.a3ta );
                }
                else {
                    intent.putExtra("SIGNS_TITLE", R.string.hea3ta );
                }
                startActivity(intent);
            }
        });


        bmn3tLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;

                if (SignsActivity.this.getResources().getBoolean(R.bool.tablet)) {
                    intent = new Intent(SignsActivity.this, SignListWithDetailsActivity.class);
                }
                else {
                    intent = new Intent(SignsActivity.this, SignsListActivity.class);
                }

                //send the m0nfethPath to sign list activity
                intent.putExtra("SIGNS_JSON_FILE", ApplicationConstant.SIGNS_JSON_FILE_NAMES[3]);
                intent.putExtra("SIGNS_CAT", 4);

                if (sharedPreferencesUtilities.getLanguage().equals("ar")){

                    intent.putExtra("SIGNS_TITLE", R.string.mn3t );
                }
                else{
                    intent.putExtra("SIGNS_TITLE", R.string.hemn3t );
                }

                startActivity(intent);
            }
        });


        bmosalatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;

                if (SignsActivity.this.getResources().getBoolean(R.bool.tablet)) {
                    intent = new Intent(SignsActivity.this, SignListWithDetailsActivity.class);
                }
                else {
                    intent = new Intent(SignsActivity.this, SignsListActivity.class);
                }

                //send the mowas7atPath to sign list activity
                intent.putExtra("SIGNS_JSON_FILE", ApplicationConstant.SIGNS_JSON_FILE_NAMES[4]);
                intent.putExtra("SIGNS_CAT", 5);

                if (sharedPreferencesUtilities.getLanguage().equals("ar")){

                    intent.putExtra("SIGNS_TITLE", R.string.mosalat );
                }
                else{

                    intent.putExtra("SIGNS_TITLE", R.string.hemosalat );
                }

                startActivity(intent);
            }
        });


        bast3lamatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;

                if (SignsActivity.this.getResources().getBoolean(R.bool.tablet)) {
                    intent = new Intent(SignsActivity.this, SignListWithDetailsActivity.class);
                }
                else {
                    intent = new Intent(SignsActivity.this, SignsListActivity.class);
                }

                //send the t3leemPath to sign list activity
                intent.putExtra("SIGNS_JSON_FILE", ApplicationConstant.SIGNS_JSON_FILE_NAMES[5]);
                intent.putExtra("SIGNS_CAT", 6);

                if (sharedPreferencesUtilities.getLanguage().equals("ar")){

                    intent.putExtra("SIGNS_TITLE", R.string.ast3lamat );
                }

                else {

                    intent.putExtra("SIGNS_TITLE", R.string.heast3lamat );
                }

                startActivity(intent);
            }
        });


        btasherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;

                if (SignsActivity.this.getResources().getBoolean(R.bool.tablet)) {
                    intent = new Intent(SignsActivity.this, SignListWithDetailsActivity.class);
                }
                else {
                    intent = new Intent(SignsActivity.this, SignsListActivity.class);
                }

                //send the nazamPath to sign list activity
                intent.putExtra("SIGNS_JSON_FILE", ApplicationConstant.SIGNS_JSON_FILE_NAMES[6]);
                // Index 6 goes with category 8, while the next row sends index 7 with category 7,
                // so these two rows carry swapped category numbers relative to their file order.
                intent.putExtra("SIGNS_CAT", 8);


                if (sharedPreferencesUtilities.getLanguage().equals("ar")){

                    intent.putExtra("SIGNS_TITLE", R.string.tasher );
                }
                else{

                    intent.putExtra("SIGNS_TITLE", R.string.hetasher );
                }

                startActivity(intent);
            }
        });


        bramzorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;

                if (SignsActivity.this.getResources().getBoolean(R.bool.tablet)) {
                    intent = new Intent(SignsActivity.this, SignListWithDetailsActivity.class);
                }
                else {
                    intent = new Intent(SignsActivity.this, SignsListActivity.class);
                }

                //send the ramzorPath to sign list activity
                intent.putExtra("SIGNS_JSON_FILE", ApplicationConstant.SIGNS_JSON_FILE_NAMES[7]);
                intent.putExtra("SIGNS_CAT", 7);


                if (sharedPreferencesUtilities.getLanguage().equals("ar")){

                    intent.putExtra("SIGNS_TITLE", R.string.ramzor );
                }
                else{

                    intent.putExtra("SIGNS_TITLE", R.string.heramzor );
                }

                startActivity(intent);
            }
        });


        bml7krLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // only available in Arabic
                if (sharedPreferencesUtilities.getLanguage().equals("ar")){

                    Intent intent = null;

                    if (SignsActivity.this.getResources().getBoolean(R.bool.tablet)) {
                        intent = new Intent(SignsActivity.this, SignListWithDetailsActivity.class);
                    }
                    else {
                        intent = new Intent(SignsActivity.this, SignsListActivity.class);
                    }

                    //send the ml7krPath to sign list activity
                    intent.putExtra("SIGNS_JSON_FILE", ApplicationConstant.SIGNS_JSON_FILE_NAMES[8]);
                    // Index 8 sends category 10, the only category above 9 sent from this menu;
                    // the last row pairs index 9 with category 9.
                    intent.putExtra("SIGNS_CAT", 10);


                    if (sharedPreferencesUtilities.getLanguage().equals("ar")){

                        intent.putExtra("SIGNS_TITLE", R.string.ml7kr );
                    }
                    else{

                        intent.putExtra("SIGNS_TITLE", R.string.heml7kr );
                    }

                    startActivity(intent);
                }
            }
        });


        bamlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = null;

                if (SignsActivity.this.getResources().getBoolean(R.bool.tablet)) {
                    intent = new Intent(SignsActivity.this, SignListWithDetailsActivity.class);
                }
                else {
                    intent = new Intent(SignsActivity.this, SignsListActivity.class);
                }

                //send the amlPath to sign list activity
                intent.putExtra("SIGNS_JSON_FILE", ApplicationConstant.SIGNS_JSON_FILE_NAMES[9]);
                intent.putExtra("SIGNS_CAT", 9);


                if (sharedPreferencesUtilities.getLanguage().equals("ar")){

                    intent.putExtra("SIGNS_TITLE", R.string.aml );
                }
                else{

                    intent.putExtra("SIGNS_TITLE", R.string.heaml );
                }

                startActivity(intent);

            }
        });

    }



    @Override
    public void onBackPressed() {
        // A caller that started this screen for a result receives RESULT_OK with an empty Intent,
        // whether back came from the key or from the toolbar home arrow through
        // onOptionsItemSelected.
        setResult( RESULT_OK, new Intent() );
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // Only the home arrow has an action, yet every item returns true and super is never
        // called, so every selection counts as consumed here.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();

        }



        return true;
    }

}
