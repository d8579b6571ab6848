// Stand-in for the AppLovin SDK: initializeSdk starts the SDK once, which loads one interstitial.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;

public class AppLovinSdk {
    private static boolean started;

    public static synchronized void initializeSdk(Context context) {
        if (!started) {
            started = true;
            // One interstitial is ready the moment the SDK starts and the context is ignored,
            // whereas the AppLovin SDK loads its ads over the network.
            AppLovinInterstitialAd.adReady = true;
        }
    }
}
