/*
 * Lets the user pick one of six vehicle classes, labelled 1, A, B, C1, C and D, and stores the
 * choice as an index from 0 to 5 through SharedPreferencesUtilities. onCreate sets up the toolbar,
 * picks the orientation from the computed screen diagonal, titles the bar by language, then calls
 * setCheck to replay the stored index into changeVehicleType. changeVehicleType saves the index,
 * rebuilds the labels and a new adapter for that index, and registers a click listener that calls
 * changeVehicleType again with the tapped row.
 */
package com.garreLix.Activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreLix.R;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.Views.VehicleTypeViewHolder;

public class VehicleTypeActivty extends AppCompatActivity {

    @BindView(R.id.appBar)  Toolbar toolbar;

    private ListView lv;
    private VehicleTypeViewHolder customCheckList;
    private SharedPreferencesUtilities sharedPreferencesUtilities;

    private String t1;
    private String A ;
    private String B;
    private String C1;
    private String C;
    private String D;

    private MenuItem info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_type);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Checking the screen size - Tablet or mobile
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Pixels divided by dots per inch give inches per side, and xdpi is a float, so the
        // division is not an integer one. Example: 1200 by 1920 pixels at 240 dpi gives 5 and 8
        // inches, and sqrt(25 + 64) ≈ 9.43 passes the 8.5 check below.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);// Find the screen inches

        Log.d("debug", "Screen inches : " + screenInches);

        // Unlike SignsActivity, this uses the measured diagonal instead of R.bool.tablet, and
        // plain landscape instead of user landscape.
        if (screenInches >= 8.5 ) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//Device is really a tablet
        } else {

            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //Device is smaller than a tablet
        }


        lv = findViewById(R.id.listView7);

        if (sharedPreferencesUtilities.getLanguage().equals("ar")){

            getSupportActionBar().setTitle("درجة رخصة السياقة");
        }

        else if (sharedPreferencesUtilities.getLanguage().equals("he")){

            getSupportActionBar().setTitle("דרגת רשיון נהיגה");
        }

        else {

            getSupportActionBar().setTitle("דרגת רשיון נהיגה");
        }

        // Must run after lv is assigned, since changeVehicleType sets the adapter on it.
        setCheck();
    }


    public void setCheck(){

        // A stored -1 skips every branch, so onCreate sets no adapter on the list; any other value
        // outside 0 to 5 is passed on as -1.
        if (sharedPreferencesUtilities.getCarType() != -1){

            if (sharedPreferencesUtilities.getCarType() == 0){

                changeVehicleType(0);
            }

            else if (sharedPreferencesUtilities.getCarType() == 1){

                changeVehicleType(1);
            }

            else if (sharedPreferencesUtilities.getCarType() == 2){

                changeVehicleType(2);
            }

            else if (sharedPreferencesUtilities.getCarType() == 3){

                changeVehicleType(3);
            }

            else if (sharedPreferencesUtilities.getCarType() == 4){

                changeVehicleType(4);
            }

            else if (sharedPreferencesUtilities.getCarType() == 5){

                changeVehicleType(5);
            }

            else{

                changeVehicleType(-1);
            }
        }
    }



    public void changeVehicleType( int index){

        // Saving comes first, so a -1 from setCheck replaces an out-of-range stored value before
        // the list is built.
        sharedPreferencesUtilities.saveCarType(index);

        if (sharedPreferencesUtilities.getLanguage().equals("ar")){

            t1 = "تراكتور - 1";

            A = "دراجة نارية - A";

            B =  "مركبة خصوصية  - B";

            C1 = "مركبة شحن خفيف - C1";

            C =  "مركبة شحن ثقيل - C";

            D =  "مركبة عمومية - D";
        }

        else if (sharedPreferencesUtilities.getLanguage().equals("he")){

            t1 = "טרקטור - 1";

            A = "אופנוע - A";

            B =  "רכב פרטי נוסעים - B";

            C1 = "רכב משא קל - C1";

            C =  "רכב משא כבד - C";

           D =  "רכב ציבורי - D";
        }

        else {

            t1 = "טרקטור - 1";

            A = "אופנוע - A";

            B =  "רכב פרטי נוסעים - B";

            C1 = "רכב משא קל - C1";

            C =  "רכב משא כבד - C";

            D =  "רכב ציבורי - D";
        }

        // The array order is the index contract: position 0 is class 1, then 1 A, 2 B, 3 C1, 4 C
        // and 5 D, matching the numbers passed to saveCarType.
        String[] titles = new String[] {t1, A,B,C1,C,D};

        customCheckList = new VehicleTypeViewHolder(this,R.layout.vehicletype_list_item,titles,index);

        lv.setAdapter(customCheckList);

        // Replaces the previous listener; a tap at position i re-enters this method with the same
        // i, so tapping row 2 saves 2 and rebuilds the list with index 2. Positions above 5 are
        // ignored.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if( i == 0){

                    changeVehicleType(0);

                }

                else if( i == 1){

                    changeVehicleType(1);

                }

                else if( i == 2){

                    changeVehicleType(2);

                }

                else if( i == 3){

                    changeVehicleType(3);

                }

                else if( i == 4){

                    changeVehicleType(4);

                }

                else if( i == 5){

                    changeVehicleType(5);

                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        // The selection is saved by changeVehicleType, not placed in this result Intent.
        setResult( RESULT_OK, new Intent() );

        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();

        if (id == android.R.id.home)
        {
            onBackPressed();
        }


        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_vehicletype, menu);

        info = menu.findItem(R.id.menu_info);


        return true;
    }

}
