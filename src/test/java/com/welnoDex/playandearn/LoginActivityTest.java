/*
 * Drives LoginActivity with a faked account picker. Each test starts with an empty database, no
 * saved user and ANDROID_ID "device1". It covers the GDPR dialog, sign-in, sign-up and its
 * refusals, and the refer-code dialog. Results are checked through database paths, the saved name,
 * toasts, snackbar text and dialog texts.
 */
package com.welnoDex.playandearn;

import static com.welnoDex.playandearn.AppHost.dialog;
import static com.welnoDex.playandearn.AppHost.dialogTexts;
import static com.welnoDex.playandearn.AppHost.get;
import static com.welnoDex.playandearn.AppHost.idle;
import static com.welnoDex.playandearn.AppHost.set;
import static com.welnoDex.playandearn.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void open() {
        AppHost.reset(null);
        // A fixed device id, so the DeviceId values written by sign-up can be asserted.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // idle(0) lets work posted during start-up run before the tests read the dialog.
        idle(0);
    }

    /** Taps a button, picks an account in the picker (null: cancels it). */
    private void pick(int button, String account) {
        activity.findViewById(button).performClick();
        // The button starts a picker activity, and its result is handed straight back: the address
        // sits under "authAccount", AccountManager's key for the account name, and null sends
        // RESULT_CANCELED.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra("authAccount", account));
        idle(0);
    }

    private String snackbar() {
        // The snackbar is found among all visible texts under the content view, so callers match
        // it with contains.
        return texts(activity.findViewById(android.R.id.content)).toString();
    }

    @Test
    public void gdprDialogThanksOnYesAndClosesOnNo() {
        // Texts come in layout order: the title, the message, then NO before YES.
        assertEquals("[GDPR, You will accept GDPR?, NO, YES]", dialogTexts().toString());
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("thanks", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A fresh activity and dialog for the NO branch.
        open();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInWithKnownAccountSavesItAndOpensHome() {
        set("UserDetails/bob/GmailId", "bob@gmail.com");
        pick(R.id.SignInbutton, "bob@gmail.com");

        // Sign-in stamps the version "1.9" and a last-login value on the account.
        assertEquals("1.9", get("UserDetails/bob/CurrentAppVersion"));
        assertNotNull(get("UserDetails/bob/LastLogin"));
        assertEquals("bob", AppHost.userName());
        assertEquals("Login success", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signInWithUnknownAccountOrCancelledPicker() {
        // An address with no stored account shows a snackbar and writes nothing.
        pick(R.id.SignInbutton, "nobody@gmail.com");
        assertTrue(snackbar().contains("Don`t have account"));
        assertNull(get("UserDetails/nobody"));
        assertNull(dialog());

        // A cancelled picker opens neither a dialog nor a new screen.
        pick(R.id.SignInbutton, null);
        assertNull(dialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signUpCreatesAccountAndShowsReferDialog() {
        set("AllWorkAmountSet/ReferAmount", "50");
        // ReferAmount, set to "50" just above, appears in the refer dialog's message.
        pick(R.id.SignUpbutton, "amy@gmail.com");

        assertEquals("amy@gmail.com", get("UserDetails/amy/GmailId"));
        assertEquals("device1", get("UserDetails/amy/DeviceId"));
        // The device id is also stored under AllDeviceId keyed by itself, and a device found there
        // is refused a second sign-up.
        assertEquals("device1", get("UserDetails/AllDeviceId/device1"));
        // The refer code is the user key itself, so friends type "amy".
        assertEquals("amy", get("UserDetails/amy/ReferCode"));
        assertEquals("1.9", get("UserDetails/amy/CurrentAppVersion"));
        assertNotNull(get("UserDetails/amy/AccountCreateDate"));
        assertEquals("amy", AppHost.userName());
        assertTrue(dialogTexts().contains("Type your friend refer code and you win 50 point and your friend win 50 point"));
    }

    @Test
    public void signUpRefusedForExistingAccountOrDeviceOrWhenClosed() {
        set("UserDetails/amy/GmailId", "amy@gmail.com");
        // An address whose key already holds an account is refused.
        pick(R.id.SignUpbutton, "amy@gmail.com");
        assertTrue(snackbar().contains("Already Have Account"));

        set("UserDetails/AllDeviceId/device1", "device1");
        // Any new address from a device listed in AllDeviceId is refused, and nothing is written
        // for eve.
        pick(R.id.SignUpbutton, "eve@gmail.com");
        assertNull(get("UserDetails/eve"));

        set("UserDetails/AllDeviceId/device1", null);
        set("AllWorkLimitSet/NewAccountCreate", "No");
        // NewAccountCreate "No" shows a "Failed!" dialog and saves no account or name.
        pick(R.id.SignUpbutton, "eve@gmail.com");
        assertEquals("Failed!", dialogTexts().get(0));
        assertNull(get("UserDetails/eve"));
        assertNull(AppHost.userName());
    }

    @Test
    public void referDialogRefusesBadCodesAndSkipOpensHome() {
        set("AllWorkLimitSet/NewAccountCreate", "Yes");
        // No ReferAmount is stored, so the message offers 0 points.
        pick(R.id.SignUpbutton, "amy@gmail.com");
        assertNull(get("AllWorkAmountSet"));
        assertTrue(dialogTexts().get(0).contains("win 0 point"));
        Dialog referDialog = dialog();
        EditText code = referDialog.findViewById(R.id.RefercodeSubmitEditTextId);
        View submit = referDialog.findViewById(R.id.ReferCodeSubmitButtonId);

        // Each row holds a typed code and the error it must set: empty, the user's own code, and
        // an unknown code.
        String[][] cases = {{"", "Please input refer code"}, {"amy", "Please use your friend refer code"},
                {"nobody", "Please use valid refer code"}};
        for (String[] c : cases) {
            code.setText(c[0]);
            submit.performClick();
            idle(0);
            assertEquals(c[1], String.valueOf(code.getError()));
        }
        // None of the refusals pays amy or creates the unknown user.
        assertNull(get("UserDetails/amy/Amount"));
        assertNull(get("UserDetails/nobody"));

        // Skip opens Home at once.
        referDialog.findViewById(R.id.ReferCodeSkipButtonId).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void friendsReferCodeRewardsBothAndOpensHome() {
        set("AllWorkAmountSet/ReferAmount", "50");
        set("UserDetails/fred/ReferCode", "fred");
        set("UserDetails/fred/Amount", "100");
        set("UserDetails/fred/TotalReferral", "2");
        // fred exists with 100 points and 2 referrals, all stored as text.
        pick(R.id.SignUpbutton, "amy@gmail.com");
        Dialog referDialog = dialog();
        ((EditText) referDialog.findViewById(R.id.RefercodeSubmitEditTextId)).setText("fred");
        referDialog.findViewById(R.id.ReferCodeSubmitButtonId).performClick();
        idle(0);

        // fred gains one referral (2 to 3) and 50 points (100 to 150), and amy gets 50 from
        // nothing; String.valueOf lets the check pass for numbers or text.
        assertEquals("3", String.valueOf(get("UserDetails/fred/TotalReferral")));
        assertEquals("150", String.valueOf(get("UserDetails/fred/Amount")));
        assertEquals("50", String.valueOf(get("UserDetails/amy/Amount")));
        assertEquals(View.VISIBLE, referDialog.findViewById(R.id.ReferSuccessId).getVisibility());
        assertEquals("Point successfully added your wallet", ShadowToast.getTextOfLatestToast());
        // Home is not started yet: the success view shows first, and Home follows after one second
        // of looper time.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(1);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
