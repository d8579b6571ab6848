// Stand-in for the Facebook Audience Network SDK: its ad settings; addTestDevice names a test
// device, which this stand-in, serving no real ads, has no use for.
package com.facebook.ads;

public class AdSettings {

    /**
     * Nothing is kept here, whereas the Audience Network records this hash so that device receives
     * test ads.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
