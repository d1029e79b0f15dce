/*
 * Edits one stored lesson on a three-step screen. onCreate loads the lesson whose id arrives in
 * the "idlesson" extra and fills the note, paid box, category spinner and both pickers from it. It
 * also wires the buttons. nextstep and backstep then move between the three step layouts, choosing
 * their action by which layout is visible. Moving from step two to step three reads both pickers
 * into date_day and time_day, then builds the stored date_time text and a preview from them. Next
 * on step three saves the lesson, schedules a reminder and finishes with RESULT_OK, so
 * categoryint, date_day, time_day and date_time are the state these methods share.
 */
package com.garreLix.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreLix.Models.Lessons;
import com.garreLix.R;
import com.garreLix.Reminder.AlarmScheduler;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DatabaseHandler;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.Views.TintableImageButton;
import com.rd.PageIndicatorView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EditLessonActivity extends AppCompatActivity implements Constants {

    @BindView(R.id.step1)
    LinearLayout step1;
    @BindView(R.id.step2)
    LinearLayout step2;
    @BindView(R.id.step3)
    LinearLayout step3;
    @BindView(R.id.titletimelesson)
    TextView titletimelesson;
    @BindView(R.id.notelesson)
    TextView notelesson;
    @BindView(R.id.checkBoxpaid)
    CheckBox checkBoxpaid;
    @BindView(R.id.btn_next)
    ImageButton next_button;
    @BindView(R.id.btn_back)
    ImageButton btn_back;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.timePicker)
    TimePicker timePicker;
    @BindView(R.id.textstep3)
    TextView textstep3;
    @BindView(R.id.text_date)
    TextView text_date;
    @BindView(R.id.text_time)
    TextView text_time;
    @BindView(R.id.note_edit)
    EditText note_edit;
    @BindView(R.id.spinnercategory)
    Spinner spinnercategory;
    @BindView(R.id.close_button)
    TintableImageButton close_button;
    @BindView(R.id.linearLayout_add_lesson)
    LinearLayout linearLayout_add_lesson;
    PageIndicatorView indicator;

    /**
     * Category index taken from the spinner position and written into the saved lesson.
     */
    private int categoryint;
    private ArrayAdapter<CharSequence> adapter1;
    private DatabaseHandler databaseHandler;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    /**
     * Date text in "d/M/yyyy" form without zero padding, so day 5 of the third month gives "5/3/"
     * followed by the year.
     */
    private String date_day = null;
    /**
     * A leading space, then the hour and minute without padding, so 9:05 gives " 9:5".
     */
    private String time_day = null;
    /**
     * Stored date text in the "yyyy-MM-dd hh:mm a" pattern; set only when the step-two parse
     * succeeds, and read by the save step.
     */
    private  String date_time=null;
    private ArrayList<Lessons> allLessons = new ArrayList<>();
    /**
     * Id of the lesson being edited, taken from the "idlesson" extra; 0 when the extra is absent.
     */
    private int idlesson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_add_lesson);
        // Binding has to follow setContentView so the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);

        // Tablets are held in landscape with the tablet background; phones are locked to portrait.
        if (getResources().getBoolean(R.bool.tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            linearLayout_add_lesson.setBackgroundResource(R.drawable.background_tablet);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            linearLayout_add_lesson.setBackgroundResource(R.drawable.background2);

        }
        databaseHandler = DatabaseHandler.getInstance(this);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);

        // A saved language of "ar" selects the _ar labels and category array; any other value
        // keeps the default set. The adapter chosen here is attached to the spinner further down.
        if (sharedPreferencesUtilities.getLanguage().equals("ar")) {
            text_time.setText("اختر الساعة ");
            text_date.setText("اختر التاريخ ");
            titletimelesson.setText("نوع الدرس :");
            checkBoxpaid.setText("مدفوع");
            notelesson.setText("ملاحظات");
            adapter1 = ArrayAdapter.createFromResource(EditLessonActivity.this, R.array.categorylesson_ar, android.R.layout.simple_spinner_item);
        } else {
            text_time.setText(" בחר שעה ");
            text_date.setText("בחר תאריך ");
            titletimelesson.setText("סוג השיעור");
            checkBoxpaid.setText("שולם");
            notelesson.setText("הערות");
            adapter1 = ArrayAdapter.createFromResource(EditLessonActivity.this, R.array.categorylesson, android.R.layout.simple_spinner_item);
        }
       idlesson =getIntent().getIntExtra("idlesson",0);
       // Expects at least one lesson for this id, because get(0) on an empty list throws
       // IndexOutOfBoundsException.
       allLessons = databaseHandler.getLesson(idlesson);
       note_edit.setText(allLessons.get(0).getNote());
       // A status of 1 means paid; any other value leaves the box unchecked.
       if(allLessons.get(0).getStatus()==1)
       {
           checkBoxpaid.setChecked(true);
       }else
       {
           checkBoxpaid.setChecked(false);
       }
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnercategory.setAdapter(adapter1);
        // The stored category is used directly as the spinner position, so it must fall within the
        // chosen array.
        spinnercategory.setSelection(allLessons.get(0).getCategory());

        // Keeps categoryint in step with the spinner; the save step reads it.
        spinnercategory.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnercategory.setOnItemSelectedListener(this);
               categoryint = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        Calendar cal = Calendar.getInstance();
        // Parses with the same 12-hour pattern the save step writes. If parsing fails, cal keeps
        // the current time and the pickers show now.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        try {
            cal.setTime(sdf.parse(allLessons.get(0).getDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // HOUR_OF_DAY turns the 12-hour text into 24-hour values, so "02:30 PM" sets the picker to
        // 14 and 30.
        timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(cal.get(Calendar.MINUTE));


        // Calendar months are zero-based, which is why the listener adds 1 when it builds
        // date_day.
        datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                date_day = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
            }
        });

        // Three dots, one per step; the selected dot follows the visible step, from 0 to 2.
        indicator = findViewById(R.id.pageIndicatorView);
        indicator.setCount(3); // specify total count of indicators
        indicator.setAnimationDuration(2);
        indicator.setSelection(0);

        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextstep();
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backstep();
            }
        });

        // Seeds date_day and time_day from the pickers, so step one can advance even if the user
        // never touches the date.
        date_day = datePicker.getDayOfMonth() + "/" + (datePicker.getMonth() + 1) + "/" + datePicker.getYear();
        time_day = " " + timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute();

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            }
        });

        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Acts on whichever step layout is visible. The checks run in order, so only one branch acts
     * per tap.
     */
    private void nextstep() {
        Log.d("Date" , timePicker.getCurrentHour()+":"+timePicker.getCurrentMinute());
        if (step1.getVisibility() == View.VISIBLE) {
            // Step one advances only when date_day is set, which onCreate already does.
            if (date_day != null){
                step1.setVisibility(View.GONE);
                step2.setVisibility(View.VISIBLE);
                btn_back.setVisibility(View.VISIBLE);
                indicator.setSelection(1);
            }else
            {
                Log.d("Date" ," null");
            }
        } else if (step2.getVisibility() == View.VISIBLE) {
            step2.setVisibility(View.GONE);
            btn_back.setVisibility(View.VISIBLE);
            step3.setVisibility(View.VISIBLE);
            next_button.setImageResource(R.drawable.ic_check_black_24dp);
            indicator.setSelection(2);

            // Re-reads both pickers so edits made on earlier steps are included. The parse pattern
            // accepts one-digit fields, so day 5, month 3 at 9:05 gives "5/3/" plus the year plus
            // " 9:5", which parses to 09:05.
            time_day = " " + timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute();
            date_day=datePicker.getDayOfMonth() + "/" + (datePicker.getMonth() + 1) + "/" + datePicker.getYear();
             DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
             DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
             // Long form in the "iw" locale (weekday, day, month name, year and 12-hour time),
             // used only for the step-three preview.
             DateFormat outputFormat2 = new SimpleDateFormat("EEEE, d MMM yyyy hh:mm a", new Locale("iw"));

            String inputText = String.format(date_day+time_day, Locale.US);
            Date date = null;
            try {
                date = inputFormat.parse(inputText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String outputText="";
            // If parsing failed, date_time keeps its earlier value and the preview is left blank.
            if (date != null) {
                date_time = outputFormat.format(date);
                outputText = outputFormat2.format(date);
            } else {
                outputText="";
            }
            textstep3.setText(outputText);
        } else if (step3.getVisibility() == View.VISIBLE) {
            // Builds a new Lessons object from the edited fields. The lesson id is passed
            // separately to editLesson, not set on the object.
            Lessons lessons = new Lessons();
            lessons.setDate(date_time);
            if (checkBoxpaid.isChecked()) {
                lessons.setStatus(1);
            } else {
                lessons.setStatus(0);
            }
            lessons.setNote(note_edit.getText().toString());
            lessons.setCategory(categoryint);
            databaseHandler.editLesson(lessons,idlesson);

            // The reminder fires two hours before the lesson
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
            try {
                // If date_time does not parse, calendar stays at the current time, and that time
                // is used for the alarm.
                calendar.setTime(sf.parse(date_time));
                // Subtracting from HOUR_OF_DAY relies on the Calendar's lenient rollover: a lesson
                // at 01:00 gives hour -1, which becomes 23:00 on the previous day.
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 2);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            long selectedTimestamp = calendar.getTimeInMillis();
            // The path ends with the lesson id, so each lesson's reminder gets its own URI.
            Uri uri = Uri.withAppendedPath(Uri.parse("content://" + getPackageName()), "reminder-path/idli" + idlesson);
            new AlarmScheduler().setAlarm(getApplicationContext(), selectedTimestamp, uri);

            textstep3.setText(date_time);
            // Tells the calling screen that the lesson was changed before this one closes.
            this.setResult(Activity.RESULT_OK);
            finish();

        }
    }

    /**
     * Moves back one layout from the visible one. From step three it also restores the chevron
     * icon that step two replaced with the check mark; from step two it hides the back button and
     * selects the first dot.
     */
    private void backstep() {
        if (step1.getVisibility() == View.VISIBLE) {
            step1.setVisibility(View.GONE);
            step2.setVisibility(View.VISIBLE);
            btn_back.setVisibility(View.VISIBLE);
        } else if (step2.getVisibility() == View.VISIBLE) {
            step1.setVisibility(View.VISIBLE);
            step2.setVisibility(View.GONE);
            btn_back.setVisibility(View.GONE);
            indicator.setSelection(0);

        } else if (step3.getVisibility() == View.VISIBLE) {
            step1.setVisibility(View.GONE);
            step2.setVisibility(View.VISIBLE);
            btn_back.setVisibility(View.VISIBLE);
            step3.setVisibility(View.GONE);
            next_button.setImageResource(R.drawable.ic_chevron_right);
            indicator.setSelection(1);


        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase,sharedPreferencesUtilities.getLanguage(),true ));
    }

}
