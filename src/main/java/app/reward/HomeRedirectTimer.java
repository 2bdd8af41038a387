/*
 * One-shot CountDownTimer that leaves the splash screen for HomeActivity. The caller sets the
 * duration and the tick interval, and the timer does nothing until start() is called. Ticks do
 * nothing. When the timer ends it cancels itself, hides the splash view and logo, starts
 * HomeActivity and finishes MainActivity so the splash cannot be reached with back.
 */
package app.reward;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.welnoDex.playandearn.HomeActivity;
import com.welnoDex.playandearn.MainActivity;

public class HomeRedirectTimer extends CountDownTimer {
    public final MainActivity mainActivity;

    public HomeRedirectTimer(MainActivity mainActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onFinish() {
        cancel();
        mainActivity.splashView.setVisibility(View.GONE);
        mainActivity.splashLogo.setVisibility(View.GONE);
        Intent intent = new Intent(mainActivity, HomeActivity.class);
        mainActivity.startActivity(intent);
        mainActivity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // No action needed
    }
}
