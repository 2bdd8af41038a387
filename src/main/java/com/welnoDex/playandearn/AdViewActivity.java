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

        SharedPreferences preferencesad = getSharedPreferences("adshow",MODE_PRIVATE);
        if (preferencesad.contains("adviewdata")){
            String dby = preferencesad.getString("adviewdata","");
            dby.equals("2");
        }

        String activityname = getIntent().getStringExtra("ActivityName");

        new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {
                countdownText.setText(String.valueOf(millisUntilFinished / 1000));
            }
            public void onFinish() {

                cancel();
                startActivity(new Intent(AdViewActivity.this,HomeActivity.class));
                finish();
                SharedPreferences preferencessnn = AdViewActivity.this.getSharedPreferences("adshow",MODE_PRIVATE);
                if (preferencessnn.contains("adviewdata")){
                    String dbyyy = preferencessnn.getString("adviewdata","");
                    if (dbyyy.equals("2")){
                        if (UnityAds.isReady(getString(R.string.surfacingId)))
                            UnityAds.show(AdViewActivity.this, getString(R.string.surfacingId));
                        preferencessnn.edit().remove("adviewdata").apply();
                    }else {
                        StartAppAd.showAd(AdViewActivity.this);
                        SharedPreferences.Editor editor__1 = preferencessnn.edit();
                        int num1store = Integer.parseInt(dbyyy);
                        String upnum1store = "1";
                        int upnum__num1store = Integer.parseInt(upnum1store);
                        int store = num1store+upnum__num1store;
                        editor__1.putString("adviewdata", String.valueOf(store));
                        editor__1.apply();
                    }
                }else {
                    StartAppAd.showAd(AdViewActivity.this);
                    SharedPreferences.Editor editor__s = preferencessnn.edit();
                    editor__s.putString("adviewdata", "1");
                    editor__s.apply();
                }


            }
        }.start();
    }

    @Override
    public void onBackPressed() {

    }
}
