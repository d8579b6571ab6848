// Stand-in for the AppLovin SDK: isAdReadyToDisplay says whether an interstitial is ready, show
// shows it, logging once and using it up.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

public class AppLovinInterstitialAd {
    public static volatile boolean adReady;

    public static boolean isAdReadyToDisplay(Context context) {
        return adReady;
    }

    public static void show(Context context) {
        if (adReady) {
            // Here show logs and clears the ready flag and ignores the context, where the AppLovin
            // SDK opens a full-screen ad.
            Log.i("AppLovin", "interstitial shown");
            adReady = false;
        }
    }
}
