/*
 * Decides whether a sign-up may go ahead, given the snapshot LoginActivity reads from its
 * UserDetails reference. The sign-up is refused with a red Already Have Account snackbar in three
 * cases: the account already has a GmailId or DeviceId entry, or this device is listed under
 * AllDeviceId. Otherwise a new AccountCreator receives this object and is registered through the
 * same call chain LoginActivity uses for its root reference.
 */
package com.welnoDex.playandearn;

import android.graphics.Color;

import androidx.annotation.NonNull;

import c.d.b.h.a_2;
import c.d.b.h.b_2;
import c.d.b.h.e;
import c.d.b.h.h;
import c.d.b.h.o;

import com.google.android.material.snackbar.Snackbar;

public class AccountLookup implements o {
    public final LoginActivity loginActivity;
    public final String accountName;
    /**
     * The UserDetails reference the snapshot came from; AccountCreator later writes the new
     * entries through it.
     */
    public final e userDetails;
    public final String gmailAccount;



    public AccountLookup(LoginActivity loginActivity, String accountName, final e userDetails, String gmailAccount) {
        this.loginActivity = loginActivity;
        this.accountName = accountName;
        this.userDetails = userDetails;
        this.gmailAccount = gmailAccount;
    }

    @Override
    public void a(@NonNull b_2 error) {
        loginActivity.signUpProgress.dismiss();
    }

    @Override
    public void b(@NonNull a_2 dataSnapshot) {


        // Any single hit refuses the sign-up. For example, a new account name on a phone that
        // already signed up still fails, because its ANDROID_ID is listed under AllDeviceId.
        if ((dataSnapshot.a(accountName).a("GmailId").b() != null) || (dataSnapshot.a(accountName).a("DeviceId").b() != null) || (dataSnapshot.a("AllDeviceId").a(loginActivity.deviceId).b() != null)) {
            loginActivity.signUpProgress.dismiss();
            Snackbar snackbar = Snackbar.j(loginActivity.findViewById(android.R.id.content), "Already Have Account", Snackbar.LENGTH_LONG);
            snackbar.k(Color.RED);
            snackbar.l();

        } else {




            // A second read is started because AccountCreator looks up AllWorkLimitSet rather than
            // an entry in this UserDetails snapshot.
            AccountCreator accountCreator = new AccountCreator(AccountLookup.this);
            h.b().c().b(accountCreator);

        }
    }
}
