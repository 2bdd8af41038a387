/*
 * Tests the Watch screen, a RewardVideoFragment inside HomeActivity, and AdViewActivity. Each test
 * signs in bob with a daily limit of 2; openWatch builds a fresh Home and clicks its watch card,
 * and play taps the ad load button. The cases cover the shown counts, a completed watch, the limit
 * and the next-day reset, a lost network, and the ad view's countdown.
 */
package com.welnoDex.playandearn;

import static com.welnoDex.playandearn.AppHost.dialog;
import static com.welnoDex.playandearn.AppHost.dialogTexts;
import static com.welnoDex.playandearn.AppHost.get;
import static com.welnoDex.playandearn.AppHost.idle;
import static com.welnoDex.playandearn.AppHost.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import app.reward.RewardVideoFragment;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private HomeActivity home;
    private RewardVideoFragment watch;

    @Before
    public void signIn() {
        // The limit is stored as the text "2", and the screen shows it unchanged.
        AppHost.reset("bob");
        set("AllWorkLimitSet/RewardWatchLimit", "2");
    }

    /** Home, then the Watch card. */
    private void openWatch() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.watchCard.performClick();
        idle(0);
        // The fragment is read back from FrameLayout so the test can reach its fields.
        watch = (RewardVideoFragment) home.getFragmentManager().findFragmentById(R.id.FrameLayout);
    }

    private void play() {
        watch.adLoadButton.performClick();
        idle(0);
    }

    private static String today() {
        // The same day-of-month value that InitialDataListener stores and compares.
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void screenShowsRewardCountAndLimit() {
        set("UserDetails/bob/RewardWatchComplete", "1");
        openWatch();
        // The reward must lie between 10 and 20, both ends included, and the win text must carry
        // that same number, line break included.
        assertTrue(watch.rewardPoints >= 10 && watch.rewardPoints <= 20);
        assertEquals("You`ve won \n" + watch.rewardPoints + " P", watch.winText.getText().toString());
        assertEquals("1", watch.watchedCountText.getText().toString());
        assertEquals("2", watch.maxWatchCountText.getText().toString());
        // DataChangeListener dismisses this dialog once the counts arrive.
        assertFalse(watch.loadingDialog.isShowing());
    }

    @Test
    public void watchedVideoRaisesCountAndAddsRewardToAmount() {
        set("UserDetails/bob/Amount", "5");
        // The stored Amount is the text "5".
        openWatch();
        play();
        assertEquals("Congratulations!", dialogTexts().get(0));
        // The count is raised before the dialog is answered, and the text follows the stored
        // value.
        assertEquals("1", get("UserDetails/bob/RewardWatchComplete"));
        assertEquals("1", watch.watchedCountText.getText().toString());

        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        // Amount comes back as an int raised by the reward, e.g. 17 when rewardPoints is 12; then
        // the ad view starts and Home finishes.
        assertEquals(5 + watch.rewardPoints, get("UserDetails/bob/Amount"));
        assertEquals(AdViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void limitReachedSaysSoSadAndNextDayStartsAgain() {
        set("UserDetails/bob/RewardWatchComplete", "2");
        // At the limit, 2 of 2, play shows "So Sad!", stores today's day and leaves the count at
        // 2.
        openWatch();
        play();
        assertEquals("So Sad!", dialogTexts().get(0));
        assertEquals(today(), get("AllWorkTime/RewardWatchTime/bob"));
        assertEquals("2", get("UserDetails/bob/RewardWatchComplete"));

        // Reopening on the same day keeps the count, because the stored day equals today.
        openWatch();
        assertEquals("2", watch.watchedCountText.getText().toString());
        set("AllWorkTime/RewardWatchTime/bob", today().equals("1") ? "2" : "1");
        // Any other day is chosen here: "2" when today is the 1st, otherwise "1".
        openWatch();
        // InitialDataListener saw a different day, so it set the count to "0" and cleared the
        // stored day.
        assertEquals("0", watch.watchedCountText.getText().toString());
        assertNull(get("AllWorkTime/RewardWatchTime/bob"));
    }

    @Test
    public void noNetworkSaysSoAndThirdTimeOpensHome() {
        openWatch();
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info is what the screen treats as no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        // Every play shows "No connection", but only the third starts Home.
        for (int time = 1; time <= 3; time++) {
            play();
            assertEquals("No connection", dialogTexts().get(0));
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(time == 3, next != null && next.getComponent().getClassName().equals(HomeActivity.class.getName()));
        }
        // No watch is counted without a connection.
        assertNull(get("UserDetails/bob/RewardWatchComplete"));
    }

    @Test
    public void adViewCountsDownOpensHomeAndShowsUnityEveryThirdTime() {
        // The ad view keeps a counter under "adviewdata" in the "adshow" preferences; clearing it
        // makes every run start without a value.
        SharedPreferences adshow = RuntimeEnvironment.getApplication().getSharedPreferences("adshow", Context.MODE_PRIVATE);
        adshow.edit().clear().commit();
        // The value expected after each of three runs: "1", "2", then removed on the third.
        String[] stored = {"1", "2", null};
        for (String expected : stored) {
            AdViewActivity adView = Robolectric.buildActivity(AdViewActivity.class).setup().get();
            // One second after start-up the number is read, and one more second must lower it by
            // exactly one.
            idle(1);
            int seconds = Integer.parseInt(adView.countdownText.getText().toString());
            idle(1);
            assertEquals(seconds - 1, Integer.parseInt(adView.countdownText.getText().toString()));
            assertNull(shadowOf(adView).getNextStartedActivity());
            // Five more seconds run the countdown out, which starts Home; nothing was started
            // before that.
            idle(5);
            assertEquals(HomeActivity.class.getName(), shadowOf(adView).getNextStartedActivity().getComponent().getClassName());
            assertEquals(expected, adshow.getString("adviewdata", null));
        }
    }
}
