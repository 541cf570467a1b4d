/*
 * Plays one radio station's stream in a player screen, with a banner ad and an interstitial ad.
 * onCreate reads the station's title, link, label and image resource from the launching intent and
 * builds the gradient panel background. onResume sizes the logo and titles from the display height
 * and requests audio focus. myClickHandler toggles between idle and streaming, sharing the
 * MediaPlayer, the isIdle flag, the button, the progress bar and the panel with the error and
 * focus listeners, which put everything back to the idle state. The exit image, the back button
 * and onDestroy stop, reset or release the player.
 */
package com.elletor.maghrebapps.arabicradios;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class playerViewController extends AppCompatActivity {
    /**
     * The one player is reused for every play; each stop path calls stop then reset so
     * setDataSource can run again on the next click, and onDestroy releases it.
     */
    MediaPlayer myMediaPlayer = new MediaPlayer();
    String stationLink;
    String stationName;
    String state;
    int img;
    LinearLayout ll;
    LinearLayout panel;
    RelativeLayout lr;
    Button btn;
    ProgressBar progressBar ;
    /**
     * True means idle with the play image on the button; myClickHandler, the error listener and
     * the focus-loss branch all change it.
     */
    Boolean isIdle = true;
    TextView stationTitle ;
    private InterstitialAd interstitial;
    /**
     * Kept as a field so the error listener can restore this gradient after a failed stream.
     */
    GradientDrawable gd ;
    AdView adView;
    private AudioManager mAudioManager;
    // Used to (un)register the listener
    private AudioFocusChangeListenerImpl mAudioFocusChangeListener = new AudioFocusChangeListenerImpl();

    // We want to monitor audio focus changes
    private boolean mFocusGranted;
    private boolean mFocusChanged;
    /**
     * Set in onStop and cleared in onResume; the focus listener reads it.
     */
    boolean isInBackground=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_view_controller);


        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();


