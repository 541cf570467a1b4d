// Stand-in for Google's ads SDK, which is not served here: the stand-in InterstitialAd never
// loads, so this is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
