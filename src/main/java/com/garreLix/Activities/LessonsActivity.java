/*
 * Lists the user's driving lessons under month headers and shows totals of lesson units, minutes
 * and money, using a per-lesson price and duration kept in shared preferences and edited from a
 * settings card. Every change ends by running GetResultsTask again: adding or editing a lesson in
 * another activity, deleting one through a confirmation dialog, or saving new settings. That task
 * reloads from DatabaseHandler in the background, then rebuilds the list and the summary on the UI
 * thread. Labels are Arabic when the stored language is "ar" and Hebrew otherwise, and
 * attachBaseContext applies that language before onCreate runs. After each reload, users with
 * neither premium nor a subscription get an interstitial ad.
 */
package com.garreLix.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreLix.Adapters.LessonsRecyclerAdapter;
import com.garreLix.Models.Lessons;
import com.garreLix.R;
import com.garreLix.Reminder.AlarmScheduler;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DatabaseHandler;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.Utilities.SortByTimeLessons;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Receives edit and delete requests from LessonsRecyclerAdapter through its callback interface. It
 * answers an edit with EditLessonActivity and a delete with a confirmation dialog.
 */
public class LessonsActivity extends AppCompatActivity implements LessonsRecyclerAdapter.ClickListenerCallBack, Constants {
    @BindView(R.id.button_cancel_se)
    Button button_cancel_se;
    @BindView(R.id.category_lesson)
    TextView category_lesson;
    @BindView(R.id.number_lessons)
    TextView number_lessons;
    Context context;
    @BindView(R.id.button_save_se)
    Button button_save_set;
    @BindView(R.id.fab_add)
    FloatingActionButton fab_add;
    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.editText_time)
    EditText editText_time;
    @BindView(R.id.editText_price)
    EditText editText_price;
    /**
     * Not bound by ButterKnife; onCreate assigns it with findViewById and hides it until the
     * settings menu item is chosen.
     */
    CardView card_set;
    @BindView(R.id.sumtime)
    TextView sumtime;
    @BindView(R.id.text_date)
    TextView text_date;
    @BindView(R.id.lessonsRecyclerView)
    RecyclerView lessonsRecyclerView;
    @BindView(R.id.texttime)
    TextView texttime;
    @BindView(R.id.texttimem)
    TextView texttimem;
    @BindView(R.id.text_sum_lable)
    TextView text_sum_lable;
    @BindView(R.id.text_price)
    TextView text_price;
    @BindView(R.id.text_sum_price)
    TextView text_sum_price;
    @BindView(R.id.textprice)
    TextView textprice;
    @BindView(R.id.textsumpaid)
    TextView textsumpaid;
    @BindView(R.id.textsumupaid)
    TextView textsumupaid;
    @BindView(R.id.texttitleSettings)
    TextView texttitleSettings;
    private LessonsRecyclerAdapter lessonsRecyclerAdapter;
    /**
     * Replaced on every reload by the sorted database result; it never holds header rows, which is
     * why the totals in onPostExecute iterate this list rather than tempList.
     */
    private ArrayList<Lessons> allLessons = new ArrayList<>();
    private ProgressDialog progressdialog;
    /**
     * The list the adapter displays: lessons from allLessons with a header row inserted before
     * each new month.
     */
    ArrayList<Lessons> tempList = new ArrayList<>();
    String timeanddate = null;

    // sharedPreferencesUtilities
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private DatabaseHandler databaseHandler;
    //Ad
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lessons);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must be set before the first GetResultsTask runs, since doInBackground reads it.
        databaseHandler = DatabaseHandler.getInstance(this);
        // Replaces the instance created in attachBaseContext with one built on the activity
        // itself; all later price, time, language and premium reads go through this one.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        // Any stored language other than "ar" falls through to the Hebrew labels.
        if (sharedPreferencesUtilities.getLanguage().equals("ar")) {
            getSupportActionBar().setTitle("دروس سياقة");
            text_date.setText("تاريخ الدرس");
            text_price.setText("تكلفة الدرس");
            category_lesson.setText("نوع الدرس");
            texttime.setText("مدة الدرس");
            texttimem.setText("دقيقة");
            textprice.setText("تكلفة الدرس");
            button_save_set.setText("حفظ");
            button_cancel_se.setText("الغاء");
            texttitleSettings.setText("إعدادات");
        } else {

            getSupportActionBar().setTitle("שיעורי נהיגה");
            text_date.setText("תאריך");
            text_price.setText("עלות");
            category_lesson.setText("סוג שיעור");
            texttime.setText("משך השיעור");
            texttimem.setText("דקות");
            textprice.setText("מחיר השיעור");
            button_save_set.setText("שמור");
            button_cancel_se.setText("ביטול");
            texttitleSettings.setText("הגדרות");
        }


        card_set = findViewById(R.id.card_setting);
        card_set.setVisibility(View.GONE);

        lessonsRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        lessonsRecyclerAdapter = new LessonsRecyclerAdapter(this, this);
        // The adapter starts on the still-empty allLessons; real rows arrive only when the task
        // below finishes.
        lessonsRecyclerAdapter.setLessonsArrayList(allLessons);
        lessonsRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        lessonsRecyclerView.setAdapter(lessonsRecyclerAdapter);

        // Initial load; it also fills the summary views and may show an ad.
        new GetResultsTask(this).execute();

        button_cancel_se.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                card_set.setVisibility(View.GONE);
            }
        });
        fab_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(LessonsActivity.this, AddLessonActivity.class);
                // Request code 20 is the one onActivityResult treats as "lesson added".
                startActivityForResult(intent, 20);
            }
        });

        button_save_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int price, timelesson;
                try {
                    price = Integer.parseInt(editText_price.getText().toString());
                    timelesson = Integer.parseInt(editText_time.getText().toString());
                } catch (NumberFormatException e) {
                    // empty or non-numeric input is ignored
                    return;
                }
                // A zero or negative value saves nothing and leaves the card open; for example a
                // price of 0 with a time of 45 keeps both old settings. A number too large for int
                // fails parseInt and returns above instead.
                if (price > 0 && timelesson > 0) {

                    sharedPreferencesUtilities.savePriceLesson(price);
                    sharedPreferencesUtilities.saveTimeLesson(timelesson);

                    card_set.setVisibility(View.GONE);
                    // Reloads so the totals are recalculated with the new price and duration; the
                    // lessons themselves are unchanged.
                    new GetResultsTask(LessonsActivity.this).execute();
                }

            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_lessons, menu);
        return true;
    }

    @Override
    public void onClick(int position) {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_sett) {
            // Shows the settings card pre-filled with the stored values, so saving without edits
            // writes the same numbers back.
            card_set.setVisibility(View.VISIBLE);
            editText_price.setText(String.valueOf(sharedPreferencesUtilities.getPriceLesson()));
            editText_time.setText(String.valueOf(sharedPreferencesUtilities.getTimeLesson()));


        }
        // Returns true for every item, handled or not.
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, so leaving the add (20) or edit (21) screen any other
        // way keeps the current list and totals.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {

            new GetResultsTask(this).execute();
        } else if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            new GetResultsTask(this).execute();
        }

    }

    @Override
    public void onEditItem(int lessonId) {
        Intent intent = new Intent(this, EditLessonActivity.class);
        // The lesson id travels under the extra key "idlesson"; request code 21 routes the result
        // to the reload in onActivityResult.
        intent.putExtra("idlesson", lessonId);
        startActivityForResult(intent, 21);
    }

    @Override
    public void onDeleteItem(int lessonId) {
        showDeleteDialog(lessonId);

    }

    /**
     * Loads an interstitial and shows it as soon as it arrives. The content callback drops the
     * reference once the ad is dismissed or fails to show. A failed load clears it and shows
     * nothing.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(LessonsActivity.this);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Builds a confirmation dialog in the stored language; only the positive button changes data,
     * and the negative one just cancels.
     */
    private void showDeleteDialog(final int key) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LessonsActivity.this);
        // Chain together various setter methods to set the dialog characteristics
        if (sharedPreferencesUtilities.getLanguage().equals("ar")) {

            builder.setTitle("حذف درس").setMessage("هل انت متاكد بانك تريد حذف الدرس ؟").setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User clicked OK button
                    databaseHandler.deleteLesson(key);
                    // The reminder is identified by a URI made from the package name and the
                    // lesson id. Both language branches build it the same way, so any change to
                    // this format must be made in both.
                    Uri lessonUri = Uri.withAppendedPath(Uri
                                    .parse("content://" + getPackageName()),
                            "reminder-path/idli" + key);

                    // Runs after the database delete, so the lesson's reminder is cancelled even
                    // though the row is already gone.
                    AlarmScheduler alarmScheduler = new AlarmScheduler();
                    alarmScheduler.cancelAlarm(getApplicationContext(), lessonUri);
                    // Reloads so the deleted lesson disappears from the list and from every total.
                    new GetResultsTask(LessonsActivity.this).execute();

                }
            }).setNegativeButton("لا", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User cancelled the dialog
                    dialog.cancel();
                }
            });
        } else {
            builder.setTitle("מחיקת שיעור").setMessage("האם הנך בטוח/ה שברצונך למחוק את השיעור ?").setPositiveButton("כן", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User clicked OK button
                    databaseHandler.deleteLesson(key);
                    Uri lessonUri = Uri.withAppendedPath(Uri
                                    .parse("content://" + getPackageName()),
                            "reminder-path/idli" + key);

                    AlarmScheduler alarmScheduler = new AlarmScheduler();
                    alarmScheduler.cancelAlarm(getApplicationContext(), lessonUri);
                    new GetResultsTask(LessonsActivity.this).execute();

                }
            }).setNegativeButton("לא", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User cancelled the dialog
                    dialog.cancel();
                }
            });
        }
