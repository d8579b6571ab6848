// Stand-in for the AppLovin SDK: b(context) starts the SDK once, which loads one interstitial.
package com.applovin.b;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;

public class m {
    private static boolean started;

    public static synchronized void b(Context context) {
        if (!started) {
            started = true;
            AppLovinInterstitialAd.adReady = true;
        }
    }
}
