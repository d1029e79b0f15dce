/*
 * Runs a three-step form that records a lesson: step 1 picks a date, step 2 picks a time and shows
 * the combined date and time, and step 3 takes the category, paid flag and note, then saves the
 * lesson and schedules a reminder. The steps are three LinearLayouts, and one is visible at a
 * time; nextstep and backstep check which one is visible to decide where to go, and the page
 * indicator follows the same index. Date and time pass between steps as strings held in fields:
 * date_day and time_day are joined, parsed and reformatted into date_time, which the last step
 * stores and parses again for the alarm. attachBaseContext runs before onCreate and applies the
 * stored language to the context.
 */
package com.garreLix.Activities;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddLessonActivity extends AppCompatActivity implements Constants{
    /**
     * Position last chosen in the category spinner; it is stored as the lesson category and stays
     * 0 until a selection event arrives.
     */
    private int categoryint;
    private ArrayAdapter<CharSequence> adapter;
    PageIndicatorView indicator;
    @BindView(R.id.btn_next)
    ImageButton next_button;
    @BindView(R.id.btn_back)
    ImageButton btn_back;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.timePicker)
    TimePicker timePicker;
    @BindView(R.id.step1)
    LinearLayout step1;
    @BindView(R.id.step2)
    LinearLayout step2;
    @BindView(R.id.step3)
    LinearLayout step3;
    @BindView(R.id.textstep3)
    TextView textstep3;
    @BindView(R.id.text_date)
    TextView text_date;
    @BindView(R.id.text_time)
    TextView text_time;
    @BindView(R.id.note_edit)
    EditText note_edit;
    @BindView(R.id.titletimelesson)
    TextView titletimelesson;
    @BindView(R.id.notelesson)
    TextView notelesson;
    @BindView(R.id.checkBoxpaid)
    CheckBox checkBoxpaid;
    @BindView(R.id.close_button)
    TintableImageButton close_button;
    @BindView(R.id.spinnercategory)
    Spinner spinnercategory;
    @BindView(R.id.linearLayout_add_lesson)
    LinearLayout linearLayout_add_lesson;

    /**
     * date_day holds day/month/year with no zero padding, time_day holds a leading space and then
     * hour:minute, and date_time holds the "yyyy-MM-dd hh:mm a" string that is saved and later
     * parsed for the reminder.
     */
    private String date_day=null,time_day=null,date_time=null;
    private DatabaseHandler databaseHandler;
    private SharedPreferencesUtilities sharedPreferencesUtilities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or the window throws, so the title
        // bar is removed first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_add_lesson);
        ButterKnife.bind(this);
        // The R.bool.tablet resource decides both the locked orientation and the background
        // drawable.
        if (getResources().getBoolean(R.bool.tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            linearLayout_add_lesson.setBackgroundResource(R.drawable.background_tablet);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            linearLayout_add_lesson.setBackgroundResource(R.drawable.background2);
        }
        databaseHandler = DatabaseHandler.getInstance(this);

        // Labels and the category list follow the stored language: one set when it is "ar" and the
        // other for any other value. The adapter chosen here backs the spinner, so saved category
        // numbers index into that array.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        if(sharedPreferencesUtilities.getLanguage().equals("ar")){
            text_time.setText("اختر الساعة ");
            text_date.setText("اختر التاريخ ");
            titletimelesson.setText("نوع الدرس :");
            checkBoxpaid.setText("مدفوع");
            notelesson.setText("ملاحظات");
            adapter = ArrayAdapter.createFromResource(this,R.array.categorylesson_ar, android.R.layout.simple_spinner_item);

        }else {
            text_time.setText(" בחר שעה ");
            text_date.setText("בחר תאריך ");
            titletimelesson.setText("סוג השיעור");
            checkBoxpaid.setText("שולם");
            notelesson.setText("הערות");
            adapter = ArrayAdapter.createFromResource(this, R.array.categorylesson, android.R.layout.simple_spinner_item);

        }

        adapter.setDropDownViewResource(android.R.layout
                .simple_spinner_dropdown_item);

        spinnercategory.setAdapter(adapter);
        spinnercategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View tv, int position, long id) {
                spinnercategory.setOnItemSelectedListener(this);
                // The spinner position becomes the category number that nextstep writes, so
                // reordering the category arrays changes what stored numbers mean.
                categoryint=position;
                System.err.println("debug "+position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });


        // There are three indicator pages, one per step layout, and nextstep and backstep move the
        // selection to 0, 1 or 2.
        indicator = findViewById(R.id.pageIndicatorView);

        indicator.setCount(3);
        indicator.setAnimationDuration(2);
        indicator.setSelection(0);








        next_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                nextstep();

            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {



                backstep();

            }

        });
        // Blocking descendant focus stops the picker's inner fields from taking focus.
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        // The picker starts on today's date, taken from the system clock.
        datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                // DatePicker months count from 0, so 1 is added: monthOfYear 0 becomes 1, and day
                // 5 of that month gives date_day "5/1/" followed by the year.
                int month = monthOfYear + 1;
                Log.d("Date", "Year=" + year + " Month=" + month + " day=" + dayOfMonth);
                date_day=dayOfMonth+"/"+month+"/"+year;

            }
        });
        // date_day is seeded from the picker's starting value, so step 1 can move on even if the
        // user never changes the date.
        date_day=datePicker.getDayOfMonth()+"/"+(datePicker.getMonth()+1)+"/"+datePicker.getYear();




        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            }
        });


        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Closing finishes without setResult, so the caller gets the default cancelled
                // result.
                AddLessonActivity.this.finish();




            }
        });
    }
    /**
     * Moves forward one step based on which step layout is visible. The branches are checked in
     * the order step 1, 2, 3, and only the first visible one acts.
     */
    private void nextstep(){


        Log.d("Date", timePicker.getCurrentHour()+":"+timePicker.getCurrentMinute());

        if (step1.getVisibility()==View.VISIBLE) {
            // Step 1 moves on only when date_day holds a value; otherwise it stays and logs.
            if(date_day!=null) {
                step1.setVisibility(View.GONE);
                step2.setVisibility(View.VISIBLE);
                btn_back.setVisibility(View.VISIBLE);
                indicator.setSelection(1);

            }else {
                Log.d("Date", " null");

            }

        } else if (step2.getVisibility()==View.VISIBLE) {

            step2.setVisibility(View.GONE);
            btn_back.setVisibility(View.VISIBLE);

            step3.setVisibility(View.VISIBLE);
            next_button.setImageResource(R.drawable.ic_check_black_24dp);
            indicator.setSelection(2);
            // getCurrentHour runs from 0 to 23, and neither hour nor minute is padded, so 9:05
            // gives time_day " 9:5". The date is also read again from the picker here.
            time_day=" "+timePicker.getCurrentHour()+":"+timePicker.getCurrentMinute();
            date_day=datePicker.getDayOfMonth()+"/"+(datePicker.getMonth()+1)+"/"+datePicker.getYear();

            // sdf reads the joined string, and its numeric fields accept single digits, so "5/1/"
            // plus the year and " 9:5" parses as day 5, month 1, 09:05. sdf2 writes the 12-hour
            // storage form (14:30 becomes "02:30 PM" after the date), and sdf3 writes a long
            // weekday form in the "iw" locale for display.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm",Locale.US);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd hh:mm a",Locale.US);
            SimpleDateFormat sdf3=new SimpleDateFormat("EEEE, d MMM yyyy HH:mm a",new Locale("iw"));
            Date date=null;
            try {
                // The joined string holds only digits, slashes, a space and a colon, so
                // String.format returns it unchanged and the Locale argument is not used.
                date=sdf.parse(String.format(date_day+time_day, Locale.US));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            System.err.println("debug "+String.format(date_day+time_day, Locale.US));
            String stringDate = "";
            // If parsing failed, date_time keeps its earlier value and step 3 shows an empty line.
            if (date != null) {
                date_time=sdf2.format(date);

                stringDate = sdf3.format(date);
            }
            textstep3.setText(stringDate);

        }  else if (step3.getVisibility()==View.VISIBLE) {

            // Final step: builds the lesson from date_time and the step 3 inputs, with status 1
            // when the paid box is ticked and 0 otherwise.
            Lessons lessons=new Lessons();
            lessons.setDate(date_time);
            lessons.setCategory(categoryint);
            if(checkBoxpaid.isChecked()){
                lessons.setStatus(1);
            }else {
                lessons.setStatus(0);
            }
            lessons.setNote(note_edit.getText().toString());
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd hh:mm a",Locale.US);
            // date_time is parsed back with the same pattern it was written in. The hour is
            // lowered through set on a lenient Calendar, so at 01:00 the hour becomes -1 and rolls
            // back to 23:00 on the day before. On a ParseException, cal keeps the current time and
            // the alarm is set for now.
            try {
                cal.setTime(sdf2.parse(date_time));
                cal.set(Calendar.HOUR_OF_DAY,cal.get(Calendar.HOUR_OF_DAY)-2);// fire the reminder two hours before the lesson
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long time = cal.getTimeInMillis();
            AlarmScheduler alarmScheduler = new AlarmScheduler();

            // The lesson is saved first, and the value addLesson returns becomes the last
            // segment of the reminder URI.
            Uri uri = Uri.withAppendedPath(Uri.parse("content://"+getPackageName()), "reminder-path/idli"+databaseHandler.addLesson(lessons));
            alarmScheduler.setAlarm(getApplicationContext(), time, uri);

            // RESULT_OK tells the caller a lesson was saved, unlike the close button, which
            // finishes without a result.
            setResult(RESULT_OK);

            this.finish();
        }
    }
    /**
     * Goes back one step, checking the visible layouts in the same order as nextstep.
     */
    private void backstep(){

        if (step1.getVisibility()==View.VISIBLE) {
            step1.setVisibility(View.GONE);

            step2.setVisibility(View.VISIBLE);
            btn_back.setVisibility(View.VISIBLE);

        } else
        if (step2.getVisibility()==View.VISIBLE) {
            // From step 2 it returns to step 1 and hides the back button, since nothing comes
            // before step 1.
            step1.setVisibility(View.VISIBLE);

            step2.setVisibility(View.GONE);
            btn_back.setVisibility(View.GONE);
            indicator.setSelection(0);

        }  else if (step3.getVisibility()==View.VISIBLE) {
            step1.setVisibility(View.GONE);

            step2.setVisibility(View.VISIBLE);
            btn_back.setVisibility(View.VISIBLE);

            step3.setVisibility(View.GONE);
            // Puts back the chevron icon that nextstep replaced with a check mark when it entered
            // step 3.
            next_button.setImageResource(R.drawable.ic_chevron_right);
            indicator.setSelection(1);

        }
    }

    /**
     * This runs before onCreate, so a preferences helper is created here to read the language. The
     * context wrapped with that language becomes the activity's base context, and onCreate builds
     * a new helper afterwards.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);

        String lang = sharedPreferencesUtilities.getLanguage();
        Context context = MyContextWrapper.wrap(newBase, lang,true);
        super.attachBaseContext(context);
    }

}