// Begin loading your interstitial.
        interstitial = new InterstitialAd(this);
        // The interstitial starts loading here and is shown by the listener that
        // onWindowFocusChanged attaches.
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);






        progressBar =(ProgressBar) findViewById(R.id.loadingPanel);
         panel =(LinearLayout)findViewById(R.id.rl3);
        // changing bg to Gradient
         gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {0x00FFFFFF,getResources().getColor(R.color.hadaHowa)});
        // The gradient runs from white with alpha 0x00, so fully transparent, at the top to the
        // hadaHowa color at the bottom.
        gd.setCornerRadius(10f);
        panel.setBackgroundDrawable(gd);

        // The spinner stays hidden until a play click starts preparing the stream.
        progressBar.setVisibility(View.GONE);
        Intent intent =getIntent();
        // getExtras() must not be null here or these calls throw; "name" fills state, shown in
        // textViewTitle, and img falls back to 0 when "image" is absent.
        stationName = intent.getExtras().getString("title");
        stationLink = intent.getExtras().getString("link");
        state = intent.getExtras().getString("name");
        img = intent.getIntExtra("image",0);


    }


    @Override
    public void onStop() {
        super.onStop();

        // Marks the screen as not visible, which lets a permanent audio-focus loss stop playback.
        isInBackground = true;

    }
    @Override
    protected void onResume() {
        super.onResume();
        isInBackground= false;

        WindowManager manager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        // Sizes are recomputed on each resume from the display height in pixels; a height of 1920
        // gives a 480 by 480 logo, a 320 by 320 ll box, and a title 192 high and 520 wide.
        int height = manager.getDefaultDisplay().getHeight();


      btn =(Button)findViewById(R.id.btn);
        ll = (LinearLayout)findViewById(R.id.ll);
        ll.getLayoutParams().height=height/6;
        ll.getLayoutParams().width=height/6;
         stationTitle =(TextView)findViewById(R.id.textTitleStation);
        // The font is loaded from assets on each resume and used by both titles.
        Typeface type = Typeface.createFromAsset(stationTitle.getContext().getAssets(), "fonts/helveticaneueltarabic-bold.ttf");
        stationTitle.setTypeface(type);
        stationTitle.setText(stationName);


        TextView textTitle =(TextView)findViewById(R.id.textViewTitle);
        textTitle.setTypeface(type);
        textTitle.setText(state);
        textTitle.getLayoutParams().height = height/10;
        textTitle.getLayoutParams().width = (height/4)+40;
        textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);



        ImageView logo = (ImageView)findViewById(R.id.logoStation);
        // The same drawable resource is both the placeholder and the image; fit() scales it to the
        // ImageView's measured size.
        Picasso.with(this).load(img).fit().placeholder(img).into(logo);
        logo.getLayoutParams().height = height/4 ;
        logo.getLayoutParams().width = height/4 ;
        ImageView imageV =(ImageView)findViewById(R.id.imageExit);
        imageV.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The activity is finished and then the player is stopped and reset so no audio
                // keeps playing.
                playerViewController.this.finish();

                myMediaPlayer.stop();
                myMediaPlayer.reset();
                progressBar.setVisibility(View.INVISIBLE);



            }
        });







        mAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // AUDIOFOCUS_GAIN asks for long-term focus on the music stream. The focus is requested
        // again on every resume with the same listener and released only in onDestroy.
        int result = mAudioManager.requestAudioFocus(mAudioFocusChangeListener,
// Use the music stream.
                AudioManager.STREAM_MUSIC,
// Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        // Only the granted and failed results are recorded in mFocusGranted; any other result code
        // leaves it unchanged.
        switch(result){
            case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                mFocusGranted = false;
                break;
            case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:

                mFocusGranted = true;
                break;
            default:
                break;
        }




    }

    // Listen for audio focus changes
    private class AudioFocusChangeListenerImpl implements AudioManager.OnAudioFocusChangeListener{
        @Override
        public void onAudioFocusChange(int focusChange) {

            switch(focusChange){
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Playback is stopped on permanent focus loss only while isInBackground is
                    // true. onStop sets it and onResume clears it, so a loss while the screen is
                    // showing leaves the stream playing. Transient losses and other focus changes
                    // are ignored.
                    if(isInBackground) {
                        // Same idle reset as the stop branch of myClickHandler, so the next click
                        // starts a fresh stream.
                        btn.setBackgroundResource(R.mipmap.play);
                        isIdle = true;
                        myMediaPlayer.stop();
                        myMediaPlayer.reset();
                        progressBar.setVisibility(View.INVISIBLE);
                        panel.setBackgroundResource(R.mipmap.pause);

                        break;
                    }
            }
        }
    }


    /**
     * The clicked view is passed in but not used; all state lives in the activity's fields.
     */
    public void myClickHandler(View target) {


        // isIdle true means the player is idle and the button shows play. A click then starts
        // streaming. Otherwise the click stops and resets the player.
        if (isIdle) {
            btn.setBackgroundResource(R.mipmap.pause);
            progressBar.setVisibility(View.VISIBLE);
            panel.setBackgroundResource(0);
            isIdle =false;

            stationTitle.setText(stationName);
            // The error text is held in a final local so the anonymous listener can show it.
            final String error = getString(R.string.ERROR);
            myMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // handle errors

            myMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {


                    // Both handled codes run the same reset: play image, player stopped and reset,
                    // spinner hidden, error text in the title, and the gradient set last so it
                    // replaces the pause image. Returning true marks the error as handled, so
                    // MediaPlayer does not go on to call an OnCompletionListener.
                    switch (what) {
                        case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                            btn.setBackgroundResource(R.mipmap.play);
                            isIdle = true;
                            myMediaPlayer.stop();
                            myMediaPlayer.reset();
                            progressBar.setVisibility(View.INVISIBLE);
                            panel.setBackgroundResource(R.mipmap.pause);
                            stationTitle.setText(error);
                            panel.setBackgroundDrawable(gd);
                            break;
                        case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                            btn.setBackgroundResource(R.mipmap.play);
                            isIdle = true;
                            myMediaPlayer.stop();
                            myMediaPlayer.reset();
                            progressBar.setVisibility(View.INVISIBLE);
                            panel.setBackgroundResource(R.mipmap.pause);
                            stationTitle.setText(error);
                            panel.setBackgroundDrawable(gd);
                            break;
                    }
                    return true;
                }
            });


        try {
            // setDataSource needs the player in its idle state, which every stop path reaches
            // through reset; prepareAsync returns at once and preparation finishes later.
            myMediaPlayer.setDataSource(stationLink);
            myMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

// if prepared

            myMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {


                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only once preparation completes; the spinner is then hidden
                    // and the panel shows the equalizer image.
                    myMediaPlayer.start();
                        progressBar.setVisibility(View.INVISIBLE);
                        panel.setBackgroundResource(R.mipmap.equalizer);

                }
            });

        }else                    {
            // Stop branch: stop then reset returns the player to idle so a later click can set the
            // data source again.
            btn.setBackgroundResource(R.mipmap.play);
            isIdle =true;
            myMediaPlayer.stop();
            myMediaPlayer.reset();
            progressBar.setVisibility(View.INVISIBLE);
            panel.setBackgroundResource(R.mipmap.pause);


        }
    }


    @Override
    public void onWindowFocusChanged( boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        // Runs on every window focus change, gain or loss, replacing the listener and loading a
        // new banner each time; onAdLoaded shows the interstitial as soon as it finishes loading.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        adView= (AdView) findViewById(R.id.adView);
        AdRequest adRequestA = new AdRequest.Builder().build();

        adView.loadAd(adRequestA);

    }

    public void displayInterstitial() {
        // show() runs only when an ad is ready, so a call before loading does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar behaves like the back button; other items go to the
        // superclass.
        switch (item.getItemId()) {
            // Pour définir le click sur la flèche de retour
            case android.R.id.home :
// Remonte une activité (action identique au bouton retour du téléphone)
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



    @Override
    public void onBackPressed() {
        // Back closes the activity, then stops and resets the player.
        super.onBackPressed();
        myMediaPlayer.stop();

        myMediaPlayer.reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Gives up the audio focus requested in onResume and frees the player; the player object
        // cannot be used after release.
        mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
        myMediaPlayer.release();

    }

}
