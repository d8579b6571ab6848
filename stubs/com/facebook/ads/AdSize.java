// Stand-in for the Facebook Audience Network SDK: banner sizes; c is 50dp high.
package com.facebook.ads;

public class AdSize {
    public static final AdSize c = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
