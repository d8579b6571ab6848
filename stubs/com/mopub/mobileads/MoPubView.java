// Stand-in for the MoPub SDK: a view whose ad loads at once, showing and logging its unit id.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class MoPubView extends TextView {
    private String adUnitId;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Makes no ad request; the real view fetches ads asynchronously.
     */
    public void loadAd() {
        setText(adUnitId);
        Log.i("MoPub", "ad shown: " + adUnitId);
    }

    public void destroy() {
        setText(null);
    }
}
