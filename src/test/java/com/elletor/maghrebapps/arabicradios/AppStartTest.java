/*
 * Finds the launcher activity by asking the package manager for the package's launch Intent
 * instead of naming a class. It builds that activity with Robolectric's setup(), which takes it
 * through create, start and resume. It then reads the home grid's adapter to check the cell count
 * and the titles of the first and last cells.
 */
package com.elletor.maghrebapps.arabicradios;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, from the manifest's MAIN/LAUNCHER entry. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeGridOfTenCountries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no MAIN/LAUNCHER entry exists, and the next
        // line then fails with NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        GridView grid = (GridView) home.findViewById(R.id.gridView);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(10, adapter.getCount());
        assertEquals("إذاعات الراديو المغربية", titleOf(adapter, grid, 0));
        assertEquals("إذاعات الراديو التركية", titleOf(adapter, grid, 9));
    }

    private static String titleOf(ListAdapter adapter, GridView grid, int position) {
        // A null convertView forces the adapter to build a fresh cell, so the title is read from
        // getView's output rather than from a laid-out child.
        TextView title = (TextView) adapter.getView(position, null, grid).findViewById(R.id.gridText);
        return title.getText().toString();
    }
}
