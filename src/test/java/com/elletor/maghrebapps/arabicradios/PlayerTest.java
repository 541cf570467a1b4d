/*
 * Builds the player activity with the four extras that StateRadios sends. Before that, it
 * registers ShadowMediaPlayer media info for the station link: 60000 ms long, ready after
 * PREPARATION_MS of main-looper time. The tests drive the play button, the lifecycle, the error
 * listener, three exit paths and the audio-focus listener. Each reads the result through shadowOf
 * on the activity's myMediaPlayer field and on view backgrounds. @Before builds a fresh activity
 * for every test, and the exit test calls it again so each way of leaving starts with a new
 * player.
 */
package com.elletor.maghrebapps.arabicradios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The player, started with an Intent built as StateRadios builds it, for Morocco's first station. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Must match the preparation delay given to MediaInfo; idling for less leaves the player
     * PREPARING.
     */
    private static final int PREPARATION_MS = 100;

    private String title;
    private String link;
    private ActivityController<playerViewController> controller;
    private playerViewController player;

    @Before
    public void startPlayer() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        title = res.getStringArray(R.array.radioMarocNames_array)[0];
        link = res.getStringArray(R.array.radioMarocLinks_array)[0];
        // Registered before the activity is built, so the info is already there whenever the link
        // is set as the data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link),
                new ShadowMediaPlayer.MediaInfo(60000, PREPARATION_MS));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), playerViewController.class)
                .putExtra("title", title)
                .putExtra("link", link)
                .putExtra("name", "إذاعات الراديو المغربية")
                .putExtra("image", R.mipmap.medi1);
        controller = Robolectric.buildActivity(playerViewController.class, intent).setup();
        player = controller.get();
    }

    private ShadowMediaPlayer.State state() {
        return shadowOf(player.myMediaPlayer).getState();
    }

    /**
     * Identifies the image a view's background was created from, such as the play, pause or
     * equalizer images.
     */
    private int drawn(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private void tapAndPlay() {
        player.findViewById(R.id.btn).performClick();
        // Moves the main looper's clock forward by the preparation delay so the scheduled
        // preparation completes and playback must then be STARTED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PREPARATION_MS));
        assertEquals(ShadowMediaPlayer.State.STARTED, state());
    }

    @Test
    public void showsStationCountryAndLogoSizedFromDisplayHeight() {
        // Expected sizes are derived from this height; for 800 px the box is 133 by 133, the logo
        // 200 by 200, and the country title 80 high and 240 wide.
        int height = player.getWindowManager().getDefaultDisplay().getHeight();
        TextView station = (TextView) player.findViewById(R.id.textTitleStation);
        TextView country = (TextView) player.findViewById(R.id.textViewTitle);
        assertEquals(title, station.getText().toString());
        assertEquals("إذاعات الراديو المغربية", country.getText().toString());
        // The titles must use a loaded typeface, and both must share the same instance.
        assertNotEquals(Typeface.DEFAULT, station.getTypeface());
        assertSame(station.getTypeface(), country.getTypeface());
        ImageView logoStation = (ImageView) player.findViewById(R.id.logoStation);
        assertEquals(R.mipmap.medi1, shadowOf(logoStation.getDrawable()).getCreatedFromResId());

        ViewGroup.LayoutParams box = player.findViewById(R.id.ll).getLayoutParams();
        ViewGroup.LayoutParams logo = logoStation.getLayoutParams();
        assertEquals(height / 6, box.height);
        assertEquals(height / 6, box.width);
        assertEquals(height / 4, logo.height);
        assertEquals(height / 4, logo.width);
        assertEquals(height / 10, country.getLayoutParams().height);
        assertEquals(height / 4 + 40, country.getLayoutParams().width);
        GradientDrawable panel = (GradientDrawable) player.findViewById(R.id.rl3).getBackground();
        // The second colour of the panel's gradient must be the hadaHowa colour.
        assertEquals(player.getResources().getColor(R.color.hadaHowa), panel.getColors()[1]);
    }

    @Test
    public void firstTapPreparesAndPlaysSecondTapAfterLeavingAndReturningStops() {
        View btn = player.findViewById(R.id.btn);
        // The first tap must switch the button to pause, show the loading panel and begin
        // preparing the given link.
        btn.performClick();
        assertEquals(R.mipmap.pause, drawn(btn));
        assertEquals(View.VISIBLE, player.findViewById(R.id.loadingPanel).getVisibility());
        assertEquals(ShadowMediaPlayer.State.PREPARING, state());
        assertEquals(DataSource.toDataSource(link), shadowOf(player.myMediaPlayer).getDataSource());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PREPARATION_MS));
        assertEquals(ShadowMediaPlayer.State.STARTED, state());
        assertEquals(View.INVISIBLE, player.findViewById(R.id.loadingPanel).getVisibility());
        assertEquals(R.mipmap.equalizer, drawn(player.findViewById(R.id.rl3)));

        // After leaving and returning, the same button must still know the player is running, so
        // the next tap stops it.
        controller.pause().stop().restart().start().resume();
        btn.performClick();
        assertEquals(ShadowMediaPlayer.State.IDLE, state());
        assertEquals(R.mipmap.play, drawn(btn));
    }

    @Test
    public void failingStreamStopsAndShowsError() {
        TextView station = (TextView) player.findViewById(R.id.textTitleStation);
        // Both error codes run in one loop, so after the first error, tapAndPlay must be able to
        // start playback again.
        for (int what : new int[] {MediaPlayer.MEDIA_ERROR_SERVER_DIED, MediaPlayer.MEDIA_ERROR_UNKNOWN}) {
            tapAndPlay();
            shadowOf(player.myMediaPlayer).invokeErrorListener(what, 0);
            assertEquals(ShadowMediaPlayer.State.IDLE, state());
            assertEquals(R.mipmap.play, drawn(player.findViewById(R.id.btn)));
            assertEquals(player.getString(R.string.ERROR), station.getText().toString());
        }
    }

    @Test
    public void exitImageBackKeyAndUpArrowEachFinishAndStopPlayer() {
        // way 0 uses the exit image, way 1 the back key and way 2 the up arrow; ways 1 and 2
        // rebuild the activity because the previous one is already finishing.
        for (int way = 0; way < 3; way++) {
            if (way > 0) {
                startPlayer();
            }
            tapAndPlay();
            if (way == 0) {
                player.findViewById(R.id.imageExit).performClick();
            } else if (way == 1) {
                player.onBackPressed();
            } else {
                ActionBar bar = player.getSupportActionBar();
                // The up arrow must be enabled on the support action bar before its menu item is
                // clicked.
                assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
                shadowOf(player).clickMenuItem(android.R.id.home);
            }
            assertTrue(player.isFinishing());
            assertEquals(ShadowMediaPlayer.State.IDLE, state());
        }
    }

    @Test
    public void permanentFocusLossStopsOnlyAfterOnStopAndDestroyAbandonsFocusAndReleasesPlayer() {
        ShadowAudioManager audio = Shadow.extract(player.getSystemService(Context.AUDIO_SERVICE));
        ShadowAudioManager.AudioFocusRequest request = audio.getLastAudioFocusRequest();
        // Focus is requested with AUDIOFOCUS_GAIN during setup, before any tap.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, request.durationHint);
        tapAndPlay();

        // A permanent loss while the activity is in the foreground must leave playback running.
        request.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(ShadowMediaPlayer.State.STARTED, state());

        // After pause and stop, the same loss must stop playback and put the play image back on
        // the button.
        controller.pause().stop();
        request.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(ShadowMediaPlayer.State.IDLE, state());
        assertEquals(R.mipmap.play, drawn(player.findViewById(R.id.btn)));

        // Destroying must abandon focus with the same listener that requested it and release the
        // player, leaving it in END.
        controller.destroy();
        assertSame(request.listener, audio.getLastAbandonedAudioFocusListener());
        assertEquals(ShadowMediaPlayer.State.END, state());
    }
}
