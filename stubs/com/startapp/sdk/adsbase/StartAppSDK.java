// Stand-in for the StartApp ad SDK's settings.
package com.startapp.sdk.adsbase;

public class StartAppSDK {
    public static void setTestAdsEnabled(boolean enabled) {
    }
}
