/*
 * Shows a subscription offer and starts payment. onCreate loads the offer text from the server
 * through request(). The radio group sets paymentMethod, which the submit button reads: 1 or 2
 * call buyUrl, which asks the server for a payment page and opens PaymentActivity with it, and 3
 * opens a chat contact. Both server calls are Volley form POSTs carrying the same account and
 * device fields from SharedPreferencesUtilities. Each shows a progress dialog held in the shared
 * progressDialog field and dismisses it when the response or error arrives. attachBaseContext
 * applies the saved language before onCreate runs.
 */
package com.garreLix.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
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
import com.garreLix.databinding.ActivitySubscriptionBinding;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionActivity extends AppCompatActivity implements Constants {
    /**
     * Keeps the activity as a context for toasts, Volley queues and startActivity calls inside the
     * anonymous listeners.
     */
    final Context context = this;
    private ActivitySubscriptionBinding binding;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private ProgressDialog progressDialog;
    /**
     * 0 means no method is chosen and the submit button only shows a toast. The radio listener
     * sets 1 when the bit button is checked, otherwise 2.
     */
    private int paymentMethod = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRequestedOrientation(getResources().getBoolean(R.bool.tablet)?ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Sets the button and terms text before any choice; the radio listener sets the same text
        // again on every change.
        paymentMethod();

        // Replaces the instance made in attachBaseContext with one bound to the activity itself.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);

        // Fetched on every onCreate. The title and message views keep their layout text until a
        // successful response arrives, and they keep it on failure.
        request();

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (paymentMethod) {
                    case 0:
                        Toast.makeText(context, "בחר שיטת תשלום", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        //כרטיס אשראי / ביט
                        buyUrl();
                        break;
                    case 2:
                        buyUrl();
                        break;
                    case 3:
                        openWhatsappContact();
                        break;
                }
            }
        });

        binding.paymentMethodRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any check change that leaves the bit button unchecked maps to 2, which buyUrl
                // sends as "card".
                paymentMethod = (binding.bitRadioButton.isChecked()) ? 1:2;
                paymentMethod();
            }
        });

        binding.signupLabelTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscriptionActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://app-portal.example/app-terms");
                intent.putExtra("title", "תנאי שימוש");
                startActivity(intent);
            }
        });

        binding.whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsappContact();
            }
        });
    }

    private void openWhatsappContact() {
        PackageManager packageManager = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);

        try {
            // Encoding an empty string gives an empty text parameter, so the chat opens with no
            // prefilled message.
            String url = "https://api.whatsapp.com/send?phone=972500000000&text=" + URLEncoder.encode("", "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            // The intent starts only if that package resolves it. When the app is not installed
            // nothing opens and no message is shown.
            if (i.resolveActivity(packageManager) != null) {
                context.startActivity(i);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }


    private void paymentMethod() {
        binding.submitButton.setText(getString(R.string.sub_continue));
        // The terms string is formatted with the button label, so the terms line names the same
        // action the button shows.
        binding.termsTextView.setText(getString(R.string.signup_label_terms, getString(R.string.sub_continue)));
    }

    private void request() {
        // Stored in the field so the callbacks dismiss this dialog; a later buyUrl call overwrites
        // the field with its own dialog.
        progressDialog = new ProgressDialog(SubscriptionActivity.this);
        progressDialog.setMessage("אנא המתן....");
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(context);
        // Volley delivers both listeners on the main thread, so the callbacks can update views
        // directly.
        StringRequest resultRequest = new StringRequest(Request.Method.POST, "https://app-portal.example/api/v1/subscription", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJSON = new JSONObject(response.toString());
                    // When success is false or the JSON fails to parse, the text stays unchanged.
                    // The dialog is still dismissed because dismiss sits outside the try.
                    if (responseJSON.getBoolean("success")) {
                        binding.titleTextView.setText(responseJSON.getString("title"));
                        binding.msgTextView.setText(responseJSON.getString("msg"));
                        binding.msgBoldTextView.setText(responseJSON.getString("msgBold"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams while building the form-encoded body, so these preference
                // values are read at send time, not when the request object is created.
                Map<String, String> params = new HashMap<>();
                params.put("device", "android");
                params.put("accountId", Long.toString(sharedPreferencesUtilities.getAccountId()));
                params.put("accessToken", sharedPreferencesUtilities.getAccessToken());
                params.put("fcmToken", sharedPreferencesUtilities.getFcmToken());
                params.put("lang", String.valueOf(sharedPreferencesUtilities.getLanguage()));
                params.put("versionCode", String.valueOf(ManagedContext.getVersionCode(context)));
                params.put("numberOfRuns", String.valueOf(sharedPreferencesUtilities.getNumberOpenApp()));

                return params;
            }

        };

        // Caching is off, so each call reaches the server instead of reusing an earlier offer or
        // payment reply.
        resultRequest.setShouldCache(false);
        // Zero retries: any failure goes straight to the error listener, which only dismisses the
        // dialog without telling the user.
        resultRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        queue.add(resultRequest);
    }

    private void buyUrl() {
        progressDialog = new ProgressDialog(SubscriptionActivity.this);
        progressDialog.setMessage("אנא המתן....");
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(context);
        StringRequest resultRequest = new StringRequest(Request.Method.POST, "https://app-portal.example/api/v1/payment", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJSON = new JSONObject(response.toString());
                    // On success the server's URL opens in PaymentActivity and this screen
                    // finishes. Otherwise the server's message is shown and the user stays here to
                    // try again.
                    if (responseJSON.getBoolean("success")) {
                        Intent intent = new Intent(SubscriptionActivity.this, PaymentActivity.class);
                        intent.putExtra("url", responseJSON.getString("url"));
                        intent.putExtra("title", "תשלום");
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(context, responseJSON.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                    // Reached only when the reply parsed as JSON with the needed keys; a
                    // JSONException skips it and jumps to the dismiss.
                    binding.submitButton.setEnabled(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("device", "android");
                // 1 is sent as "bit" and any other value as "card"; the submit switch calls buyUrl
                // only for 1 and 2.
                params.put("paymentMethod", paymentMethod == 1 ? "bit" : "card");
                params.put("accountId", Long.toString(sharedPreferencesUtilities.getAccountId()));
                params.put("accessToken", sharedPreferencesUtilities.getAccessToken());
                params.put("fcmToken", sharedPreferencesUtilities.getFcmToken());
                params.put("lang", String.valueOf(sharedPreferencesUtilities.getLanguage()));
                params.put("versionCode", String.valueOf(ManagedContext.getVersionCode(context)));
                params.put("numberOfRuns", String.valueOf(sharedPreferencesUtilities.getNumberOpenApp()));

                return params;
            }

        };

        resultRequest.setShouldCache(false);
        resultRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        queue.add(resultRequest);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }


}
