// Stand-in for the Facebook Audience Network SDK: the native ad's media, shown as its icon.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Shows the icon, whereas the Audience Network's MediaView shows the ad's cover image or
        // video.
        setImageDrawable(nativeAd.getAdIcon());
    }
}
