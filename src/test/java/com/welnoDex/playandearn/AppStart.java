/*
 * Follows the chain of screens that the launcher intent sets off. Each activity gets five seconds
 * of looper time, and the intent it started is launched in turn, until one starts nothing. The
 * last activity's texts are printed, along with an open dialog's texts.
 */
package com.welnoDex.playandearn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the app's start under Robolectric, the Android host here. Starts the activity that the
 * manifest marks as launcher, lets the splash run out, and prints the screen that shows and its
 * visible texts. Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no launcher activity is declared; the loop is
        // then skipped and the print below throws NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null) {
            activity = AppHost.start(intent);
            // Five seconds outlast the three-second splash wait seen in HomeActivityTest.
            AppHost.idle(5);
            // getNextStartedActivity takes the intent off the shadow's queue, and null ends the
            // loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + AppHost.texts(activity.getWindow().getDecorView()));
        if (AppHost.dialog() != null) {
            System.out.println("Dialog: " + AppHost.dialogTexts());
        }
    }
}
