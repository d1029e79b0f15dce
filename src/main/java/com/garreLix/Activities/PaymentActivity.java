package com.garreLix.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityPaymentBinding;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends AppCompatActivity implements Constants {
    private static final String TAG = "WebViewActivity";
    String sTitle, sUrl;
    private ActivityPaymentBinding binding;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private ProgressDialog progressDialog;
    /**
     * Refers to the activity itself, so the anonymous listeners below can use it for toasts and
     * the Volley queue.
     */
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        int orientation = getResources().getBoolean(R.bool.tablet) ?
                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        setRequestedOrientation(orientation);
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        Intent intent = getIntent();
        sUrl = intent.getStringExtra("url");
        sTitle = intent.getStringExtra("title");
        getSupportActionBar().setTitle(sTitle);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                if (url.startsWith("intent://")) {
                    try {
                        Context context = view.getContext();
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME );
                        if (intent != null) {
                            // Adding CATEGORY_BROWSABLE and clearing the component and selector
                            // limit the parsed intent to activities that accept browser links,
                            // instead of a specific component named by the page.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();
                            PackageManager packageManager = context.getPackageManager();
                            // MATCH_DEFAULT_ONLY checks that an installed activity can take the
                            // intent before startActivity is called, which avoids
                            // ActivityNotFoundException.
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                context.startActivity(intent);
                            }
                            else {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                view.loadUrl(fallbackUrl);
                            }
                            return true;
                        }
                    }
                    catch (URISyntaxException e) {}
                } else if (url.startsWith("http://driving-test.example/payment/success")
                        ||url.startsWith("https://driving-test.example/payment/success")) {
                    // Both the http and https forms of the success path count; the flag is saved
                    // before finish closes the screen.
                    sharedPreferencesUtilities.setSubscriptionStatus(true);
                    Toast.makeText(context,"התשלום בוצע בהצלחה", Toast.LENGTH_SHORT).show();
                    // finish the activity
                    finish();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Repeated when a page finishes, which also covers the first page, loaded by
                // loadUrl without passing through shouldOverrideUrlLoading.
                if (url.startsWith("http://driving-test.example/payment/success")
                        ||url.startsWith("https://driving-test.example/payment/success")) {
                    sharedPreferencesUtilities.setSubscriptionStatus(true);
                    Toast.makeText(context,"התשלום בוצע בהצלחה", Toast.LENGTH_SHORT).show();
                    // finish the activity
                    finish();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // description is the WebView's own error text, shown unchanged.
                Toast.makeText(getApplicationContext(), description, Toast.LENGTH_SHORT).show();
            }
        });
        // JavaScript is enabled before loadUrl, so the first page already runs with it.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(sUrl);
    }

    /**
     * Posts the account details to the subscription status endpoint and, when the reply has
     * success and active both true, stores the flag and closes the screen. A progress dialog
     * covers the call and is dismissed on both the response and the error path.
     */
    private void subscriptionStatus() {
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("אנא המתן....");
        progressDialog.show();
        RequestQueue requestQueue;
        requestQueue= Volley.newRequestQueue(context);
        StringRequest stringRequest=new StringRequest(Request.Method.POST,
                "https://driving-test.example/api/v1/subscriptionStatus", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject=new JSONObject(response.toString());
                    // getBoolean throws JSONException when a key is missing or not a boolean, so a
                    // malformed reply is only logged. A success of false shows the server's
                    // message; success with active false does nothing and leaves the user on the
                    // page.
                    if(jsonObject.getBoolean("success")){
                        boolean active = jsonObject.getBoolean("active");
                        if (active) {
                            sharedPreferencesUtilities.setSubscriptionStatus(true);
                            Toast.makeText(context,"התשלום בוצע בהצלחה", Toast.LENGTH_SHORT).show();
                            // finish the activity
                            finish();
                        }
                    }else{
                        // this is the failure case scenario
                        Toast.makeText(context,jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors only dismiss the dialog; the stored subscription flag is left as
                // it was.
                progressDialog.dismiss();

            }
        }){
            @Override
            protected Map<String,String> getParams()throws AuthFailureError {
                // Sent as form parameters in the POST body and read from preferences at send time,
                // so they reflect the current account and language.
                Map<String,String>param=new HashMap<>();
                param.put("device","android");
                param.put("accountId", Long.toString(sharedPreferencesUtilities.getAccountId()));
                param.put("accessToken", sharedPreferencesUtilities.getAccessToken());
                param.put("fcmToken", sharedPreferencesUtilities.getFcmToken());
                param.put("lang", String.valueOf(sharedPreferencesUtilities.getLanguage()));
                param.put("versionCode", String.valueOf(ManagedContext.getVersionCode(context)));
                param.put("numberOfRuns", String.valueOf(sharedPreferencesUtilities.getNumberOpenApp()));
                return param;
            }
        };
        // Caching is off so each restart asks the server again, and the retry policy allows zero
        // retries, so a single failure goes straight to onErrorResponse.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0,0,
                1.0f));
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        subscriptionStatus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow behaves like the back key, and every item is reported as handled.
            onBackPressed();
        }
        return true;
    }
    @Override
    protected void attachBaseContext(Context context) {
        // Runs before onCreate, so the language is read from the incoming context to set the
        // locale before any resources load.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(context);
        super.attachBaseContext(MyContextWrapper.wrap(context,
                sharedPreferencesUtilities.getLanguage(), true));
    }
}
