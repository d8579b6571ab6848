// Stand-in for the AppLovin SDK: b(context) says whether an interstitial is ready, a(context)
// shows it, logging once and using it up.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

public class AppLovinInterstitialAd {
    public static volatile boolean adReady;

    public static boolean b(Context context) {
        return adReady;
    }

    public static void a(Context context) {
        if (adReady) {
            Log.i("AppLovin", "interstitial shown");
            adReady = false;
        }
    }
}
