/*
 * Walks the app's three screens in order by tapping grid cells and passing each captured Intent to
 * the next Robolectric-built activity. tap() is the shared step: it clicks a cell that the adapter
 * builds and returns the Intent the activity then started. The tests check the extras that Intent
 * carries against a fresh Stations lookup and against the string-array resources. The last test
 * reuses one home activity for all ten countries and taps the last station of each.
 */
package com.elletor.maghrebapps.arabicradios;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home grid -> station grid -> player, each screen started with the Intent the previous one sent. */
@RunWith(RobolectricTestRunner.class)
public class CountryStationFlowTest {

    /**
     * Position of the last of the ten home cells.
     */
    private static final int TURKEY = 9;

    private static Intent tap(Activity activity, int position) {
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        // The id passed equals the position, matching what GridAdapter.getItemId returns.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // Returns and consumes the most recent recorded start; it is null if the tap started
        // nothing, and the assertions then throw NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingCountryShowsSpinnerAndOpensItsStationsUntilHomeResumes() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();

        Intent intent = tap(main, TURKEY);

        // Checked right after the tap, before the station screen exists, so the spinner must
        // already be showing.
        assertEquals(View.VISIBLE, main.mProgressBarHandler.mProgressBar.getVisibility());
        assertEquals(StateRadios.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(main.countryTitles, intent.getStringArrayExtra("string-array"));
        assertArrayEquals(new Stations().getNumArray("turkey"), intent.getIntArrayExtra("string-images-array"));
        assertEquals("إذاعات الراديو التركية", intent.getStringExtra("NAMES"));

        // Taking home through pause, stop, restart, start and resume must leave the spinner
        // INVISIBLE again.
        home.pause().stop().restart().start().resume();
        assertEquals(View.INVISIBLE, main.mProgressBarHandler.mProgressBar.getVisibility());
    }

    @Test
    public void stationGridShowsOneIconCellPerStation() {
        Intent intent = tap(Robolectric.buildActivity(MainActivity.class).setup().get(), TURKEY);
        StateRadios stations = Robolectric.buildActivity(StateRadios.class, intent).setup().get();

        GridView grid = (GridView) stations.findViewById(R.id.gridView);
        ListAdapter adapter = grid.getAdapter();
        int[] icons = new Stations().getNumArray("turkey");
        // A fixed count for this country; a shorter icon array also fails here, before the
        // per-cell loop.
        assertEquals(45, adapter.getCount());
        for (int i = 0; i < icons.length; i++) {
            // The station adapter returns the inflated ImageView itself as the cell, so the cast
            // needs no findViewById.
            ImageView cell = (ImageView) adapter.getView(i, null, grid);
            // The shadow records the resource id each drawable was built from, so each cell must
            // show the icon at its own position.
            assertEquals(icons[i], shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingLastStationOfEachCountryOpensPlayerWithThatStation() {
        // Name and link array ids for each country, in home-grid order, so row i belongs to home
        // position i.
        int[][] arrays = {
                {R.array.radioMarocNames_array, R.array.radioMarocLinks_array},
                {R.array.radioAlgerieNames_array, R.array.radioAlgerieLinks_array},
                {R.array.radioTunisieNames_array, R.array.radioTunisieLinks_array},
                {R.array.radioEgypteNames_array, R.array.radioEgypteLinks_array},
                {R.array.radioJordanNames_array, R.array.radioJordanLinks_array},
                {R.array.radioEmiratesNames_array, R.array.radioEmiratesLinks_array},
                {R.array.radioPalestineNames_array, R.array.radioPalestineLinks_array},
                {R.array.radioBahreinNames_array, R.array.radioBahreinLinks_array},
                {R.array.radioKoweitNames_array, R.array.radioKoweitLinks_array},
                {R.array.radioTurkeyNames_array, R.array.radioTurkeyLinks_array}};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Resources res = main.getResources();
        for (int country = 0; country < arrays.length; country++) {
            Intent toStations = tap(main, country);
            StateRadios stations = Robolectric.buildActivity(StateRadios.class, toStations).setup().get();
            int[] icons = toStations.getIntArrayExtra("string-images-array");
            String[] names = res.getStringArray(arrays[country][0]);
            String[] links = res.getStringArray(arrays[country][1]);
            // The last index is used so that a names or links array shorter than the icon array
            // fails the lookups below.
            int last = icons.length - 1;

            Intent toPlayer = tap(stations, last);

            assertEquals(playerViewController.class.getName(), toPlayer.getComponent().getClassName());
            assertEquals(icons.length, names.length);
            assertEquals(icons.length, links.length);
            assertEquals(names[last], toPlayer.getStringExtra("title"));
            assertEquals(links[last], toPlayer.getStringExtra("link"));
            assertEquals("http://localhost:8000/" + res.getResourceEntryName(icons[last]), links[last]);
            assertEquals(main.countryTitles[country], toPlayer.getStringExtra("name"));
            // The default is 0, which no resource id takes, so a missing extra fails.
            assertEquals(icons[last], toPlayer.getIntExtra("image", 0));
        }
    }
}
