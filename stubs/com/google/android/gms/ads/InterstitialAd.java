// Stand-in for Google's ads SDK, which is not served here: there is no ad server, so nothing ever
// loads, isLoaded() answers false and no listener is called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Empty here, unlike the SDK, which displays a loaded ad.
     */
    public void show() {
    }
}
