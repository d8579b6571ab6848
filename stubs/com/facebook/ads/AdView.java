// Stand-in for the Facebook Audience Network SDK: a banner that loads at once, showing and logging
// its placement id.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

public class AdView extends TextView {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    /** Shows the banner at once. */
    public void loadAd() {
        // No request is made and no listener is called, whereas the Audience Network banner loads
        // asynchronously and reports to its listener.
        setText(placementId);
        Log.i("FacebookAds", "banner shown: " + placementId);
    }

    public void destroy() {
        // Only clears the text; the Audience Network banner also releases its ad.
        setText(null);
    }
}
