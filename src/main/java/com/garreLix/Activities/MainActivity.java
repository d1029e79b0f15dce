/*
 * Drives the app's home screen. On create it sends users with no stored language or licence to
 * StartActivity; otherwise it fills four training progress bars and an exam progress bar from
 * DBConnect, loads saved exams into a horizontal list on a background task, and asks a backend
 * over Volley which promo cards and dialog to show. SharedPreferencesUtilities is the shared
 * state: switch settings, the launch counter, the FCM token, account credentials and the
 * subscription flag are all read and written there, and check() both sends and updates them. Card
 * taps start other screens, many with request codes that onActivityResult later uses to refresh
 * bars, reload the exam list or restart after a language change. Server-supplied actions from the
 * request card, the buy card and the dialog button all pass through requestAction, which
 * dispatches on substrings of the action string.
 */
package com.garreLix.Activities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garreLix.Adapters.ResultHomeRecyclerAdapter;
import com.garreLix.Adapters.ResultRecyclerAdapter;
import com.garreLix.BroadCastRecivers.DailyBroadCastReciver;
import com.garreLix.Dialogs.DialogCustom;
import com.garreLix.Dialogs.DialogCustomWarning;
import com.garreLix.Models.Exam;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.Utilities.Tools;
import com.garreLix.Views.SeparatorDecoration;
import com.garreLix.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ResultRecyclerAdapter.ClickListenerCallBack so the home exam list can report taps
 * through onClick(int), which indexes examArrayList with the tapped position.
 */
public class MainActivity extends AppCompatActivity implements Constants, ResultRecyclerAdapter.ClickListenerCallBack {

    /**
     * Same object as this, kept so the many anonymous listeners below can pass the activity where
     * a bare this would mean the listener itself.
     */
    final Context context = this;
    private DBConnect db;
    private ResultHomeRecyclerAdapter resultRecyclerAdapter;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private InterstitialAd mInterstitialAd;
    private DialogCustomWarning dialogCustomWarning;
    /**
     * Replaced by a fresh queue on each check() call; onDestroy stops whichever queue was created
     * last, and skips the stop when check() never ran.
     */
    private RequestQueue MyRequestQueue_;
    /**
     * Holds the daily reminder broadcast from the last time picked; it is rebuilt on every pick,
     * with the same request code each time.
     */
    private PendingIntent pendingIntent;