// Create the AlertDialog object and show it
        builder.create().show();


    }

    /**
     * Loads lessons off the UI thread and rebuilds the display list, then updates the adapter and
     * summary views in onPostExecute. Each caller starts a fresh instance, since an AsyncTask can
     * execute only once.
     */
    private class GetResultsTask extends AsyncTask<Object, Object, Object> {
        private Context context;

        public GetResultsTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Not cancelable, so the screen stays blocked until onPostExecute dismisses it.
            progressdialog = new ProgressDialog(LessonsActivity.this);
            progressdialog.setMessage("Loading...");
            progressdialog.setCancelable(false);
            progressdialog.show();

            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... params) {
            allLessons = databaseHandler.getAllLessons();


            // Month headers depend on this order: a header is added whenever a lesson's month key
            // differs from the previous lesson's, so one month gets a single header only if the
            // sort keeps its lessons together.
            Collections.sort(allLessons, new SortByTimeLessons());

            // Each run builds a new tempList, so the list the adapter shows stays unchanged until
            // onPostExecute hands it the new one.
            tempList = new ArrayList<>();
            // Starts empty, so a first lesson whose date fails to parse, and thus also has an
            // empty key, gets no header above it.
            String lastDate = "";
            // Stored dates are read with a 12-hour clock and an AM/PM marker; Locale.US makes the
            // marker parse in English whatever the device locale is.
            DateFormat input = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
            // Reduces each date to a year-month key that both decides grouping and becomes the
            // header's text.
            DateFormat output = new SimpleDateFormat("yyyy-MM", new Locale("iw"));
            for (int i = 0; i < allLessons.size(); i++) {
                Date d = null;
                String date = "";
                try {
                    // On a parse failure d stays null and the key is empty, so such lessons group
                    // under an empty header.
                    d = input.parse(allLessons.get(i).getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (d != null) {
                    date = output.format(d);
                }
                // a header row starts each new month
                if (!lastDate.equals(date)) {

                    // A header row is a bare Lessons with only the month key and the header flag
                    // set.
                    Lessons lessons = new Lessons();
                    lessons.setDate(date);
                    lessons.setShowHeader(true);
                    tempList.add(lessons);
                    System.err.println("alex " + date);

                    lastDate = date;
                }

                // Numbers come from the position in allLessons, not in tempList, so inserted
                // headers don't shift them; three lessons over two months are still numbered 1, 2,
                // 3.
                allLessons.get(i).setNumber(i + 1);
                tempList.add(allLessons.get(i));
            }


            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            progressdialog.dismiss();

            // The adapter is switched to the new list here on the UI thread, after the background
            // work has finished.
            lessonsRecyclerAdapter.setLessonsArrayList(tempList);
            lessonsRecyclerAdapter.notifyDataSetChanged();

            int sum = 0, sumpaid = 0, sumnotpaid = 0;

            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "UK"));
            // Two decimals with digit grouping; for example 1234.5 is shown as "1,234.50".
            formatter.applyPattern("###,###,##0.00");

            // Each lesson counts as category + 1 units, and status 1 counts as paid, any other
            // status as unpaid.
            for (Lessons lessons : allLessons) {
                // Example: lessons of category 0, 1 and 0 give sum 1 + 2 + 1 = 4 units; at a
                // stored price of 150 the total shown is "600.00".
                sum = sum + (lessons.getCategory() + 1);
                if (lessons.getStatus() == 1) {
                    sumpaid = sumpaid + (lessons.getCategory() + 1);
                } else {
                    sumnotpaid = sumnotpaid + (lessons.getCategory() + 1);
                }
            }
            // The product is taken as a double, so the formatter always receives a decimal value.
            String formatted = formatter.format((double) sum * sharedPreferencesUtilities.getPriceLesson());

            System.out.println(formatted);
            System.err.println("alex sum " + sum + " sum paid " + sumpaid);


            if (sharedPreferencesUtilities.getLanguage().equals("ar")) {

                text_sum_price.setText(formatted + " ₪");
                text_sum_lable.setText("المبلغ الإجمالي");
                number_lessons.setText("مجموع الدروس : " + sum);
                // Minutes are units times the stored lesson length; 4 units at 40 minutes shows
                // 160.
                sumtime.setText("مدة الدروس : " + sum * sharedPreferencesUtilities.getTimeLesson() + " دقيقة");

                Spannable wordtoSpan1 = new SpannableString("المبلغ المدفوع : ");
                // setText first replaces the previous run's text with the black label; the colored
                // amount is then appended, so each view ends with exactly two parts.
                wordtoSpan1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, wordtoSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textsumpaid.setText(wordtoSpan1);


                // The paid and unpaid amounts are plain int products without the formatter; 2 paid
                // units at 150 read "300₪".
                Spannable wordtoSpan = new SpannableString((sumpaid * sharedPreferencesUtilities.getPriceLesson()) + "₪");
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.GREEN), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textsumpaid.append(wordtoSpan);


                Spannable wordtoSpan2 = new SpannableString("المبلغ المتبقي للدفع : ");
                wordtoSpan2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textsumupaid.setText(wordtoSpan2);
                Spannable wordtoSpan3 = new SpannableString((sumnotpaid * sharedPreferencesUtilities.getPriceLesson()) + "₪");
                wordtoSpan3.setSpan(new ForegroundColorSpan(Color.RED), 0, wordtoSpan3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textsumupaid.append(wordtoSpan3);

            } else {

                text_sum_price.setText(formatted + " ₪");
                text_sum_lable.setText("סה\"כ");
                number_lessons.setText("כמות שיעורים : " + sum);
                sumtime.setText("זמן השיעורים : " + sum * sharedPreferencesUtilities.getTimeLesson() + " דקות");

                Spannable wordtoSpan4 = new SpannableString("כסף ששולם : ");
                wordtoSpan4.setSpan(new ForegroundColorSpan(Color.BLACK), 0, wordtoSpan4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textsumpaid.setText(wordtoSpan4);


                Spannable wordtoSpan = new SpannableString((sumpaid * sharedPreferencesUtilities.getPriceLesson()) + "₪");
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.GREEN), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textsumpaid.append(wordtoSpan);


                Spannable wordtoSpan2 = new SpannableString("כסף שנשאר לשלם : ");
                wordtoSpan2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textsumupaid.setText(wordtoSpan2);

                Spannable wordtoSpan3 = new SpannableString((sumnotpaid * sharedPreferencesUtilities.getPriceLesson()) + "₪");
                wordtoSpan3.setSpan(new ForegroundColorSpan(Color.RED), 0, wordtoSpan3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textsumupaid.append(wordtoSpan3);

            }


            // The ad check runs at the end of every reload, so each add, edit, delete or settings
            // save can lead to a new interstitial for these users.
            if (!sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus()) {

                loadInterstitial();
            }


            super.onPostExecute(result);
        }

    }

    @Override
    protected void attachBaseContext(Context context) {
        // Runs before onCreate, so the language is read from a SharedPreferencesUtilities built on
        // the raw base context. The wrapped context then makes that language apply to the
        // activity's resources.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(context);
        String lang = sharedPreferencesUtilities.getLanguage();
        super.attachBaseContext(MyContextWrapper.wrap(context, lang, true));
    }
}
