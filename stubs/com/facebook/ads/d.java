// Stand-in for the Facebook Audience Network SDK: its ad settings; a(hash) adds a test device.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class d {
    static final Set<String> testDevices = new HashSet<>();

    public static void a(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
