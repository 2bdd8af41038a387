/*
 * Finishes a sign-up after AccountLookup has found no existing record for the account, its address
 * or this device. AccountLookup registers it, and its callbacks receive a snapshot. The value
 * reached through AllWorkLimitSet and NewAccountCreate decides the outcome: either the new user's
 * entries are written, or a closed-registration alert is shown. On the write path the account name
 * is saved under SaveUserName, the preferences LoginActivity and HomeActivity read, and the
 * refer-code dialog opens. Every path, the error callback included, dismisses
 * LoginActivity.signUpProgress, so that dialog must already exist.
 */
package com.welnoDex.playandearn;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import b.b.c.g;

import c.d.b.h.a_2;
import c.d.b.h.b_2;
import c.d.b.h.o;

import java.util.Calendar;

public class AccountCreator implements o {
    /**
     * Supplies the activity, account name, full address and userDetails reference that every write
     * here goes through.
     */
    public final AccountLookup lookup;

    public AccountCreator(AccountLookup accountLookup) {
        this.lookup = accountLookup;
    }

    @Override
    public void a(@NonNull b_2 error) {
        // On error only the sign-up spinner closes; no message is shown and nothing is written.
        lookup.loginActivity.signUpProgress.dismiss();
    }

    @Override
    public void b(@NonNull a_2 dataSnapshot) {


        // A missing value is handled like Yes, so registration stays open. Null is tested first
        // because the later branches call equals on the value.
        if (dataSnapshot.a("AllWorkLimitSet").a("NewAccountCreate").b() == null) {
            // The account name keys the user's entries. GmailId and DeviceId are the two fields
            // AccountLookup checks to refuse a second sign-up.
            lookup.userDetails.d(lookup.accountName).d("GmailId").g(lookup.gmailAccount);
            lookup.userDetails.d(lookup.accountName).d("DeviceId").g(lookup.loginActivity.deviceId);
            // AllDeviceId is keyed by the device's ANDROID_ID, so the same phone is refused later
            // even under a different account.
            lookup.userDetails.d("AllDeviceId").d(lookup.loginActivity.deviceId).g(lookup.loginActivity.deviceId);


            // The user's own refer code is simply the account name.
            lookup.userDetails.d(lookup.accountName).d("ReferCode").g(lookup.accountName);
            lookup.userDetails.d(lookup.accountName).d("CurrentAppVersion").g("1.9");

            Calendar calendar = Calendar.getInstance();

            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH counts from zero, hence the +1. For example, day 5 of the third month
            // reads month index 2 and is stored as 5|3| followed by the year.
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);

            lookup.userDetails.d(lookup.accountName).d("AccountCreateDate").g(day + "|" + month + "|" + year);
            SharedPreferences sharedPreferences = lookup.loginActivity.getSharedPreferences("SaveUserName", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("UserName", lookup.accountName);
            // commit writes synchronously, so UserName is saved before the refer dialog appears.
            editor.commit();


            // for refer code submit

            lookup.loginActivity.signUpProgress.dismiss();
            // The spinner is dismissed first so it does not cover the refer-code dialog, where the
            // user enters or skips a code.
            LoginActivity.showReferDialog(lookup.loginActivity);
        } else if (dataSnapshot.a("AllWorkLimitSet").a("NewAccountCreate").b().equals("Yes")) {
            lookup.userDetails.d(lookup.accountName).d("GmailId").g(lookup.gmailAccount);
            lookup.userDetails.d(lookup.accountName).d("DeviceId").g(lookup.loginActivity.deviceId);
            lookup.userDetails.d("AllDeviceId").d(lookup.loginActivity.deviceId).g(lookup.loginActivity.deviceId);


            lookup.userDetails.d(lookup.accountName).d("ReferCode").g(lookup.accountName);
            lookup.userDetails.d(lookup.accountName).d("CurrentAppVersion").g("1.9");

            Calendar calendar = Calendar.getInstance();

            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);

            lookup.userDetails.d(lookup.accountName).d("AccountCreateDate").g(day + "|" + month + "|" + year);
            SharedPreferences sharedPreferences = lookup.loginActivity.getSharedPreferences("SaveUserName", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("UserName", lookup.accountName);
            editor.commit();


            // for refer code submit

            lookup.loginActivity.signUpProgress.dismiss();
            LoginActivity.showReferDialog(lookup.loginActivity);
        } else if (dataSnapshot.a("AllWorkLimitSet").a("NewAccountCreate").b().equals("No")) {
            // Registration is closed: the spinner goes first, and nothing is written for the
            // account.
            lookup.loginActivity.signUpProgress.dismiss();
            // The alert is built on LoginActivity, and its Ok button is handled by
            // FailureOkListener.
            g.a_2 alert = new g.a_2(lookup.loginActivity);
            alert.a.e = "Failed!";
            alert.a.g = " The option to create a new account is temporarily closed.You will be informed of all the information through the notice.So do not uninstall the app";
            // positive button text and listener
            alert.a.h = "Ok";
            alert.a.i = new FailureOkListener(AccountCreator.this);
            g dialog = alert.a();
            dialog.show();
        }

    }

}
