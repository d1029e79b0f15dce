/*
 * Collects a name and a phone number, checks them on the device, and posts them to the sign-in
 * service with the push token, language and app version. If the reply's success flag is true, it
 * opens VerificationCodeActivity with the same name and phone as extras and closes itself.
 * Otherwise the service's message is shown as a toast. sendCode is static and takes every input as
 * an argument, so another screen can send the same request without an instance of this one. The
 * chosen language is applied in attachBaseContext, which Android calls before onCreate.
 */
package com.garreLix.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garreLix.R;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in, step 1: the name and the phone number, to which the sign-in service sends a code.
 * VerificationCodeActivity takes the code.
 */
public class VerificationPhoneActivity extends AppCompatActivity {
    @BindView(R.id.nameEditText)
    TextInputEditText nameEditText;
    @BindView(R.id.phoneEditText)
    TextInputEditText phoneEditText;
    @BindView(R.id.submitButton)
    Button submitButton;

    /**
     * Kept so the anonymous listeners below can reach the activity, since inside them this is the
     * listener.
     */
    final Context context = this;
    /**
     * Set first in attachBaseContext to read the language, then replaced in onCreate by one built
     * on the activity itself.
     */
    private SharedPreferencesUtilities sharedPreferencesUtilities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_phone);
        // Must follow setContentView, because the bound views are looked up in the layout that was
        // just set.
        ButterKnife.bind(this);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so a name made only of spaces counts as empty, and one letter padded
                // with spaces still fails the length check.
                String name = nameEditText.getText().toString().trim();
                String phone = phoneEditText.getText().toString().trim();
                // Checks run in this order and only the first failure is marked. A click with both
                // fields empty flags only the name, and a valid name with 12345 gets the
                // wrong-format error on the phone.
                if (name.isEmpty()) {
                    nameEditText.setError(getString(R.string.error_field_empty));
                } else if (name.length() < 2) {
                    nameEditText.setError(getString(R.string.error_small_fullname));
                } else if (phone.isEmpty()) {
                    phoneEditText.setError(getString(R.string.error_field_empty));
                } else if (!ManagedContext.isValidPhone(phone)) {
                    phoneEditText.setError(getString(R.string.error_wrong_format));
                } else {
                    sendCode(context, sharedPreferencesUtilities, name, phone, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject responseJSON = new JSONObject(response);
                                // getBoolean throws when success is missing or not readable as a
                                // boolean, so such a reply lands in the catch below and nothing
                                // changes on screen.
                                if (responseJSON.getBoolean("success")) {
                                    Intent intent = new Intent(context, VerificationCodeActivity.class);
                                    intent.putExtra("name", name);
                                    intent.putExtra("phone", phone);
                                    startActivity(intent);
                                    // Finishing removes this screen from the back stack, so
                                    // pressing back on the code screen does not return here.
                                    finish();
                                } else {
                                    Toast.makeText(context, responseJSON.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks the sign-in service to send a code to the phone; the code screen sends again with it.
     */
    static void sendCode(final Context context, final SharedPreferencesUtilities sharedPreferencesUtilities,
                         final String name, final String phone, Response.Listener<String> listener) {
        RequestQueue queue = Volley.newRequestQueue(context);
        StringRequest request = new StringRequest(Request.Method.POST, "https://app-portal.example/api/v1/login", listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure, whether no network or an error status from the service, shows this
                // one message, and listener is not called.
                Toast.makeText(context, context.getString(R.string.error_internet_connection_title), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Volley form-encodes these pairs into the POST body.
                params.put("device", "android");
                params.put("name", name);
                params.put("phone", phone);
                params.put("fcmToken", sharedPreferencesUtilities.getFcmToken());
                params.put("lang", String.valueOf(sharedPreferencesUtilities.getLanguage()));
                params.put("versionCode", String.valueOf(ManagedContext.getVersionCode(context)));
                return params;
            }
        };
        // Each send reaches the service rather than being answered from Volley's cache.
        request.setShouldCache(false);
        // Zero retries, so Volley does not repeat a failed send and one click asks for at most one
        // code.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        queue.add(request);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the field has to be built here from newBase to read the saved
        // language.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }
}
