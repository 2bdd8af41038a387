// Stand-in for the StartApp ad SDK's ad; the ad network is not reached. A rewarded video loads,
// shows and completes at once, its listeners called later on the main looper; an interstitial
// shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { REWARDED_VIDEO }

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    /** Shows an interstitial. */
    public static boolean showAd(Context context) {
        // Always true here, as if an ad had shown.
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        // The mode is ignored and loading never fails.
        main.post(() -> {
            ready = true;
            listener.onReceiveAd(this);
        });
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /** Plays the loaded video. */
    public boolean showAd() {
        if (!ready) {
            return false;
        }
        ready = false;
        if (videoListener != null) {
            main.post(videoListener::onVideoCompleted);
        }
        return true;
    }
}
