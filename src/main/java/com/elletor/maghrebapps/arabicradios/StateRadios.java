/*
 * Second screen of the radio browser: it builds a grid from the title array and station icon array
 * sent by MainActivity. On a tap it looks up the chosen country's station names and stream links
 * in string-array resources and opens playerViewController with one station's title, link, country
 * title and icon. The country title received as "NAMES" is the only key for that lookup, so it
 * must match one of the literals below exactly. An interstitial ad is requested in onCreate and
 * shown once loaded, through a listener attached when window focus changes.
 */
package com.elletor.maghrebapps.arabicradios;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StateRadios extends AppCompatActivity {

    GridView gridView;

    String[] countryTitles;

    /**
     * Filled from the intent in onCreate and indexed by the tapped position, both for the grid and
     * for the "image" extra sent to the player.
     */
    int[] stationIcons;

    /**
     * stationNames and links are paired by index and reassigned together on each tap whose country
     * title matches a branch below.
     */
    String[] stationNames;

    String[] links;

    String name;

    String stationName;

    String stationLink;

    RelativeLayout rl;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_radios);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Assigned here so the field is set before onWindowFocusChanged, which dereferences it,
        // can run.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // On Load Method (Receive The Intent Called)
        Intent intent = getIntent();

        // The label array received here is the country-title array from MainActivity, while
        // stationIcons holds the chosen country's station icons, so the two arrays can differ in
        // length.
        countryTitles = intent.getStringArrayExtra("string-array");
        stationIcons = intent.getIntArrayExtra("string-images-array");
        // getExtras() is non-null here because the launching intent carries the extras read above;
        // "NAMES" holds the title of the tapped country cell.
        name = intent.getExtras().getString("NAMES");

        gridView = (GridView) findViewById(R.id.gridView);
        StateGridAdapter adapter = new StateGridAdapter(this, stationIcons,countryTitles);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                Intent intent = new Intent(StateRadios.this, playerViewController.class);

                // Pick the station names and stream links for the selected country
                Resources res = getResources();
                // The chosen branch depends on the exact country title; if nothing matches,
                // stationNames and links keep their previous values, which are null on the first
                // tap.
                if (name.equals("إذاعات الراديو المغربية")) {

                    stationNames = res.getStringArray(R.array.radioMarocNames_array);
                    links = res.getStringArray(R.array.radioMarocLinks_array);

                } else if (name.equals("إذاعات الراديو الجزائرية")){

                    stationNames = res.getStringArray(R.array.radioAlgerieNames_array);
                    links = res.getStringArray(R.array.radioAlgerieLinks_array);

                } else if (name.equals("إذاعات الراديو التونسية")){

                    stationNames = res.getStringArray(R.array.radioTunisieNames_array);
                    links = res.getStringArray(R.array.radioTunisieLinks_array);

                } else if (name.equals("إذاعات الراديو المصرية")){

                    stationNames = res.getStringArray(R.array.radioEgypteNames_array);
                    links = res.getStringArray(R.array.radioEgypteLinks_array);

                } else if (name.equals("إذاعات الراديو الأردنية")){

                    stationNames = res.getStringArray(R.array.radioJordanNames_array);
                    links = res.getStringArray(R.array.radioJordanLinks_array);

                } else if (name.equals("إذاعات الراديو الإماراتية")){

                    stationNames = res.getStringArray(R.array.radioEmiratesNames_array);
                    links = res.getStringArray(R.array.radioEmiratesLinks_array);

                } else if (name.equals("إذاعات الراديو الفلسطينية")){

                    stationNames = res.getStringArray(R.array.radioPalestineNames_array);
                    links = res.getStringArray(R.array.radioPalestineLinks_array);

                } else if (name.equals("إذاعات الراديو البحرينية")){

                    stationNames = res.getStringArray(R.array.radioBahreinNames_array);
                    links = res.getStringArray(R.array.radioBahreinLinks_array);

                } else if (name.equals("إذاعات الراديو الكويتية")){

                    stationNames = res.getStringArray(R.array.radioKoweitNames_array);
                    links = res.getStringArray(R.array.radioKoweitLinks_array);

                } else if (name.equals("إذاعات الراديو التركية")) {

                    stationNames = res.getStringArray(R.array.radioTurkeyNames_array);
                    links = res.getStringArray(R.array.radioTurkeyLinks_array);

                }

                // One position indexes three arrays: the names and links chosen above and
                // stationIcons; each must have more than position entries, or an
                // ArrayIndexOutOfBoundsException is thrown.
                stationName = stationNames[position];
                stationLink = links[position];

                // The player receives the station title, its stream URL, the country title and,
                // below, the icon resource id.
                intent.putExtra("title", stationName);
                intent.putExtra("link", stationLink);
                intent.putExtra("name", name);
                // The icon is read from the array passed in by MainActivity, which holds station
                // icons, so it lines up with stationNames and links only if the resources share
                // that order.
                intent.putExtra("image", stationIcons[position]);

                startActivity(intent);
            }
        });

        rl = (RelativeLayout)findViewById(R.id.rl2);
        rl.setBackgroundResource(R.mipmap.wallpaper);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adViewRequest = new AdRequest.Builder().build();
        adView.loadAd(adViewRequest);

        AdView adViewA = (AdView) findViewById(R.id.adViewA);
        AdRequest adRequestA = new AdRequest.Builder().build();
        adViewA.loadAd(adRequestA);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus change installs a new listener in place of the previous one; the ad is then
        // shown from onAdLoaded, so a load that finishes later triggers display without further
        // calls.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    private InterstitialAd interstitial;

    public void displayInterstitial() {
        // isLoaded() guards show(); if the ad is not ready, the call does nothing and no retry is
        // scheduled here.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
