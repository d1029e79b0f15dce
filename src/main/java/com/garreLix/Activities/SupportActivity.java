/*
 * Shows a full-screen contact form and posts it, along with account and version data, to a support
 * endpoint. attachBaseContext reads the stored language before onCreate runs. onCreate then binds
 * the views, picks orientation and background by device class, and sets hints and labels in Arabic
 * for language "ar" and in Hebrew for anything else. Tapping send calls send(), which shows a
 * blocking progress dialog, copies field texts and the app version into members, and queues a
 * Volley POST whose getParams reads those members. Each listener dismisses the dialog and shows a
 * toast, and a reply with success true also closes the screen.
 */
package com.garreLix.Activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.Views.TintableImageButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportActivity extends AppCompatActivity implements Constants {

    @BindView(R.id.email_edit)
    EditText email_edit;
    @BindView(R.id.phone_edit)
    EditText phone_edit;
    @BindView(R.id.name_edit)
    EditText name_edit;
    @BindView(R.id.subject_edit)
    EditText subject_edit;
    @BindView(R.id.send_button)
    Button send_button;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close_button)
    TintableImageButton close_button;
    /**
     * These members are filled in send() and read later by getParams, so a request carries
     * whatever was last copied in; before any copy that is the empty string or 0.
     */
    private String versionName = "";
    private String email = "";
    private String phone = "";
    private String subject = "";
    private String name = "";
    private int versionCode = 0;
    @BindView(R.id.linearLayout_support)
    LinearLayout linearLayout_support;
    private SharedPreferencesUtilities sharedPreferencesUtilities;

    /**
     * Kept so the anonymous Volley listeners can pass the activity to Toast.makeText, since a bare
     * this inside them would be the listener object.
     */
    final Context context=this;
    /**
     * Holds the dialog from the latest send; each listener dismisses whatever this field refers to
     * when it runs.
     */
    private MaterialDialog progressDialog;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because a window feature can no longer be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_support);
        // Fills the @BindView fields through SupportActivity_ViewBinding; every view access below
        // needs this to run after setContentView.
        ButterKnife.bind(this);

        // The tablet boolean resource picks user-rotatable landscape and the tablet background;
        // every other device is locked to portrait.
        if (getResources().getBoolean(R.bool.tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            linearLayout_support.setBackgroundResource(R.drawable.background_tablet);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            linearLayout_support.setBackgroundResource(R.drawable.background2);
        }

        // Replaces the instance made in attachBaseContext with one built on the activity itself.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);

        // Only the exact code "ar" selects the Arabic texts; any other stored value gets the
        // Hebrew texts in the else branch.
        if(sharedPreferencesUtilities.getLanguage().equals("ar")){
            email_edit.setHint("البريد الإلكتروني");
            phone_edit.setHint("رقم الهاتف");
            name_edit.setHint("الاسم");
            subject_edit.setHint("الموضوع");
            send_button.setText("ارسال");
            title.setText("اتصال بنا");

        }else {
            email_edit.setHint("מייל");
            phone_edit.setHint("טלפון");
            name_edit.setHint("שם");
            subject_edit.setHint("תוכן");
            send_button.setText("שלח");
            title.setText("צור קשר");

        }

        send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send();
            }
        });


        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The close button leaves through onBackPressed, the same path a successful send
               // takes.
               onBackPressed();
            }
        });

    }


    /**
     * Returns as soon as the request is queued, and the result arrives later in a listener. No
     * field is checked, so a form with every box empty is still sent.
     */
    public void send() {

        // Shown first and not cancelable, so it covers the form until one of the two listeners
        // dismisses it.
        progressDialog = showIndeterminateProgressDialog(false);


        // A member is overwritten only by non-empty text. For example, if an email is typed for
        // one send and the box is cleared before the next, the earlier email is posted again.
        if (!email_edit.getText().toString().isEmpty())
            email = email_edit.getText().toString();

        if (!phone_edit.getText().toString().isEmpty())
            phone = phone_edit.getText().toString();

        if (!subject_edit.getText().toString().isEmpty())
            subject = subject_edit.getText().toString();

        if (!name_edit.getText().toString().isEmpty())
            name = name_edit.getText().toString();

        // Reads this app's own version; if the lookup throws, versionName and versionCode keep
        // their earlier values, which are "" and 0 before any successful read.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        String url = "https://api.support.example/theory/";

        // One request queue serves every send and is stopped in onDestroy.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        // Volley delivers both listeners on the main thread, which lets them dismiss the dialog
        // and show toasts directly.
        StringRequest myRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                progressDialog.dismiss();


                try {
                    // The reply must be a JSON object with a boolean success and a string message;
                    // malformed text or a missing key throws JSONException and ends in the catch.
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    String msg = jsonObject.getString("message");
                    // On success the screen is closed first, and the server message is still shown
                    // afterwards through the saved context.
                    if (success)
                        onBackPressed();
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    // Uses the same fixed text as the error listener below, whatever language is
                    // stored.
                    Toast.makeText(context, "אין חיבור לאינטרנט", Toast.LENGTH_LONG).show();
                }


            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Any Volley failure ends here, such as a timeout, no connection or an error
                // status; the dialog is dismissed before the toast.
                progressDialog.dismiss();


                Toast.makeText(context, "אין חיבור לאינטרנט", Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "support_android");
                // Account, token, language and premium values come from shared preferences on
                // every send, not from the form.
                params.put("accountId", Long.toString(sharedPreferencesUtilities.getAccountId()));
                params.put("accessToken", sharedPreferencesUtilities.getAccessToken());
                params.put("fcmToken", sharedPreferencesUtilities.getFcmToken());
                params.put("lang", String.valueOf(sharedPreferencesUtilities.getLanguage()));
                params.put("versionName", versionName);
                params.put("versionCode", String.valueOf(versionCode));
                params.put("premium", String.valueOf(sharedPreferencesUtilities.getPremium()));
                params.put("email", email);
                params.put("phone", phone);
                params.put("subject", subject);
                params.put("name", name);


                return params;
            }

        };
        requestQueue.add(myRequest);

    }

    /**
     * Builds and shows the waiting dialog in one chain. The text follows the same "ar"-or-else
     * rule as the form, and progress(true, 0) makes it indeterminate. Because autoDismiss and
     * cancelable are both false, only the caller can close it. horizontal picks a horizontal bar
     * over the spinner, and send passes false.
     */
    private MaterialDialog showIndeterminateProgressDialog(boolean horizontal) {
        String language = "";
        if (sharedPreferencesUtilities.getLanguage().equals("ar")) {
            language = "يرجى الانتظار ...";
        } else {
            language = "אנא המתן ...";
        }
        return new MaterialDialog.Builder(this)
                .content(language)
                .progress(true, 0)
                .autoDismiss(false)
                .progressIndeterminateStyle(horizontal)
                .cancelable(false)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Stopping the shared queue halts its dispatcher threads; the null check covers a screen
        // closed before any send.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Runs before onCreate, so the stored language is read from the base context here. It is
     * passed to MyContextWrapper.wrap, whose result becomes the activity's base context.
     */
    @Override
    protected void attachBaseContext(Context base) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(base);
        String lang = sharedPreferencesUtilities.getLanguage();
        super.attachBaseContext(MyContextWrapper.wrap(base, lang, true));
    }

}
