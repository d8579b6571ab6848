// Stand-in for the Facebook Audience Network SDK: a native ad whose load succeeds at once and whose
// texts and icon come from its placement id.
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
        // The context is ignored.
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The load succeeds at once. */
    public void loadAd() {
        // onAdLoaded runs on the caller's thread before loadAd returns, and onError is never
        // called here. The Audience Network reports only after a network load.
        listener.onAdLoaded(this);
    }

    public String getAdTitle() {
        // The texts here are built from the placement id, so id p gives title p and body "Body of
        // p", whereas the real ad returns the advertiser's texts.
        return placementId;
    }

    public String getAdBody() {
        return "Body of " + placementId;
    }

    public String getAdCallToAction() {
        return "Open " + placementId;
    }

    public String getAdSocialContext() {
        return "Placement " + placementId;
    }

    /** Icon: a solid colour taken from the placement id. */
    public Drawable getAdIcon() {
        // OR-ing with 0xFF000000 makes the colour opaque, so a hash of 0x00123456 gives
        // 0xFF123456. The Audience Network returns a NativeAd.Image here, not a Drawable.
        return new ColorDrawable(0xFF000000 | placementId.hashCode());
    }

    public static void downloadAndDisplayImage(Drawable icon, ImageView imageView) {
        // Sets the drawable directly; nothing is downloaded.
        imageView.setImageDrawable(icon);
    }

    /** Registers the views that report clicks to the listener. */
    public void registerViewForInteraction(View container, List<View> clickableViews) {
        // container is ignored and onLoggingImpression is never called, whereas the Audience
        // Network also tracks impressions on the registered views.
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }
}
