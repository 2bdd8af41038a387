// Stand-in for the Unity ad SDK; the ad network is not reached and an ad shows nothing.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {
    private static boolean initialized;

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
    }

    public static boolean isReady(String placementId) {
        // Any placement is ready right after initialize.
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
    }
}