    /**
     * Starts empty so the adapter can be bound before any data exists; GetResultsTask swaps in a
     * new list from the database, and onClick(int) reads from whichever list is current.
     */
    private ArrayList<Exam> examArrayList = new ArrayList<>();
    /**
     * Filled from PackageInfo in check() before the request is queued, so getParams sends the
     * installed version; if the lookup fails, the empty string and zero defaults are sent.
     */
    private String versionName = "";
    private int versionCode = 0;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding must be inflated and set as content before any binding field is
        // touched, since every later step reads views through it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Tablets, as flagged by the boolean resource, are held in landscape and phones in
        // portrait; the same flag picks list-with-details screens throughout this class.
        setRequestedOrientation(getResources().getBoolean(R.bool.tablet) ? ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Replaces the instance created in attachBaseContext with one built from the activity
        // itself; that earlier instance existed only to read the language before the base context
        // was attached.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);

        db = DBConnect.getInstance(this);

        // Starts the ads SDK early so later interstitial loads find it ready; the completion
        // status is not inspected.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The token arrives asynchronously, so the check() request queued later in onCreate sends
        // whatever token is already stored, which can be empty on the very first launch.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure the stored token is left as it was rather than cleared.
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        sharedPreferencesUtilities.setFcmToken(token);
                    }
                });


        // Counts launches by incrementing before the rating-card test below, so a stored 6 becomes
        // 7 and the card can show from the seventh launch on.
        int numberOpenApp = sharedPreferencesUtilities.getNumberOpenApp();
        numberOpenApp++;
        sharedPreferencesUtilities.setNumberOpenApp(numberOpenApp);

        // Routing order matters: a missing language is tested before a missing licence, and both
        // go to StartActivity. finish() does not end onCreate, so the switch and listener setup
        // below still runs for those paths too.
        if (sharedPreferencesUtilities.getLanguage().isEmpty()) {
            binding.shome.setVisibility(View.GONE);
            binding.ehome.setVisibility(View.VISIBLE);
            startActivity(new Intent(this, StartActivity.class));
            finish();
        } else if (sharedPreferencesUtilities.getLicence().isEmpty()) {
            startActivity(new Intent(this, StartActivity.class));
            finish();
        } else {
            // Full home setup only happens when both language and licence exist, since every DB
            // query here is keyed by that pair. reExam also refreshes the exam bar, and check()
            // sends the prefs-backed values after the topic subscription has been chosen.
            reloadTrainingProgressLevel();
            reExam();
            binding.shome.setVisibility(View.VISIBLE);
            binding.ehome.setVisibility(View.GONE);
            subscribeToLanguageTopic();
            check();
            if (!sharedPreferencesUtilities.getPremium()) {
                sharedPreferencesUtilities.getSubscriptionStatus();
            }
            askNotificationPermission();
        }


        // Each switch starts from its stored value. The click listeners below run after the switch
        // has toggled, so isChecked() already returns the new state that gets saved.
        binding.switchAutoContinueTraining.setChecked(sharedPreferencesUtilities.getAutoContinueTraining());

        binding.switchAutoContinueExam.setChecked(sharedPreferencesUtilities.getAutoContinueExam());

        binding.switchRepeatingQuestionExam.setChecked(sharedPreferencesUtilities.getRepeatingQuestionExam());

        binding.switchalert.setChecked(sharedPreferencesUtilities.getStopAlertFlag());

        binding.switchAutoContinueTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferencesUtilities.saveAutoContinueTraining(binding.switchAutoContinueTraining.isChecked());
            }
        });


        binding.switchAutoContinueExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferencesUtilities.saveAutoContinueExam(binding.switchAutoContinueExam.isChecked());
            }
        });

        binding.switchRepeatingQuestionExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferencesUtilities.saveRepeatingQuestionExam(binding.switchRepeatingQuestionExam.isChecked());
            }
        });


        binding.switchalert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferencesUtilities.saveStopAlertFlag(binding.switchalert.isChecked());
            }
        });



        // Shows the rating card only while it has not been dismissed and the count from above
        // exceeds 6; closing the card or a server dialog whose action contains rating hides it.
        if (sharedPreferencesUtilities.getRatingCardViewVisibility()) {
            binding.ratingCardView.setVisibility(sharedPreferencesUtilities.getNumberOpenApp() > 6 ? View.VISIBLE : View.GONE);
        } else {
            binding.ratingCardView.setVisibility(View.GONE);
        }

        // Hands the market intent to goToMarket, which quietly ignores devices with no store app.
        binding.ratingNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMarket(MainActivity.this);
            }
        });

        // Persists the dismissal before hiding, so the card stays gone on later launches
        // regardless of the launch count.
        binding.ratingCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferencesUtilities.saveRatingCardViewVisibility(false);
                binding.ratingCardView.setVisibility(View.GONE);
            }
        });

        binding.termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WebViewActivity receives the page address and the screen title through the url
                // and title extras.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "https://app-backend.example/app-terms");
                intent.putExtra("title", "תנאי שימוש");
                startActivity(intent);
            }
        });

        binding.examCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 2 makes onActivityResult run reExam on RESULT_OK, so exams finished
                // from the list appear in the home list.
                startActivityForResult(
                        new Intent(context, getResources().getBoolean(R.bool.tablet) ? ExamListWithDetailsActivity.class : ExamListActivity.class),
                        2
                );


            }
        });

        binding.trainingCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, TrainingActivity.class);
                // TRAINING_TYPE 5 with request code 6, so finishing this training refreshes the
                // four category bars, as the category screens do.
                i.putExtra("TRAINING_TYPE", 5);
                startActivityForResult(i, 6);
            }
        });

        // Opens an external booking page in a browser; with no handler installed, the tap does
        // nothing.
        binding.onAppointmentBookingCardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onAppointmentBookingCardViewClick();
            }
        });

        binding.drivingLicenceCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 7 refreshes both the four training bars and the exam bar on return.
                startActivityForResult(new Intent(MainActivity.this, DrivingLicenceActivity.class), 7);
            }
        });

        binding.languageCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, LanguagesActivity.class);
                // Request code 5 on RESULT_OK restarts this activity, which rebuilds the context
                // with the newly chosen language.
                startActivityForResult(i, 5);
            }
        });

        binding.whatsappImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a chat link only inside one specific app by package; resolveActivity
                // returning null means that app is absent, and the tap is then ignored. The try
                // exists because URLEncoder.encode declares an encoding exception.
                PackageManager packageManager = context.getPackageManager();
                Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);

                try {
                    String url = "https://api.whatsapp.com/send?phone=10000000000&text=" + URLEncoder.encode("", "UTF-8");
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.setData(Uri.parse(url));
                    if (whatsappIntent.resolveActivity(packageManager) != null) {
                        context.startActivity(whatsappIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.facebookImageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tries the app's own URI scheme first; if no activity handles it, startActivity
                // throws and the catch opens the web page in a browser instead.
                try {
                    Intent browserIntent =
                            new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
                    startActivity(browserIntent);
                } catch (Exception e) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/examplepage"));
                    startActivity(browserIntent);
                }
            }
        });



        binding.instagramImageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String name = "exampleprofile";
                Uri uri = Uri.parse("http://instagram.com/_u/" + name);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                // Pinning the package limits the intent to the app; without it installed,
                // ActivityNotFoundException drops through to the same profile without the package.
                likeIng.setPackage("com.instagram.android");

                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://instagram.com/" + name)
                            )
                    );
                }
            }
        });

        binding.icwn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current time in 12-hour mode, given by the false last
                // argument.
                final Calendar mcurrentTime = Calendar.getInstance();
                final int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                final int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(MainActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // The trigger is today at the picked hour and minute with seconds zeroed.
                        // If that moment has already passed, for example picking 08:00 at 18:00,
                        // AlarmManager fires at once and then roughly every 24 hours from that
                        // 08:00 anchor.
                        Calendar firingCal = Calendar.getInstance();

                        firingCal.setTimeInMillis(System.currentTimeMillis());
                        firingCal.set(Calendar.HOUR_OF_DAY, selectedHour);
                        firingCal.set(Calendar.MINUTE, selectedMinute);
                        firingCal.set(Calendar.SECOND, 0);

                        Intent intent = new Intent(MainActivity.this, DailyBroadCastReciver.class);
                        // A fixed request code with FLAG_UPDATE_CURRENT yields the same
                        // PendingIntent each time, so a new setRepeating replaces the earlier
                        // alarm rather than adding a second one. FLAG_IMMUTABLE is required for
                        // PendingIntents on newer Android versions.
                        pendingIntent = PendingIntent.getBroadcast(MainActivity.this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        // RTC_WAKEUP wakes the device at wall-clock time; since API 19,
                        // setRepeating is delivered inexactly, so the reminder may drift within
                        // the system's batching window.
                        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firingCal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
                    }
                }, hour, minute, false);
                mTimePicker.setTitle(getString(R.string.daily_reminder));
                mTimePicker.show();
            }
        });

        binding.lessonsCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes a package id and a display title to Tools.showOpenAppDialog, with the
                // activity as context.
                Tools.showOpenAppDialog("com.htaioriafree", "שיעורי נהיגה", context);
            }
        });

        binding.favoriteImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Phones and tablets get different favourites screens, chosen by the same tablet
                // resource flag used for orientation.
                Class cls = getResources().getBoolean(R.bool.tablet) ? FavoriteListWithDetailsActivity.class : FavoritesListActivty.class;
                Intent i = new Intent(MainActivity.this, cls);
                startActivity(i);

            }
        });

        binding.icshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The share text comes from a string resource with a link filled into its
                // placeholder; the chooser lets the user pick any app that accepts plain text.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg, "https://share-link.example"));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        binding.moreExamsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full results list; this button is only visible when the home list
                // holds exactly five exams.
                Intent intent = new Intent(MainActivity.this, ResultListActivity.class);
                startActivity(intent);
            }
        });

        binding.signsWarningCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the ten sign cards repeats this pattern with a different SIGNS_CAT value
                // from 1 to 10, which the list screen uses to pick its category. No result is
                // expected, so plain startActivity is used.
                Class cls = getResources().getBoolean(R.bool.tablet) ? SignListWithDetailsActivity.class : SignsListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("SIGNS_CAT", 1);
                startActivity(intent);
            }
        });

        binding.signsMandatoryCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? SignListWithDetailsActivity.class : SignsListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("SIGNS_CAT", 2);
                startActivity(intent);
            }
        });

        binding.signsPriorityCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? SignListWithDetailsActivity.class : SignsListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("SIGNS_CAT", 3);
                startActivity(intent);
            }
        });

        binding.signsProhibitoryCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? SignListWithDetailsActivity.class : SignsListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("SIGNS_CAT", 4);
                startActivity(intent);
            }
        });

        binding.signsPublicTransportCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? SignListWithDetailsActivity.class : SignsListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("SIGNS_CAT", 5);
                startActivity(intent);
            }
        });

        binding.signsSpecialRegulationsCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? SignListWithDetailsActivity.class : SignsListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("SIGNS_CAT", 6);
                startActivity(intent);
            }
        });

        binding.signsSignalsCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? SignListWithDetailsActivity.class : SignsListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("SIGNS_CAT", 7);
                startActivity(intent);
            }
        });

        binding.signsRoadMarkingsCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? SignListWithDetailsActivity.class : SignsListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("SIGNS_CAT", 8);
                startActivity(intent);
            }
        });

        binding.signsConstructionCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? SignListWithDetailsActivity.class : SignsListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("SIGNS_CAT", 9);
                startActivity(intent);
            }
        });

        binding.signsSymbolsCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? SignListWithDetailsActivity.class : SignsListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("SIGNS_CAT", 10);
                startActivity(intent);
            }
        });

        binding.trafficLowsCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four category cards pass TRAINING_TYPE 1 to 4, matching the type argument of
                // getProgressLevelForTraining and getQuestionsCount. Request code 6 makes a
                // RESULT_OK return redraw the matching bar.
                Class cls = getResources().getBoolean(R.bool.tablet) ? TrainingListWithDetailsActivity.class : TrainingListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("TRAINING_TYPE", 1);
                startActivityForResult(intent, 6);
            }
        });

        binding.trafficSignsCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? TrainingListWithDetailsActivity.class : TrainingListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("TRAINING_TYPE", 2);
                startActivityForResult(intent, 6);
            }
        });

        binding.trafficRoadSafetyCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? TrainingListWithDetailsActivity.class : TrainingListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("TRAINING_TYPE", 3);
                startActivityForResult(intent, 6);
            }
        });

        binding.trafficVehicleKnowledgeCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class cls = getResources().getBoolean(R.bool.tablet) ? TrainingListWithDetailsActivity.class : TrainingListActivity.class;
                Intent intent = new Intent(MainActivity.this, cls);
                intent.putExtra("TRAINING_TYPE", 4);
                startActivityForResult(intent, 6);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Android delivers results from the startActivityForResult calls above here;
        // RESULT_CANCELED, for example from a back press, leaves the screen as it was.
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 6 (training) and 7 (driving licence) refresh the four training bars, and 7 the exam
        // bar too. They are separate ifs, so they do not block the else-if chain below.
        if (requestCode == 6 && resultCode == RESULT_OK) {

            reloadTrainingProgressLevel();
        }
        if (requestCode == 7 && resultCode == RESULT_OK) {

            reloadTrainingProgressLevel();
            reloadExamProgressLevelCardView();
        }
        if (requestCode == 5 && resultCode == RESULT_OK) {

            // Finishing and restarting rebuilds the activity so attachBaseContext wraps it with
            // the newly stored language and every string reloads.
            finish();
            startActivity(new Intent(MainActivity.this, MainActivity.class));
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Reloads the exam bar and reruns the exam query so a just-finished exam shows up.
            reExam();
        }
    }

    /**
     * Opens this app's store page. NO_HISTORY keeps the store screen out of the back stack once
     * left, and NEW_DOCUMENT opens it as its own task entry.
     */
    public void goToMarket(Context context) {
        Uri uri = Uri.parse("market://details?id=com.garreLix");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            // With no store app installed, ActivityNotFoundException is swallowed and the tap has
            // no effect.
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
        }
    }

    public void onAppointmentBookingCardViewClick() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.theorytest.org.il")));
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Dispatches on substrings, not equality, and the order of tests decides the outcome: an
     * action containing both buy and rating, say buy_rating, is treated as buy. Actions containing
     * premium do nothing. Anything unmatched falls to opening url as a view intent.
     */
    public void requestAction(String url, String action) {
        if (action.contains("buy")) {
            // A positive account id plus a non-empty access token counts as logged in; check()
            // clears both when the server replies auth false, which forces the phone verification
            // screen on the next buy.
            if (sharedPreferencesUtilities.getAccountId() > 0 && !"".equals(sharedPreferencesUtilities.getAccessToken())) {

                // Subscribed users get no screen at all; others are sent to SubscriptionActivity.
                if (!sharedPreferencesUtilities.getSubscriptionStatus()) {
                    startActivity(new Intent(MainActivity.this, SubscriptionActivity.class));
                }


            } else {
                startActivity(new Intent(MainActivity.this, VerificationPhoneActivity.class));
            }
        } else if (action.contains("premium")) {

        } else {
            if (action.contains("activty")) {
                try {
                    // Here url must hold a fully qualified class name of an activity in this app;
                    // an unknown name throws ClassNotFoundException and nothing opens.
                    Class<?> className = Class.forName(url);
                    Intent intent = new Intent(MainActivity.this, className);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                }
            } else if (action.contains("share")) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg, "https://share-link.example"));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            } else if (action.contains("rating")) {

                // Reuses goToMarket, so a missing store app is ignored here too.
                goToMarket(context);
            } else {
                try {
                    // Any other action treats url as a web or deep link; a URI that nothing can
                    // open is silently ignored.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
            }
        }


    }

    /**
     * Safe to call repeatedly: the layout manager is simply reset, and the separator is added only
     * while none exists, so repeated calls from request code 2 do not stack dividers. A new
     * adapter first shows the current list, then GetResultsTask replaces it.
     */
    private void reExam() {

        reloadExamProgressLevelCardView();

        // Recyclerview ListExam View

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.resultRecyclerView.setLayoutManager(gridLayoutManager);

        if (binding.resultRecyclerView.getItemDecorationCount() == 0)
            binding.resultRecyclerView.addItemDecoration(new SeparatorDecoration(MainActivity.this, Color.parseColor("#f7f7f7"), 1.0f));

        resultRecyclerAdapter = new ResultHomeRecyclerAdapter(this, MainActivity.this, sharedPreferencesUtilities.getLanguage());
        resultRecyclerAdapter.setExamArrayList(examArrayList);
        binding.resultRecyclerView.setAdapter(resultRecyclerAdapter);

        // The database read runs off the main thread; the adapter is refreshed in onPostExecute.
        new GetResultsTask(this).execute();

        // End Recyclerview ListExam View

    }

    private void reloadExamProgressLevelCardView() {

        // Both counts are keyed by the stored language and licence, so the bar always reflects the
        // current pair.
        int questionsCount = db.getAllQuestionsCount(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence());
        int progressLevel = db.getProgressLevelForExam(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence());

        binding.examProgressBar.setMax(questionsCount);
        binding.examProgressBar.setProgress(progressLevel);
        // Percentage to two decimals with Locale.US for a dot separator; for example, 75 of 300
        // gives 100.0*75/300 = 25.0 and the text "25.00%". The double dividend means a zero count
        // does not throw but formats as NaN or Infinity.
        binding.examProgressContentTextView.setText(String.format(Locale.US, "%.2f", (100.0 * progressLevel) / questionsCount) + "%");

    }

    /**
     * Draws four bars for training types 1 to 4, matching the TRAINING_TYPE values the category
     * cards pass. Each bar's max is that type's question count and its progress is the DB progress
     * level, so 30 of 120 shows a quarter-full bar labelled 25.00%.
     */
    private void reloadTrainingProgressLevel() {
        int progressLevel1;
        int progressLevel2;
        int progressLevel3;
        int progressLevel4;

        progressLevel1 = db.getProgressLevelForTraining(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence(), 1);
        progressLevel2 = db.getProgressLevelForTraining(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence(), 2);
        progressLevel3 = db.getProgressLevelForTraining(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence(), 3);
        progressLevel4 = db.getProgressLevelForTraining(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence(), 4);

        // training Traffic Lows
        int questionsCount1 = db.getQuestionsCount(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence(), 1);
        binding.progressBar1.setMax(questionsCount1);
        binding.progressBar1.setProgress(progressLevel1);
        // Locale.CANADA also formats with a dot, so these labels match the exam label's style.
        binding.progressTextView1.setText(String.format(Locale.CANADA, "%.2f", (100.0 * progressLevel1) / questionsCount1) + "%");

        // training Traffic Signs
        int questionsCount2 = db.getQuestionsCount(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence(), 2);
        binding.progressBar2.setMax(questionsCount2);
        binding.progressBar2.setProgress(progressLevel2);
        binding.progressTextView2.setText(String.format(Locale.CANADA, "%.2f", (100.0 * progressLevel2) / questionsCount2) + "%");

        // training Road Safety
        int questionsCount3 = db.getQuestionsCount(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence(), 3);
        binding.progressBar3.setMax(questionsCount3);
        binding.progressBar3.setProgress(progressLevel3);
        binding.progressTextView3.setText(String.format(Locale.CANADA, "%.2f", (100.0 * progressLevel3) / questionsCount3) + "%");

        // training Vehicle Knowledge
        int questionsCount4 = db.getQuestionsCount(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence(), 4);
        binding.progressBar4.setMax(questionsCount4);
        binding.progressBar4.setProgress(progressLevel4);
        binding.progressTextView4.setText(String.format(Locale.CANADA, "%.2f", (100.0 * progressLevel4) / questionsCount4) + "%");

    }

    /**
     * Premium or subscribed users move to the topic with the _pr suffix and leave the plain one,
     * and others the reverse, so pushes can target either group per language. Only topics for the
     * current language are touched.
     */
    private void subscribeToLanguageTopic() {
        if (sharedPreferencesUtilities.getPremium() || sharedPreferencesUtilities.getSubscriptionStatus()) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("theory_" + sharedPreferencesUtilities.getLanguage());
            FirebaseMessaging.getInstance().subscribeToTopic("theory_" + sharedPreferencesUtilities.getLanguage() + "_pr");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("theory_" + sharedPreferencesUtilities.getLanguage() + "_pr");
            FirebaseMessaging.getInstance().subscribeToTopic("theory_" + sharedPreferencesUtilities.getLanguage());
        }
    }


    private final void focusOnView() {
        if (!getResources().getBoolean(R.bool.tablet)) {
            // Posted to the scroll view so it runs after layout, when getTop and getBottom of the
            // settings view hold measured values.
            findViewById(R.id.scroll).post(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.scroll).scrollTo(findViewById(R.id.icsetting).getBottom(), findViewById(R.id.icsetting).getTop());
                }
            });
        }
    }

    public void check() {
        // Hidden up front, so the card only appears once a successful response says it should.
        binding.requestCardView.setVisibility(View.GONE);
        try {
            // The version name and code read here are sent in getParams, so the server sees the
            // installed build.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // A new request queue is created on every check() call and stopped in onDestroy.
        MyRequestQueue_ = Volley.newRequestQueue(this.context);


        // Sends the form parameters from getParams by POST. The reply must be JSON with success
        // and auth flags and card, buyCard, dialog and settings objects, since any missing key
        // makes JSONObject throw and the catch hides both cards.
        StringRequest MyStringRequest_ = new StringRequest(Request.Method.POST, "https://app-backend.example/api/v1/android", new Response.Listener<String>() {
            @Override
            public void onResponse(String ServerResponce) {
                try {
                    JSONObject jObj = new JSONObject(ServerResponce.toString());
                    final boolean success = jObj.getBoolean("success");
                    final boolean auth = jObj.getBoolean("auth");


                    // The credential and subscription writes happen before the card objects are
                    // parsed, so they persist even if later parsing fails.
                    if (!auth) {
                        sharedPreferencesUtilities.setAccessToken("");
                        sharedPreferencesUtilities.setAccountId(0L);
                        sharedPreferencesUtilities.setSalt("");
                        sharedPreferencesUtilities.setSubscriptionStatus(false);
                    } else {
                        // An authenticated reply must carry account.active, and that becomes the
                        // stored subscription flag read by requestAction and
                        // subscribeToLanguageTopic.
                        JSONObject jsonObjectAccount = jObj.getJSONObject("account");
                        final boolean buyAccount = jsonObjectAccount.getBoolean("active");
                        sharedPreferencesUtilities.setSubscriptionStatus(buyAccount);
                    }

                    // Every field below is read before any view is changed, so a missing key
                    // aborts before the cards are half set up.
                    JSONObject jsonObjectcard = jObj.getJSONObject("card");
                    final boolean visibilitycard = jsonObjectcard.getBoolean("visibility");
                    final JSONObject jsonObjectCardColors = jsonObjectcard.getJSONObject("colors");

                    JSONObject jsonObjectButtoncard = jsonObjectcard.getJSONObject("button");
                    final boolean visibilityButtonCardView = jsonObjectButtoncard.getBoolean("visibility");
                    final String urlCardView = jsonObjectButtoncard.getString("url");
                    final String actionCardView = jsonObjectButtoncard.getString("action");

                    final JSONObject jsonObjectBuycard = jObj.getJSONObject("buyCard");
                    final boolean visibilityBuycard = jsonObjectBuycard.getBoolean("visibility");
                    final JSONObject jsonObjectBuyCardColors = jsonObjectBuycard.getJSONObject("colors");


                    JSONObject jsonObjectDialog = jObj.getJSONObject("dialog");
                    final boolean visibilityDialog = jsonObjectDialog.getBoolean("visibility");
                    JSONObject jsonObjectButtonDialog = jsonObjectDialog.getJSONObject("confirmButton");

                    JSONObject jsonObjectSettings = jObj.getJSONObject("settings");
                    // Stored before the success check, so the offline setting is saved even when
                    // success is false.
                    final boolean openOfline = jsonObjectSettings.getBoolean("ofline");
                    sharedPreferencesUtilities.setOpenOfline(openOfline);

                    // The listeners are attached whatever success says; the request button only
                    // acts when the server marked it visible, and it forwards the server's url and
                    // action to requestAction.
                    binding.buttonRequestCardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (visibilityButtonCardView) {
                                requestAction(urlCardView, actionCardView);
                            }

                        }
                    });

                    binding.buyCardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The buy card always runs the buy branch of requestAction with no
                            // url.
                            MainActivity.this.requestAction("", "buy");
                        }
                    });
                    // With success false, both cards are hidden; only the flags and settings saved
                    // above take effect.
                    if (success) {

                        if (visibilitycard) {
                            binding.requestCardView.setVisibility(View.VISIBLE);
                            // An empty colour string keeps the layout's default. Any non-empty
                            // value goes to Color.parseColor, and one it cannot read throws into
                            // the catch, which hides both cards even if some views were already
                            // styled.
                            if (!jsonObjectCardColors.getString("card").isEmpty())
                                binding.requestCardView.setBackgroundColor(Color.parseColor(jsonObjectCardColors.getString("card")));
                            if (!jsonObjectcard.getString("msg").isEmpty()) {
                                binding.msgRequestCardView.setText(jsonObjectcard.getString("msg"));
                                binding.msgRequestCardView.setVisibility(View.VISIBLE);
                            } else {
                                binding.msgRequestCardView.setVisibility(View.GONE);

                            }
                            if (!jsonObjectCardColors.getString("msg").isEmpty())
                                binding.msgRequestCardView.setTextColor(Color.parseColor(jsonObjectCardColors.getString("msg")));
                            if (!jsonObjectCardColors.getString("title").isEmpty())
                                binding.titleRequestCardView.setTextColor(Color.parseColor(jsonObjectCardColors.getString("title")));
                            binding.titleRequestCardView.setText(jsonObjectcard.getString("title"));


                            // The button title comes from the button object, while its colour
                            // comes from the card's colours object under the button key.
                            if (visibilityButtonCardView) {
                                binding.buttonRequestCardView.setVisibility(View.VISIBLE);
                                binding.buttonRequestCardView.setText(jsonObjectButtoncard.getString("title"));
                                if (!jsonObjectCardColors.getString("button").isEmpty())
                                    binding.buttonRequestCardView.setTextColor(Color.parseColor(jsonObjectCardColors.getString("button")));
                            } else {
                                binding.buttonRequestCardView.setVisibility(View.GONE);
                            }
                        } else {
                            binding.requestCardView.setVisibility(View.GONE);
                        }

                        // Price text is replaced only when non-empty, otherwise the layout's text
                        // stays.
                        if (visibilityBuycard) {

                            binding.buyCardView.setVisibility(View.VISIBLE);
                            binding.titleBuyCardView.setText(jsonObjectBuycard.getString("title"));
                            binding.msgBuyCardView.setText(jsonObjectBuycard.getString("msg"));
                            if (!jsonObjectBuyCardColors.getString("title").isEmpty())
                                binding.titleBuyCardView.setTextColor(Color.parseColor(jsonObjectBuyCardColors.getString("title")));
                            if (!jsonObjectBuyCardColors.getString("msg").isEmpty())
                                binding.msgBuyCardView.setTextColor(Color.parseColor(jsonObjectBuyCardColors.getString("msg")));
                            if (!jsonObjectBuycard.getString("price").isEmpty())
                                binding.priceBuyCardView.setText(jsonObjectBuycard.getString("price"));
                            if (!jsonObjectBuyCardColors.getString("card").isEmpty())
                                binding.buyCardView.setBackgroundColor(Color.parseColor(jsonObjectBuyCardColors.getString("card")));


                        } else {
                            binding.buyCardView.setVisibility(View.GONE);
                        }
                        // Its own try keeps a malformed dialog block from reaching the outer
                        // catch, so the cards already shown stay visible when the dialog fails.
                        if (visibilityDialog) {
                            try {
                                // Arguments go in showDialog's order: message, title, button url,
                                // button action, button title, then whether the dialog can be
                                // cancelled.
                                showDialog(jsonObjectDialog.getString("msg"), jsonObjectDialog.getString("title"), jsonObjectButtonDialog.getString("url"), jsonObjectButtonDialog.getString("action"), jsonObjectButtonDialog.getString("title"), jsonObjectDialog.getBoolean("cancelButtonVisibility"));
                            } catch (Exception ignore) {
                            }
                        }


                    } else {
                        binding.requestCardView.setVisibility(View.GONE);

                        binding.buyCardView.setVisibility(View.GONE);

                    }
                } catch (JSONException | IllegalArgumentException e) {
                    // IllegalArgumentException: a colour that Color.parseColor cannot read
                    Log.d("log", e.toString());

                    binding.requestCardView.setVisibility(View.GONE);

                    binding.buyCardView.setVisibility(View.GONE);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or HTTP failure hides both server-driven cards; stored credentials
                // and subscription state are left untouched.
                binding.requestCardView.setVisibility(View.GONE);

                binding.buyCardView.setVisibility(View.GONE);

            }
        }) {
            // this is the method where we handle passing of parameters to the REST instance   
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes this map as the POST body when the request is sent, so the
                // values are read from preferences at that time, not when check() was called.
                Map<String, String> params_push = new HashMap<String, String>(); //Create map for parameters
                params_push.put("device", "android");
                params_push.put("accountId", Long.toString(sharedPreferencesUtilities.getAccountId()));
                params_push.put("accessToken", sharedPreferencesUtilities.getAccessToken());
                params_push.put("fcmToken", sharedPreferencesUtilities.getFcmToken());
                params_push.put("lang", String.valueOf(sharedPreferencesUtilities.getLanguage()));
                params_push.put("versionName", versionName);
                params_push.put("versionCode", String.valueOf(versionCode));
                params_push.put("questionsVersion", String.valueOf(sharedPreferencesUtilities.getQuestionsVersion()));
                params_push.put("premium", String.valueOf(sharedPreferencesUtilities.getPremium()));
                params_push.put("rating", String.valueOf(sharedPreferencesUtilities.getRatingCardViewVisibility()));
                params_push.put("numberOfRuns", String.valueOf(sharedPreferencesUtilities.getNumberOpenApp()));
                return params_push;
            }
        };
        // No response cache and zero retries, so each check() makes exactly one fresh attempt.
        MyStringRequest_.setShouldCache(false);
        MyStringRequest_.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        MyRequestQueue_.add(MyStringRequest_);
    }


    @Override
    public void onClick(int position) {
        // The tapped Exam is passed as a whole through the RESULT_EXAM_QUESTION_LIST extra. The
        // position must index the list the adapter currently shows; GetResultsTask gives both the
        // same list.
        Intent intent = new Intent(MainActivity.this, (getResources().getBoolean(R.bool.tablet) ? ResultExamListWirhDetailsActivity.class : ResultExamListActivity.class));
        intent.putExtra("RESULT_EXAM_QUESTION_LIST", examArrayList.get(position));
        startActivity(intent);

    }

    private void showDialog(String msg, String title, String url, String urlCat, String btnText, boolean cancel) {
        // An action containing rating hides the home rating card, so the user is not prompted
        // twice.
        if (urlCat.contains("rating")) {
            binding.ratingCardView.setVisibility(View.GONE);
        }
        DialogCustom cdd = new DialogCustom(MainActivity.this);
        cdd.setTitle(title);
        cdd.setIcon(android.R.drawable.ic_dialog_alert);
        cdd.setMessage(msg);
        // The server's cancelButtonVisibility flag controls whether back or an outside tap can
        // close the dialog.
        cdd.setCancelable(cancel);
        cdd.setPositiveButton(btnText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the server action before dismissing, so the dialog closes whether or not
                // the action opens a screen.
                MainActivity.this.requestAction(url, urlCat);
                cdd.dismiss();
            }
        });
        // The negative button only closes the dialog and does not call requestAction.
        cdd.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cdd.dismiss();
            }
        });
        cdd.show();
    }

    /**
     * The dialog is built once, on the first call; later calls only show it again if hidden, so
     * the title, message and button text from the first call stay for good.
     */
    private void showDialogWarning(String title, String msg, String btnText) {
        if (dialogCustomWarning == null) {
            dialogCustomWarning = new DialogCustomWarning(MainActivity.this);
            dialogCustomWarning.setTitle(title);
            dialogCustomWarning.setIcon(android.R.drawable.ic_dialog_alert);
            dialogCustomWarning.setMessage(msg);
            // Not cancellable, so the user can only leave through the button, which loads an ad.
            dialogCustomWarning.setCancelable(false);
            dialogCustomWarning.setPositiveButton(btnText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadInterstitial();
                }
            });
            dialogCustomWarning.show();
        } else {
            if (!dialogCustomWarning.isShowing()) {
                dialogCustomWarning.show();
            }
        }
    }

    /**
     * Each call starts a new ad load; the ad is shown as soon as it loads, and the field is reset
     * to null when the ad closes or fails, so a new load is needed each time.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                MainActivity.this.mInterstitialAd = interstitialAd;


                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        MainActivity.this.mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        MainActivity.this.mInterstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });
                // Shows the ad from inside the load callback itself; the warning dialog is
                // dismissed only after that, so it stays up while loading and stays up entirely if
                // loading fails.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                }

                if (dialogCustomWarning != null)
                    dialogCustomWarning.dismiss();

            }


            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // A failed load leaves the warning dialog open, so pressing its button again
                // retries.
                MainActivity.this.mInterstitialAd = null;
            }


        });
    }

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity reaches STARTED; the grant result is ignored.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });

    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS became a runtime permission in API 33, so older devices skip the
            // request entirely. When already granted nothing happens, and the request is made only
            // when no rationale is due.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // No rationale UI is shown; the permission is not requested here.
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Inner class, so it reads the activity's binding, db and examArrayList directly. onPreExecute
     * and onPostExecute run on the main thread, while doInBackground runs on a worker thread.
     */
    private class GetResultsTask extends AsyncTask<Object, Object, Object> {
        private Context context;

        public GetResultsTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {

            // The same text view shows the progress string while loading and switches to the
            // no-exams string afterwards.
            binding.noExamsTextView.setVisibility(View.VISIBLE);
            binding.noExamsTextView.setText(getString(R.string.progress));
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... arg0) {

            // Replaces the field with a new list rather than filling the old one, so the adapter
            // must be handed the new list in onPostExecute.
            examArrayList = db.getExams(5);

            return null;
        }

        @Override
        protected void onPostExecute(Object result) {

            // The last-exams section appears only when at least one exam exists, and the more
            // button only when exactly five return; with four exams, for example, the section
            // shows without the button.
            binding.lastExamsLinearLayout.setVisibility(examArrayList.size() > 0 ? View.VISIBLE : View.GONE);
            binding.moreExamsButton.setVisibility(examArrayList.size() == 5 ? View.VISIBLE : View.GONE);

            // Handing over the list and calling notifyDataSetChanged makes the RecyclerView redraw
            // every row.
            resultRecyclerAdapter.setExamArrayList(examArrayList);

            resultRecyclerAdapter.notifyDataSetChanged();

            // The text stays visible only for an empty result, now showing the no-exams string.
            binding.noExamsTextView.setVisibility(examArrayList.isEmpty() ? View.VISIBLE : View.GONE);
            binding.noExamsTextView.setText(getString(R.string.no_exams));

            super.onPostExecute(result);
        }
    }

    private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        }
    };

    /**
     * Shows and returns an indeterminate, non-cancellable progress dialog. autoDismiss(false)
     * means the caller must dismiss it with the returned reference; horizontal chooses the bar
     * style over the circular one.
     */
    private MaterialDialog showIndeterminateProgressDialog(boolean horizontal) {
        return new MaterialDialog.Builder(this)
                .content(getString(R.string.progress))
                .progress(true, 0)
                .autoDismiss(false)
                .progressIndeterminateStyle(horizontal)
                .cancelable(false)
                .show();
    }


    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Stops the dispatcher threads of the queue from the last check() call; the null test
        // covers users routed to StartActivity, for whom check() never ran.
        if (MyRequestQueue_ != null) MyRequestQueue_.stop();
        super.onDestroy();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so preferences are read through newBase. Wrapping the base context
        // with the stored language makes every resource in this activity resolve in that language,
        // which is why a language change needs the restart in onActivityResult.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }
}
