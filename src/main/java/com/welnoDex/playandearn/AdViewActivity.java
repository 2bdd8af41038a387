/*
 * Shows a full-screen seven-second countdown, then starts HomeActivity, finishes, and shows an
 * interstitial ad. A counter stored under adviewdata in the adshow preferences chooses the ad
 * network. StartApp ads raise the count, and once it reads 2, a Unity ad is tried instead and the
 * counter is cleared. Back presses are ignored, so only the countdown leaves this screen.
 */
package com.welnoDex.playandearn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.TextView;

import b.b.c.h;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

public class AdViewActivity extends h {

    public TextView countdownText;
    /**
     * Passed to UnityAds.initialize; false asks for live ads rather than test ads.
     */
    public Boolean unityTestMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_view);

        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        StartAppSDK.setTestAdsEnabled(false);

        //unity
        UnityAds.initialize(AdViewActivity.this, getString(R.string.unityGameID),unityTestMode);
        countdownText = findViewById(R.id.AddViewPageTextId);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Runs 7000 ms with ticks every 1000 ms; the text shows whole seconds left, so 6999 ms
        // displays 6.
        new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {
                countdownText.setText(String.valueOf(millisUntilFinished / 1000));
            }
            public void onFinish() {

                cancel();
                startActivity(new Intent(AdViewActivity.this,HomeActivity.class));
                finish();
                SharedPreferences preferences = AdViewActivity.this.getSharedPreferences("adshow",MODE_PRIVATE);
                // The cycle runs: no key shows StartApp and stores 1; 1 shows StartApp and stores
                // 2; 2 tries Unity and removes the key. Every third visit therefore tries Unity.
                if (preferences.contains("adviewdata")){
                    String adViewCount = preferences.getString("adviewdata","");
                    if (adViewCount.equals("2")){
                        if (UnityAds.isReady(getString(R.string.surfacingId)))
                            UnityAds.show(AdViewActivity.this, getString(R.string.surfacingId));
                        // The key is removed even when Unity was not ready, so the cycle restarts
                        // either way.
                        preferences.edit().remove("adviewdata").apply();
                    }else {
                        StartAppAd.showAd(AdViewActivity.this);
                        SharedPreferences.Editor editor = preferences.edit();
                        // Only 1 is written before this branch, so the stored value becomes 2.
                        editor.putString("adviewdata", String.valueOf(Integer.parseInt(adViewCount) + 1));
                        editor.apply();
                    }
                }else {
                    StartAppAd.showAd(AdViewActivity.this);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("adviewdata", "1");
                    editor.apply();
                }


            }
        }.start();
    }

    @Override
    public void onBackPressed() {

    }
}
