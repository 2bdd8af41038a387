// Stand-in for the StartApp ad SDK's rewarded video listener.
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
