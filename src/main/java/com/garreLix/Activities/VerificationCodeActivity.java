/*
 * Posts the code typed into the PinView to the verify endpoint with Volley, together with the
 * phone, device, push token, language and version code. When the JSON reply has success true, the
 * account id, access token and salt are saved to preferences, a subscription screen opens if none
 * is active, and this screen closes. Otherwise the server's message, or a connection error,
 * appears under the field. Send-again reuses VerificationPhoneActivity.sendCode with the name and
 * phone from the intent, and a one-minute timer hides the button between sends.
 */
package com.garreLix.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.chaos.view.PinView;
import com.garreLix.R;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Sign-in, step 2: the code sent to the phone. The right code gives the account, which is stored,
 * and the buy flow goes on as for a signed-in user.
 */
public class VerificationCodeActivity extends AppCompatActivity {
    @BindView(R.id.msgTextView)
    TextView msgTextView;
    @BindView(R.id.timerTextView)
    TextView timerTextView;
    @BindView(R.id.submitButton)
    Button submitButton;
    @BindView(R.id.sendAgainButton)
    Button sendAgainButton;
    @BindView(R.id.pinView)
    PinView pinView;
    @BindView(R.id.errorTextView)
    TextView errorTextView;

    /**
     * Kept for the anonymous listeners below, where this refers to the listener.
     */
    final Context context = this;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private CountDownTimer sendAgainTimer;
    private String name, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        ButterKnife.bind(this);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        name = getIntent().getStringExtra("name");
        // Both come from the previous step; phone is shown in the message and sent with every
        // verify request.
        phone = getIntent().getStringExtra("phone");
        setTitle(R.string.verification_code_title);
        msgTextView.setText(getString(R.string.verification_code_msg, phone));
        startSendAgainTimer();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verify(pinView.getText().toString());
            }
        });

        sendAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerificationPhoneActivity.sendCode(context, sharedPreferencesUtilities, name, phone, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The timer restarts only when sendCode's listener gets a response.
                        startSendAgainTimer();
                    }
                });
            }
        });
    }

    /** "Send again" is offered once a minute has passed. */
    private void startSendAgainTimer() {
        // The button stays hidden while the minute counts down, and onFinish brings it back.
        sendAgainButton.setVisibility(View.GONE);
        timerTextView.setVisibility(View.VISIBLE);
        sendAgainTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds left with a fixed "00:" minute, so 45,000 ms shows "00:45".
                timerTextView.setText(String.format(Locale.US, "00:%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                timerTextView.setVisibility(View.GONE);
                sendAgainButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void verify(final String code) {
        // The previous error is hidden before each attempt.
        errorTextView.setVisibility(View.GONE);
        RequestQueue queue = Volley.newRequestQueue(context);
        StringRequest request = new StringRequest(Request.Method.POST, "https://app-portal.example/api/v1/verify", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJSON = new JSONObject(response);
                    if (responseJSON.getBoolean("success")) {
                        // A missing field makes getLong or getString throw JSONException, which is
                        // only printed, and the screen stays as it is.
                        sharedPreferencesUtilities.setAccountId(responseJSON.getLong("accountId"));
                        sharedPreferencesUtilities.setAccessToken(responseJSON.getString("accessToken"));
                        sharedPreferencesUtilities.setSalt(responseJSON.getString("salt"));
                        // as MainActivity's buy flow for a signed-in user
                        if (!sharedPreferencesUtilities.getSubscriptionStatus()) {
                            startActivity(new Intent(context, SubscriptionActivity.class));
                        }
                        finish();
                    } else {
                        errorTextView.setText(responseJSON.getString("message"));
                        errorTextView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley error shows the same connection message.
                errorTextView.setText(R.string.error_internet_connection_title);
                errorTextView.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // These form fields are sent as the POST body.
                Map<String, String> params = new HashMap<>();
                params.put("device", "android");
                params.put("phone", phone);
                params.put("code", code);
                params.put("fcmToken", sharedPreferencesUtilities.getFcmToken());
                params.put("lang", String.valueOf(sharedPreferencesUtilities.getLanguage()));
                params.put("versionCode", String.valueOf(ManagedContext.getVersionCode(context)));
                return params;
            }
        };
        // The reply is not cached, and with zero retries a code is posted once per tap.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from changing views after the screen is gone.
        if (sendAgainTimer != null) sendAgainTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so preferences are read from the raw context to pick the wrapping
        // language.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }
}
