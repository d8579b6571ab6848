/*
 * Thread that initializes the AppLovin SDK with its stored context; start() must be called,
 * because calling run() directly does the work on the caller's thread.
 */
package com.melrovo.snappic.ads;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

/**
 * Starts the AppLovin SDK off the main thread, so that an AppLovin interstitial is ready when the
 * welcome screen asks for one.
 */
public class StartupTask extends Thread {
    private final Context context;

    public StartupTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        AppLovinSdk.initializeSdk(context);
    }
}
