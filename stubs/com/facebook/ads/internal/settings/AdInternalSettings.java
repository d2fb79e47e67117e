// Stand-in for Facebook Audience Network's AdInternalSettings: test devices are of no use without ads.
package com.facebook.ads.internal.settings;

public class AdInternalSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
