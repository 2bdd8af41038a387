/*
 * One-shot CountDownTimer that leaves the splash screen for LoginActivity. The caller gives the
 * duration and the tick interval, and ticks do nothing. When it ends, it hides the splash view and
 * logo before cancelling, then starts LoginActivity and finishes MainActivity so that back does
 * not return to the splash.
 */
package app.reward;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.welnoDex.playandearn.LoginActivity;
import com.welnoDex.playandearn.MainActivity;

public class LoginRedirectTimer extends CountDownTimer {
    public final MainActivity mainActivity;

    public LoginRedirectTimer(MainActivity mainActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onFinish() {
        mainActivity.splashView.setVisibility(View.GONE);
        mainActivity.splashLogo.setVisibility(View.GONE);
        cancel();
        Intent intent = new Intent(mainActivity, LoginActivity.class);
        mainActivity.startActivity(intent);
        mainActivity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // No action needed
    }
}
