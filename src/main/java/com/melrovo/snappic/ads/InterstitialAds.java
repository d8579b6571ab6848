/*
 * Keeps a single interstitial ad in a static field that all callers share: load replaces it with a
 * fresh request, isLoaded checks it, and show displays it.
 */
package com.melrovo.snappic.ads;

import android.content.Context;

import com.melrovo.snappic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAds {
    private static InterstitialAd interstitialAd;
    public static void load(Context context){
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.interestial_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }
    public static boolean isLoaded(){
        if(interstitialAd != null)
            return interstitialAd.isLoaded();
        return false;
    }
    public static void show(){
        if(interstitialAd!=null) {
            interstitialAd.show();
            // Clearing the field after show means isLoaded returns false until load runs again.
            interstitialAd = null;
        }
    }
}
