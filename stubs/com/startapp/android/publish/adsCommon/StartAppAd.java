// Stand-in for the StartApp SDK: a load succeeds at once; showAd() logs the app id and uses the ad
// up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    /** This stand-in shows no splash ad, so there is nothing to disable. */
    public static void disableSplash() {
    }

    /**
     * Ready at once with no request; the real SDK loads asynchronously.
     */
    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (ready) {
            Log.i("StartApp", "ad shown: " + StartAppSDK.appId);
            ready = false;
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
