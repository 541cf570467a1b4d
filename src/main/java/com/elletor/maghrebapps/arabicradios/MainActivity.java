package com.elletor.maghrebapps.arabicradios;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Home screen listing one grid cell per country. countryTitles, countryIcons and countryKeys are
 * parallel arrays: index i in each must describe the same country, so all three must keep the same
 * order and length.
 */
public class MainActivity extends AppCompatActivity {


    public void onPause() {
        super.onPause();

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    ProgressBarHandler mProgressBarHandler;
    @Override
    public void onResume() {
        super.onResume();
        // isCountryOpened only becomes true after a cell is tapped, which is also when
        // mProgressBarHandler is created; checking it first avoids calling hide() on a null
        // handler on the first resume.
        if(isCountryOpened){
            mProgressBarHandler.hide();
        }


        // The grid, adapter and click listener are rebuilt on every resume, so each return to this
        // screen replaces the previous adapter and listener.
        gridView = (GridView) findViewById(R.id.gridView);

        GridAdapter adapter = new GridAdapter(this, countryIcons,countryTitles);

        gridView.setAdapter(adapter);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View v, int position, long id){
                Stations stations = new Stations();

                // countryKeys[position] picks the key used by Stations; a key it does not recognise
                // yields null here, which is then passed on as the icon array.
                int[] stationIcons = stations.getNumArray(countryKeys[position]);

                Intent intent = new Intent(MainActivity.this, StateRadios.class);
                // The titles are passed on as the next screen's grid labels, while stationIcons
                // supplies that screen's icons.
                intent.putExtra("string-array", countryTitles);
                intent.putExtra("string-images-array", stationIcons);
                // This title is what StateRadios compares against to choose which station
                // resources to load, so the text must match its comparisons exactly.
                intent.putExtra("NAMES",countryTitles[position]);

                mProgressBarHandler = new ProgressBarHandler(MainActivity.this);
                mProgressBarHandler.show();
                isCountryOpened = true;
                startActivity(intent);
            }
        });

    }

    GridView gridView;

    /**
     * These titles are also matched character for character in StateRadios, so editing one here
     * requires the same edit there.
     */
    String[] countryTitles = {
            "إذاعات الراديو المغربية",
            "إذاعات الراديو الجزائرية",
            "إذاعات الراديو التونسية",
            "إذاعات الراديو المصرية",
            "إذاعات الراديو الأردنية",
            "إذاعات الراديو الإماراتية",
            "إذاعات الراديو الفلسطينية",
            "إذاعات الراديو البحرينية",
            "إذاعات الراديو الكويتية",
            "إذاعات الراديو التركية"
    };

    int[] countryIcons = {
            R.mipmap.maroc,
            R.mipmap.algerie,
            R.mipmap.tunisie,
            R.mipmap.egypte,
            R.mipmap.jordan,
            R.mipmap.emirates,
            R.mipmap.palestine,
            R.mipmap.bahrein,
            R.mipmap.koweit,
            R.mipmap.turkey
    };

    String[] countryKeys = {"maroc", "algerie", "tunisie", "egypte", "jordan", "emirates", "palestine", "bahrein", "koweit", "turkey"};

    boolean isCountryOpened = false;

    RelativeLayout rl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AdView adViewA = (AdView) findViewById(R.id.adViewA);
        AdRequest adRequestA = new AdRequest.Builder().build();
        adViewA.loadAd(adRequestA);

        rl = (RelativeLayout)findViewById(R.id.RelativeLayout1);
        rl.setBackgroundResource(R.mipmap.wallpaper);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


}
