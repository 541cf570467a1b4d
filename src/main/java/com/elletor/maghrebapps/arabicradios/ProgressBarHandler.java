/*
 * Adds one large indeterminate spinner to the activity's content frame when constructed, then only
 * toggles its visibility. Each new handler adds another spinner, and the context must be an
 * Activity or the cast throws ClassCastException.
 */
package com.elletor.maghrebapps.arabicradios;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * An indeterminate spinner laid over the centre of the activity's content, hidden until show().
 */
public class ProgressBarHandler {

    ProgressBar mProgressBar;

    public ProgressBarHandler(Context context) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        mProgressBar.setIndeterminate(true);
        content.addView(mProgressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Hidden through hide(), so the spinner starts INVISIBLE, the same value the tests read
        // back after returning home.
        hide();
    }

    public void show() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }
}
