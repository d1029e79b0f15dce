/*
 * Shows one row of a lesson list in a RecyclerView, and the row is either a month header or a
 * lesson card. The constructor binds the views and keeps a context and a
 * LessonsRecyclerAdapter.ClickListenerCallBack. After that, setLessons is called for each bind: it
 * stores the item, and fillData picks one of the two layouts and fills in its texts, price and
 * buttons. Taps on the whole row, on delete and on edit all go back through the same callback, and
 * a row tap also opens or closes the details panel. The saved language picks Arabic or Hebrew
 * labels each time the row is bound.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreLix.Adapters.LessonsRecyclerAdapter;
import com.garreLix.Models.Lessons;
import com.garreLix.R;
import com.garreLix.Utilities.SharedPreferencesUtilities;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LessonsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.category_lesson)
    TextView category_lesson;

    @BindView(R.id.lesson_title)
    TextView lesson_title;

    @BindView(R.id.text_price)
    TextView text_price;

    /**
     * Details panel that a row tap opens and closes; moreimage shows the matching expand or
     * collapse arrow.
     */
    @BindView(R.id.viewmore)
    LinearLayout viewmore;
    @BindView(R.id.moreimage)
    ImageView moreimage;
    @BindView(R.id.textViewNote)
    TextView textViewNote;

    @BindView(R.id.textViewPaid)
    TextView textViewPaid;

    @BindView(R.id.imageButtonDelete)
    ImageView imageButtonDelete;

    @BindView(R.id.imageButtonEdit)
    ImageView imageButtonEdit;

    /**
     * lesson holds the card and header holds the month title, and fillData keeps exactly one of
     * them visible.
     */
    @BindView(R.id.lesson)
    LinearLayout lesson ;

    @BindView(R.id.header)
    LinearLayout header ;

    @BindView(R.id.section_header)
    TextView section_header;

    private long index;
    private Context context;
    /**
     * The item that is bound now. The delete and edit listeners read this field when clicked, so
     * they use the id of the lesson bound most recently.
     */
    private Lessons lessons;
    private LessonsRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;
    /**
     * Gives the display language and the price per lesson that fillData reads on every bind.
     */
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    public LessonsViewHolder(View itemView, Context context, LessonsRecyclerAdapter.ClickListenerCallBack callBack) {
        super(itemView);
        // Binding comes first so every @BindView field is set before anything else uses it.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.clickListenerCallBack = callBack;

        // The whole row is the click target, and onClick below handles it.
        itemView.setOnClickListener(this);
        // One instance per holder, built from the given context and reused on every bind.
        sharedPreferencesUtilities=new SharedPreferencesUtilities(this.context);
    }

    /**
     * The position is kept as a long in index, and every call rebinds all views from the given
     * lessons.
     */
    public void setLessons(Lessons lessons, int position) {
        // Must be assigned before fillData, which reads this.lessons everywhere.
        this.lessons = lessons;
        this.index = position;
        fillData();
    }

    /**
     * getShowHeader chooses the layout: false fills the lesson card and true fills only the month
     * header. Each branch sets the other layout to GONE, so a recycled row that was the other kind
     * still shows correctly.
     */
    private void fillData() {


        if (!lessons.getShowHeader()) {
            lesson.setVisibility(View.VISIBLE);
            header.setVisibility(View.GONE);
            // getLanguage() must not return null, because equals is called on its result.
            String[] category;
            // The language "ar" selects the Arabic labels and category array. Any other value uses
            // the Hebrew labels. Both show the running number as the title.
            if(sharedPreferencesUtilities.getLanguage().equals("ar")){
                // getCategory() is used as a zero-based index into the string array, so it must
                // lie between 0 and the array length minus one, or an
                // ArrayIndexOutOfBoundsException is thrown.
                category= context.getResources().getStringArray(R.array.categorylesson_ar);
                lesson_title.setText(lessons.getNumber() + "");
                category_lesson.setText(category[lessons.getCategory()]);
                textViewNote.setText("ملاحظات : "+lessons.getNote());
                // A status of 1 means paid, and any other value, 0 included, shows the unpaid
                // label.
                if(lessons.getStatus()==1){
                    textViewPaid.setText("مدفوع : نعم");
                }else{
                    textViewPaid.setText("مدفوع : لا");
                }

            }else{
                category= context.getResources().getStringArray(R.array.categorylesson);
                lesson_title.setText(lessons.getNumber() + "");
                category_lesson.setText(category[lessons.getCategory()]);
                textViewNote.setText("הערות : "+lessons.getNote());
                if(lessons.getStatus()==1){
                    textViewPaid.setText("שולם : כן");
                }else{
                    textViewPaid.setText("שולם : לא");
                }

            }

            // Holders are reused for other rows, so a panel left open by an earlier tap is closed
            // and its arrow reset on every bind.
            if(viewmore.getVisibility()==View.VISIBLE){
                viewmore.setVisibility(View.GONE);
                moreimage.setImageResource(R.drawable.ic_expand_more_black_24dp);
            }


            textDate.setText(lessons.getDate());
            // The price multiplier is the category index plus one, so category 0 costs one lesson
            // price and category 2 costs three.
            double amount = lessons.getCategory()+1;

            Locale locale= new Locale("en", "UK");
            // English number symbols with this pattern give comma grouping and exactly two
            // decimals. For example, category 2 and a price of 50 give 3 × 50 = 150.0, shown as "₪
            // 150.00", and 1234.5 would show as 1,234.50.
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(locale);
            formatter.applyPattern("###,###,##0.00");
            String formatted = formatter.format(amount*sharedPreferencesUtilities.getPriceLesson());
            System.out.println(formatted);
            text_price.setText("₪ "+formatted);

            // The delete and edit listeners are set again on every bind. A click passes only the
            // id of the lesson bound at that moment.
            imageButtonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListenerCallBack.onDeleteItem(lessons.getId());

                }
            });

            imageButtonEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListenerCallBack.onEditItem(lessons.getId());

                }
            });
        } else {
            lesson.setVisibility(View.GONE);
            header.setVisibility(View.VISIBLE);
            // The stored date is read as year and month. DateFormat.parse(String) may stop before
            // the end of the text, so a longer value that starts with year-month still parses.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM", Locale.US);

            // The output is the full month name in the "iw" (Hebrew) locale, then the year, and
            // the extra spaces in the pattern are kept.
            SimpleDateFormat outputFormat = new SimpleDateFormat(" MMMM  yyyy",new Locale("iw"));
            Date date = null;
            // A date that does not match leaves date null, so the header text is empty and the row
            // does not fail.
            try {
                date = inputFormat.parse(lessons.getDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String str = "";
            if (date != null) str = outputFormat.format(date);
            section_header.setText(str);
        }
    }







    /**
     * Does something only when a callback exists. It first reports getAdapterPosition(), which can
     * be RecyclerView.NO_POSITION (-1) while the adapter is updating, and then toggles the panel:
     * VISIBLE becomes GONE with the expand-more arrow, and any other state becomes VISIBLE with
     * the expand-less arrow.
     */
    @Override
    public void onClick(View v) {
        if (clickListenerCallBack != null) {
            clickListenerCallBack.onClick(getAdapterPosition());
            if(viewmore.getVisibility()==View.VISIBLE){
                viewmore.setVisibility(View.GONE);
                moreimage.setImageResource(R.drawable.ic_expand_more_black_24dp);
            }
            else{
                viewmore.setVisibility(View.VISIBLE);
                moreimage.setImageResource(R.drawable.ic_expand_less_black_24dp);
            }
            System.err.println("mmmmmm : mmmmm");
        }
    }
    public void viewmore(){

    }
}
