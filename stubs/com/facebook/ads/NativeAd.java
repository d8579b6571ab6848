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
        this.placementId = placementId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void b() {
        listener.a(this);
    }

    /** Title. */
    public String f() {
        return placementId;
    }

    /** Body. */
    public String g() {
        return "Body of " + placementId;
    }

    /** Call to action. */
    public String h() {
        return "Open " + placementId;
    }

    /** Social context. */
    public String i() {
        return "Placement " + placementId;
    }

    /** Icon: a solid colour taken from the placement id. */
    public Drawable d() {
        return new ColorDrawable(0xFF000000 | placementId.hashCode());
    }

    public static void a(Drawable icon, ImageView imageView) {
        imageView.setImageDrawable(icon);
    }

    /** Registers the views that report clicks to the listener. */
    public void a(View container, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.b(NativeAd.this);
                }
            });
        }
    }
}
