/*
 * Shows the user's past exams, read from the local database through DBConnect on a background
 * task, as a two-column grid on tablets or a single-column list otherwise. Tapping an entry opens
 * a result screen for that exam: the detailed variant on tablets, the plain one on phones. A
 * banner ad is loaded only for users with neither the premium flag nor an active subscription.
 * check() posts device, language, version and usage values to a remote endpoint and, if the JSON
 * reply allows it, shows a full-screen image dialog.
 */
package com.garreLix.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.garreLix.Adapters.ResultRecyclerAdapter;
import com.garreLix.Models.Exam;
import com.garreLix.R;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityListResultBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultListActivity extends AppCompatActivity implements ResultRecyclerAdapter.ClickListenerCallBack {


    private ActivityListResultBinding binding;
    private ProgressDialog progressdialog;
    private ArrayList<Exam> examArrayList = new ArrayList<>();
    private ResultRecyclerAdapter resultRecyclerAdapter;
    private DBConnect databaseHandler;
    private SharedPreferencesUtilities sharedPreferencesUtilities;


    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The same R.bool.tablet flag drives orientation here, column count below and the target
        // screen in onClick, so all three switch together.
        setRequestedOrientation(getResources().getBoolean(R.bool.tablet) ? ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        databaseHandler = DBConnect.getInstance(this);

        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);

        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.last_exams));

        // Tablets get a GridLayoutManager with 2 columns; phones get a vertical
        // LinearLayoutManager.
        binding.resultRecyclerView.setLayoutManager(getResources().getBoolean(R.bool.tablet) ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));

        resultRecyclerAdapter = new ResultRecyclerAdapter(this, this, sharedPreferencesUtilities.getLanguage());
        // The adapter starts with the still-empty list; GetResultsTask later replaces it with the
        // loaded exams.
        resultRecyclerAdapter.setExamAnswersArrayList(examArrayList);
        binding.resultRecyclerView.setAdapter(resultRecyclerAdapter);


        // Loading runs after the adapter is attached, so onPostExecute can fill it without further
        // setup.
        new GetResultsTask(this).execute();

        mAdView = findViewById(R.id.adView);


        // An ad is requested only when both the premium flag and the subscription status are
        // false; either one being true hides the banner outright.
        if (!sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }


        // Shows the banner once an ad arrives and hides it again if loading fails, so no empty ad
        // space stays on screen.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                mAdView.setVisibility(View.GONE);
            }
        });

        if (!sharedPreferencesUtilities.getPremium()) {
            sharedPreferencesUtilities.getSubscriptionStatus();
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Home goes back; every other item is also reported as handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return true;
        }

    }

    @Override
    public void onClick(int position) {
        // position indexes examArrayList, which onPostExecute also gave to the adapter, so the
        // tapped row and the passed Exam match.
        Intent intent = new Intent(this, getResources().getBoolean(R.bool.tablet) ? ResultExamListWirhDetailsActivity.class : ResultExamListActivity.class);
        intent.putExtra("RESULT_EXAM_QUESTION_LIST", examArrayList.get(position));
        startActivity(intent);
    }

    /**
     * Shows a non-cancelable progress dialog, reads the exams off the UI thread, then hands them
     * to the adapter and dismisses the dialog on the UI thread.
     */
    private class GetResultsTask extends AsyncTask<Object, Object, Object> {
        private Context context;

        public GetResultsTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            progressdialog = new ProgressDialog(ResultListActivity.this);
            progressdialog.setMessage("Loading...");
            progressdialog.setCancelable(false);
            progressdialog.show();
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... params) {
            // Replaces the field with a new list from getExams(0); the adapter only sees it after
            // onPostExecute passes it in.
            examArrayList=databaseHandler.getExams(0);
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            progressdialog.dismiss();
            // The adapter must be given the new list here, because doInBackground swapped the
            // field for a different list object.
            resultRecyclerAdapter.setExamAnswersArrayList(examArrayList);
            resultRecyclerAdapter.notifyDataSetChanged();

            super.onPostExecute(result);
        }
    }
    /**
     * attachBaseContext runs before onCreate, so preferences are read from the raw context and the
     * stored language is passed to MyContextWrapper.wrap before any resources are loaded.
     */
    @Override
    protected void attachBaseContext(Context context) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(context);
        super.attachBaseContext(MyContextWrapper.wrap(context, sharedPreferencesUtilities.getLanguage(), true));
    }
    final Context context = this;

    /**
     * versionName and versionCode stay "" and 0 unless check() reads the package info; getParams
     * sends whatever they hold when the request is built.
     */
    private String versionName = "";
    private int versionCode = 0;

    /**
     * Reads the app's version first so getParams can include it, then queues a form POST through
     * Volley; a NameNotFoundException leaves the defaults in place.
     */
    public void check() {
        try {
            PackageInfo pInfo =
                    getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        RequestQueue queue = Volley.newRequestQueue(context);
        String url = "https://ads.example/api/v1/ads";

        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // All four keys are read with throwing getters, so a reply missing any of them
                    // raises JSONException and nothing is shown.
                    JSONObject jsnobject = new JSONObject(response);
                    boolean error = jsnobject.getBoolean("error");
                    boolean show_ads = jsnobject.getBoolean("show_ads");
                    String url = jsnobject.getString("url");
                    String imgUrl = jsnobject.getString("imgUrl");

                    // The dialog appears only when error is false, show_ads is true and imgUrl is
                    // non-empty; for example error=false, show_ads=true, imgUrl="" shows nothing.
                    if (!error) {
                        if (show_ads) {
                            try {


                                if (!imgUrl.equals(""))
                                    showDialogAbout(imgUrl, url);

                            } catch (Exception e) {

                            }


                        }
                    }

                } catch (JSONException e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors are only printed to standard error; nothing is shown to
                // the user.
                System.err.println("mmmm : " + error);
            }
        }) {


            // Sends seven form fields: device, lang, versionName, versionCode, premium, rating and
            // openapp, the last four as their String.valueOf text.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("device", "android");
                params.put("lang", String.valueOf(sharedPreferencesUtilities.getLanguage()));
                params.put("versionName", versionName);
                params.put("versionCode", String.valueOf(versionCode));
                params.put("premium", String.valueOf(sharedPreferencesUtilities.getPremium()));
                params.put("rating", String.valueOf(sharedPreferencesUtilities.getRatingCardViewVisibility()));
                params.put("openapp", String.valueOf(sharedPreferencesUtilities.getNumberOpenApp()));
                return params;
            }


        };
        queue.add(sr);

    }

    /**
     * Builds a cancelable, untitled dialog with a transparent background, loads customUrl into its
     * image view with Glide and closes on the close button.
     */
    private void showDialogAbout(String customUrl, String url) {


        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // lp starts as a copy of the window's current attributes, so only width and height differ
        // when it is applied.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        try {
            // The image is loaded at its original size and kept out of Glide's memory cache; any
            // exception is printed and the dialog still opens.
            Glide.with(this).load(customUrl).skipMemoryCache(true).override(Target.SIZE_ORIGINAL).into((ImageView) dialog.findViewById(R.id.imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // The full-screen width and height are applied after show(), once the dialog window
        // exists.
        dialog.getWindow().setAttributes(lp);
    }
}
