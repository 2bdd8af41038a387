/*
 * Splash screen that shows activity_main and then starts one of two timers, chosen by whether the
 * SaveUserName preferences hold a UserName. HomeActivityTest sees login, or home for a saved user,
 * opened after three seconds with splashLogo gone.
 */
package com.welnoDex.playandearn;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import b.b.c.h;

import app.reward.HomeRedirectTimer;
import app.reward.LoginRedirectTimer;

public class MainActivity extends h {
    /**
     * The tests read these fields to check their visibility.
     */
    public View splashView, splashLogo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        splashView = findViewById(R.id.splashView);
        splashLogo = findViewById(R.id.splashLogo);

        // signed in before: straight to home after the splash
        if (getSharedPreferences("SaveUserName", Context.MODE_PRIVATE).contains("UserName")) {
            // Only the key's presence counts, not its value.
            new HomeRedirectTimer(MainActivity.this, 3000, 1000).start();
        } else {
            new LoginRedirectTimer(MainActivity.this, 3000, 1000).start();
        }
    }
}
