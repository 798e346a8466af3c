// Stand-in for the Audience Network ad SDK, which is not rebuilt here: no ad is ever served.
package com.facebook.ads;

public class AdSettings {
    /** No ad is served to any device, so test devices change nothing. */
    public static void addTestDevice(String deviceHash) {
    }
}
