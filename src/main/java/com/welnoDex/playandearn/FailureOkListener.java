/*
 * Handles the Ok button of the closed-registration alert that AccountCreator builds, which passes
 * itself in when creating it.
 */
package com.welnoDex.playandearn;

import android.content.DialogInterface;

public class FailureOkListener implements DialogInterface.OnClickListener {

    public FailureOkListener(AccountCreator accountCreator) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
