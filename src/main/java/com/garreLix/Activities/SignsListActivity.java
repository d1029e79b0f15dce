/*
 * Lists every sign of the category given by the "SIGNS_CAT" extra in a RecyclerView that switches
 * between a compact and a detailed adapter sharing one list. GetSignsTask loads the signs in the
 * background into the public static signs field, which SignsDetailsActivity also reads. Tapping a
 * sign or the bookmark button opens the details screen with request code 14, and the position it
 * returns scrolls the list. Users with premium or a subscription get no banner ad; users who may
 * not open offline get a blocking warning when there is no connection.
 */
package com.garreLix.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garreLix.Adapters.SignsRecyclerAdapter;
import com.garreLix.Adapters.SignsRecyclerWithDetailsAdapter;
import com.garreLix.Dialogs.DialogCustomWarning;
import com.garreLix.Models.Sign;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityListSignsBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public class SignsListActivity extends AppCompatActivity implements SignsRecyclerAdapter.ClickListenerCallBack, SignsRecyclerWithDetailsAdapter.ClickListenerCallBack, Constants {

    /**
     * Shared by every instance and read by SignsDetailsActivity. It is cleared on each onCreate
     * and later replaced by the list GetSignsTask loads.
     */
    public static ArrayList<Sign> signs = new ArrayList<>();
    private ActivityListSignsBinding binding;
    private int signsCat;
    private SignsRecyclerWithDetailsAdapter signsRecyclerWithDetailsAdapter;
    private SignsRecyclerAdapter signsRecyclerAdapter;
    /**
     * Position in signs of the bookmarked sign, or -1 when the bookmark is not in the current
     * list.
     */
    private int indexMark;
    private MaterialDialog progressDialog;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private DBConnect dbConnect;
    private ManagedContext managedContext;
    private DialogCustomWarning dialogCustomWarning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListSignsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        managedContext = ManagedContext.getInstance();

        binding.signsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        dbConnect = DBConnect.getInstance(this);

        // The static list outlives this activity, so clearing it first keeps signs from an earlier
        // category off screen while the new ones load.
        signs.clear();
        signsRecyclerWithDetailsAdapter = new SignsRecyclerWithDetailsAdapter(this, this);
        signsRecyclerWithDetailsAdapter.setSignArrayList(signs);
        signsRecyclerAdapter = new SignsRecyclerAdapter(this, this);
        signsRecyclerAdapter.setSignArrayList(signs);
        // The compact adapter is shown first; the menu switches to the detailed one.
        binding.signsRecyclerView.setAdapter(signsRecyclerAdapter);

        signsCat = getIntent().getIntExtra("SIGNS_CAT", 1);

        // Category numbers 1 to 10 each get their own title string, and any other value leaves the
        // default title.
        switch (signsCat) {
            case 1:
                getSupportActionBar().setTitle(getString(R.string.signs_warning));
                break;
            case 2:
                getSupportActionBar().setTitle(getString(R.string.signs_mandatory));

                break;
            case 3:
                getSupportActionBar().setTitle(getString(R.string.signs_priority));

                break;
            case 4:
                getSupportActionBar().setTitle(getString(R.string.signs_prohibitory));

                break;
            case 5:
                getSupportActionBar().setTitle(getString(R.string.signs_public_transport));

                break;
            case 6:
                getSupportActionBar().setTitle(getString(R.string.signs_special_regulations));

                break;
            case 7:
                getSupportActionBar().setTitle(getString(R.string.signs_signals));

                break;
            case 8:
                getSupportActionBar().setTitle(getString(R.string.signs_road_markings));

                break;
            case 9:
                getSupportActionBar().setTitle(getString(R.string.signs_construction));

                break;
            case 10:
                getSupportActionBar().setTitle(getString(R.string.signs_symbols));


                break;


        }

        // Loading starts whatever the connection state, because the query goes to the local
        // database helper.
        new GetSignsTask(this, signsCat).execute();
        // This warning cannot be cancelled, and Retry closes it only once a connection is found.
        if (!sharedPreferencesUtilities.getOpenOfline() && !managedContext.isInternetConnection(this)) {
            dialogCustomWarning = new DialogCustomWarning(this);
            dialogCustomWarning.setTitle(getString(R.string.error_internet_connection_title));
            dialogCustomWarning.setIcon(android.R.drawable.ic_dialog_alert);
            dialogCustomWarning.setMessage(getString(R.string.error_internet_connection_msg));
            dialogCustomWarning.setCancelable(false);
            dialogCustomWarning.setPositiveButton(getString(R.string.action_retry), view1 -> {
                if (managedContext.isInternetConnection(this))
                    dialogCustomWarning.dismiss();
            });
            dialogCustomWarning.show();
        }


        // The banner is hidden for users with premium or a subscription; everyone else gets a
        // request, and the listener below shows or hides the banner by result.
        if (sharedPreferencesUtilities.getPremium() || sharedPreferencesUtilities.getSubscriptionStatus())
            binding.adView.setVisibility(View.GONE);
        else {

            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        }


        binding.adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                binding.adView.setVisibility(View.GONE);

            }

        });

        binding.fabMark.setOnClickListener(v -> mark());

    }


    /**
     * A stored mark of -1 means no bookmark for this category. In compact mode the bookmarked sign
     * opens in the details screen; in detailed mode the list scrolls it to the top. A bookmark
     * missing from the loaded list, for example while loading, does nothing.
     */
    public void mark() {
        if (sharedPreferencesUtilities.getSignMark(signsCat) != -1) {
            indexMark = containsSign(signs, sharedPreferencesUtilities.getSignMark(signsCat));
            if (indexMark == -1) return;
            if (binding.signsRecyclerView.getAdapter() == signsRecyclerAdapter) {
                Intent intent = new Intent(this, SignsDetailsActivity.class);
                managedContext.setCurrentSigns(signs);
                intent.putExtra("THIS_POSITION", indexMark);
                intent.putExtra("SIGNS_CAT", signsCat);
                startActivityForResult(intent, 14);
            } else {
                ((LinearLayoutManager) binding.signsRecyclerView.getLayoutManager()).scrollToPositionWithOffset(indexMark, 0);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_signs, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        else if (item.getItemId() == R.id.menu_view_details) {
            // Both adapters hold the same list, so switching needs no reload.
            if (binding.signsRecyclerView.getAdapter() == signsRecyclerAdapter)
                binding.signsRecyclerView.setAdapter(signsRecyclerWithDetailsAdapter);
            else binding.signsRecyclerView.setAdapter(signsRecyclerAdapter);
        }

        return true;
    }

    @Override
    public void onClick(int position) {

        Intent intent = new Intent(this, SignsDetailsActivity.class);
        managedContext.setCurrentSigns(signs);
        intent.putExtra("THIS_POSITION", position);
        intent.putExtra("SIGNS_CAT", signsCat);
        startActivityForResult(intent, 14);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 14 with data scrolls the list. A missing position extra
        // falls back to the first sign.
        if (requestCode == 14 && resultCode == RESULT_OK && data != null) {
            int myCurrentPosition = data.getIntExtra("SIGNS_CURRENT_POSITION", 0);
            ((LinearLayoutManager) binding.signsRecyclerView.getLayoutManager()).scrollToPositionWithOffset(myCurrentPosition, 0);
        }
    }

    /**
     * Dismisses dialogs that may still be showing so they do not outlive the activity window.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        if (dialogCustomWarning != null && dialogCustomWarning.isShowing())
            dialogCustomWarning.dismiss();
        super.onDestroy();
    }

    private MaterialDialog showIndeterminateProgressDialog(boolean doNotAddPadding) {
        return new MaterialDialog.Builder(this)
                .content(getString(R.string.progress))
                .progress(true, 0)
                .autoDismiss(false)
                .progressIndeterminateStyle(doNotAddPadding)
                .cancelable(false)
                .show();
    }

    /**
     * Linear search for the first sign with the given number, returning its list index or -1.
     * Example: numbers [101, 102, 105] and 105 give 2.
     */
    private static int containsSign(final List<Sign> list, final int signNumber) {
        for (Sign object : list) {
            if (object.getNumber() == signNumber)
                return list.indexOf(object);
        }
        return -1;
    }


    /**
     * Shows a progress dialog, reads the category in the background, then rebinds both adapters on
     * the UI thread.
     */
    class GetSignsTask extends AsyncTask<Object, Object, Object> {
        private int cat;
        private ArrayList<Sign> signArrayList;
        private Context context;

        public GetSignsTask(Context context, int cat) {
            this.context = context;
            this.cat = cat;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = showIndeterminateProgressDialog(false);
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Assigns a new list object to the static field, so the adapters, which still hold the
            // cleared list, must be rebound afterwards.
            signs = dbConnect.getSigns(sharedPreferencesUtilities.getLanguage(), cat);
            return null;
        }

        @Override
        protected void onPostExecute(Object aBoolean) {
            // Skips the update when the activity was destroyed while loading, so no finished views
            // are touched.
            if (isDestroyed()) return;
            progressDialog.dismiss();
            signsRecyclerAdapter.setSignArrayList(signs);
            signsRecyclerAdapter.notifyDataSetChanged();
            signsRecyclerWithDetailsAdapter.setSignArrayList(signs);
            signsRecyclerWithDetailsAdapter.notifyDataSetChanged();
            super.onPostExecute(aBoolean);
        }
    }

    /**
     * Runs before onCreate and wraps the base context with the saved language, read through a
     * preferences helper built from the raw context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        String language = sharedPreferencesUtilities.getLanguage();
        super.attachBaseContext(MyContextWrapper.wrap(newBase, language, true));
    }

}
