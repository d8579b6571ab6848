// Stand-in for the Facebook Audience Network SDK: its ad settings; a(hash) names a test device,
// which this stand-in, serving no real ads, has no use for.
package com.facebook.ads;

public class d {

    public static void a(String deviceHash) {
    }
}
