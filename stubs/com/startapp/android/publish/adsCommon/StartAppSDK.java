// Stand-in for the StartApp SDK: init keeps the app id that its ads name.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    static String appId;

    /**
     * Only appId is kept; other arguments are ignored.
     */
    public static void init(Context context, String devId, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
