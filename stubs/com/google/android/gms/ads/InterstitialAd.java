// Stand-in for the Google Mobile Ads SDK: a load succeeds at once; show() logs the unit id and
// uses the ad up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // The ad is ready at once and the request is ignored, whereas the Google Mobile Ads SDK
        // loads over the network and reports through an AdListener.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            // Logs instead of showing a full-screen ad. Another loadAd is then needed before the
            // next show.
            Log.i("AdMob", "interstitial shown: " + adUnitId);
            loaded = false;
        }
    }
}
