/*
 * Tests HomeActivity with "bob" signed in: splash routing, the balance text following the
 * database, the drawer, the cards and bottom-bar items that open fragments in FrameLayout, and
 * back handling. openHome gives each case an empty database and a fresh activity. shown() and
 * tap() find the open fragment and press a menu item by its title.
 */
package com.welnoDex.playandearn;

import static com.welnoDex.playandearn.AppHost.dialog;
import static com.welnoDex.playandearn.AppHost.dialogTexts;
import static com.welnoDex.playandearn.AppHost.idle;
import static com.welnoDex.playandearn.AppHost.set;
import static com.welnoDex.playandearn.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.reward.BannerFragment;
import app.reward.RewardVideoFragment;
import app.reward.ScratchCardFragment;
import app.reward.SpinFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Kept so that a test can destroy the activity.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    /**
     * An empty database with bob saved, so Home reads only bob's values; idle(0) lets start-up
     * work run before the assertions.
     */
    private void openHome() {
        AppHost.reset("bob");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        idle(0);
    }

    private Fragment shown() {
        // idle(0) first, so work that a click posted has run before the lookup.
        idle(0);
        return home.getFragmentManager().findFragmentById(R.id.FrameLayout);
    }

    /** Taps the item of a menu bar (bottom bar or drawer) that shows the given title. */
    private void tap(int bar, String title) {
        // Items are matched by text, and every match is clicked; a missing title clicks nothing,
        // and a child that is not a TextView throws ClassCastException.
        ViewGroup items = home.findViewById(bar);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().equals(title)) {
                items.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void splashOpensLoginOrHomeForSavedUser() {
        // With no saved name, the splash takes the login branch.
        AppHost.reset(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.splashView.getVisibility());
        // After three seconds the splash timer has run and the logo is gone.
        idle(3);
        assertEquals(View.GONE, main.splashLogo.getVisibility());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Same wait with a saved name: home opens instead.
        AppHost.reset("bob");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(3);
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceShowsAmountAndFollowsWrites() {
        openHome();
        // No Amount is stored yet, so the balance shows "0".
        assertEquals("0", home.mainPointText.getText().toString());
        set("UserDetails/bob/Amount", 70);
        // The int 70 written to the database shows as the text "70".
        idle(0);
        assertEquals("70", home.mainPointText.getText().toString());

        // a Home that back from a screen has closed and destroyed listens no more
        home.spinCard.performClick();
        home.onBackPressed();
        // destroy takes the activity through onDestroy; the write of 80 below must not reach its
        // text.
        controller.destroy();
        set("UserDetails/bob/Amount", 80);
        idle(0);
        assertEquals("70", home.mainPointText.getText().toString());
    }

    @Test
    public void drawerOpensClosesAndItsItemsOpenScreens() {
        openHome();
        // The DrawerLayout under stubs closes its drawer after inflation and shows it only while
        // open, so isShown follows the toggle.
        View drawer = home.findViewById(R.id.NavViewId);
        View toggle = home.findViewById(R.id.HomeDrawerOpenClose);
        assertFalse(drawer.isShown());
        toggle.performClick();
        assertTrue(drawer.isShown());
        toggle.performClick();
        assertFalse(drawer.isShown());

        // A drawer item closes the drawer and opens the same fragment as the bottom-bar item,
        // through NavigationListener.
        toggle.performClick();
        tap(R.id.NavViewId, "Wallet");
        assertFalse(drawer.isShown());
        assertTrue(shown() instanceof WalletFragment);
    }

    @Test
    public void cardsOpenTheirScreens() {
        // Each row pairs a card's button id with the fragment class it must show.
        Object[][] cards = {{R.id.SpinPageOpenButton, SpinFragment.class}, {R.id.ScratchPageOpenButton, ScratchCardFragment.class},
                {R.id.WatchPageOpenButton, RewardVideoFragment.class}, {R.id.bannnn, BannerFragment.class}};
        for (Object[] card : cards) {
            // A fresh Home for each card, so every click starts from the home layout.
            openHome();
            home.findViewById((Integer) card[0]).performClick();
            assertEquals(card[1], shown().getClass());
            // An opened screen hides the home layout.
            assertEquals(View.GONE, home.homeLayout.getVisibility());
        }
        // The survey and offer cards open nothing and only show a toast.
        home.surveyCard.performClick();
        assertEquals("coming soon", ShadowToast.getTextOfLatestToast());
        // Cleared so that the second check cannot pass on the first toast.
        ShadowToast.reset();
        home.offerCard.performClick();
        assertEquals("coming soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bottomBarItemsOpenTheirScreens() {
        openHome();
        // The Home item shows no fragment and makes the home layout visible again.
        tap(R.id.BottomNavigationId, "Home");
        assertNull(shown());
        assertEquals(View.VISIBLE, home.homeLayout.getVisibility());
        Object[][] items = {{"Leader", LeaderFragment.class}, {"Box", GiftBoxFragment.class},
                {"Wallet", WalletFragment.class}, {"Feedback", FeedbackFragment.class}};
        for (Object[] item : items) {
            tap(R.id.BottomNavigationId, (String) item[0]);
            assertEquals(item[1], shown().getClass());
            // The opened screen must show the item's title, except that Box's screen is titled
            // "Gift Box".
            assertTrue(texts(home.findViewById(R.id.FrameLayout)).contains(item[0].equals("Box") ? "Gift Box" : item[0]));
        }
    }

    @Test
    public void backReturnsHomeFromAScreenAndAsksBeforeExit() {
        openHome();
        // Back from a screen does not pop a fragment: it starts a new HomeActivity and finishes
        // this one.
        home.spinCard.performClick();
        home.onBackPressed();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());

        // The new Home has no screen open, so back asks "Exit App?" first.
        home = AppHost.start(next);
        home.onBackPressed();
        assertEquals("Exit App?", dialogTexts().get(0));
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button keeps the activity running, while the negative one below finishes
        // it.
        idle(0);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(home.isFinishing());
    }
}
