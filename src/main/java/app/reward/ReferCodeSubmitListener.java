/*
 * Submits a friend's referral code from the login screen and credits both users. onClick first
 * checks the input locally: it must not be empty and must not be the user's own saved name. It
 * then looks up UserDetails/<code>/ReferCode. If that is non-null, it reads UserDetails once and,
 * in order, raises the referrer's TotalReferral, adds referPoints to the referrer's Amount and to
 * the current user's Amount, shows a toast and the success layout, and opens HomeActivity after
 * one second. loginActivity.referPoints must already hold an integer string, as ReferAmountLoader
 * sets it.
 */
package app.reward;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.welnoDex.playandearn.HomeActivity;
import com.welnoDex.playandearn.LoginActivity;

public class ReferCodeSubmitListener implements View.OnClickListener {
    public final LoginActivity loginActivity;
    public final EditText referInput;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final LinearLayout successLayout;
    public final LinearLayout formLayout;

    /**
     * The views come in from the caller so that the nested callbacks can update them once the
     * lookups answer.
     */
    public ReferCodeSubmitListener(
            LoginActivity loginActivity,
            EditText referInput,
            ProgressBar progressBar,
            Button submitButton,
            LinearLayout successLayout,
            LinearLayout formLayout
    ) {
        this.loginActivity = loginActivity;
        this.referInput = referInput;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.successLayout = successLayout;
        this.formLayout = formLayout;
    }

    @Override
    public void onClick(View v) {
        // Empty input stops here with an error on the field. Nothing was disabled, so the user can
        // try again at once.
        if (referInput.getText().toString().isEmpty()) {
            referInput.setError("Please input refer code");
            referInput.requestFocus();
        } else {
            SharedPreferences sharedPreferences = loginActivity.getSharedPreferences(
                    "SaveUserName",
                    Context.MODE_PRIVATE
            );
            // The entered code is used as the key under UserDetails, the same key each user's name
            // gives. Comparing it with the saved UserName blocks using your own name. When no name
            // was saved, the fallback string is compared instead.
            String savedUserName = sharedPreferences.getString("UserName", "value not find");

            if (referInput.getText().toString().equals(savedUserName)) {
                referInput.setError("Please use your friend refer code");
                referInput.requestFocus();
            } else {
                // Shows progress and disables the button so the form cannot be submitted again
                // while the lookups are pending; each failure path below undoes both.
                progressBar.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);

                c.d.b.h.e refCodeRef = c.d.b.h.h.b().d("UserDetails")
                        .d(referInput.getText().toString())
                        .d("ReferCode");

                refCodeRef.b(new c.d.b.h.o() {
                    @Override
                    public void b(c.d.b.h.a_2 refSnapshot) {
                        // A null ReferCode under that key means no such referrer exists. The field
                        // shows an error and the form is enabled again for another try.
                        if (refSnapshot.b() == null) {
                            referInput.setError("Please use valid refer code");
                            referInput.requestFocus();
                            progressBar.setVisibility(View.GONE);
                            submitButton.setEnabled(true);
                        } else {
                            // A second read over the whole UserDetails level, so the referrer's
                            // entries and the current user's entries come from one a_2.
                            c.d.b.h.e userDetailsRef = c.d.b.h.h.b().d("UserDetails");
                            userDetailsRef.b(new c.d.b.h.o() {
                                @Override
                                public void b(c.d.b.h.a_2 snapshot) {
                                    // TotalReferral gets "1" when it is absent, otherwise the
                                    // stored value plus one, so "4" becomes 5. The first branch
                                    // passes a String and the second an int.
                                    if (snapshot.a(referInput.getText().toString()).a("TotalReferral").b() == null) {
                                        userDetailsRef.d(referInput.getText().toString())
                                                .d("TotalReferral")
                                                .g("1");
                                    } else {
                                        c.d.b.h.e referRef = userDetailsRef.d(
                                                referInput.getText().toString()
                                        ).d("TotalReferral");
                                        String existingReferrals = snapshot.a(referInput.getText().toString())
                                                .a("TotalReferral")
                                                .b()
                                                .toString();
                                        referRef.g(1 + Integer.parseInt(existingReferrals));
                                    }

                                    // The referrer's Amount gets referPoints by the same rule.
                                    // When absent it becomes referPoints itself; "30" with
                                    // referPoints "20" gives 50.
                                    if (snapshot.a(referInput.getText().toString()).a("Amount").b() == null) {
                                        userDetailsRef.d(referInput.getText().toString())
                                                .d("Amount")
                                                .g(loginActivity.referPoints);
                                    } else {
                                        c.d.b.h.e referRef = userDetailsRef.d(
                                                referInput.getText().toString()
                                        ).d("Amount");
                                        String existingAmount = snapshot.a(referInput.getText().toString())
                                                .a("Amount")
                                                .b()
                                                .toString();
                                        referRef.g(Integer.parseInt(existingAmount) + Integer.parseInt(loginActivity.referPoints));
                                    }

                                    // The current user, keyed by savedUserName, is credited
                                    // referPoints by the same rule, so one valid code adds
                                    // referPoints to two users.
                                    if (snapshot.a(savedUserName).a("Amount").b() == null) {
                                        userDetailsRef.d(savedUserName)
                                                .d("Amount")
                                                .g(loginActivity.referPoints);
                                    } else {
                                        c.d.b.h.e userRef = userDetailsRef.d(savedUserName).d("Amount");
                                        String existingAmount = snapshot.a(savedUserName).a("Amount").b().toString();
                                        userRef.g(Integer.parseInt(existingAmount) + Integer.parseInt(loginActivity.referPoints));
                                        progressBar.setVisibility(View.GONE);
                                    }

                                    // The toast, the success layout and the timer run whichever
                                    // branches were taken above.
                                    Toast.makeText(
                                            loginActivity.getApplicationContext(),
                                            "Point successfully added your wallet",
                                            Toast.LENGTH_LONG
                                    ).show();

                                    successLayout.setVisibility(View.VISIBLE);
                                    formLayout.setVisibility(View.GONE);

                                    // Waits one second, with 100 ms ticks that do nothing, so the
                                    // success layout stays visible before HomeActivity starts and
                                    // the login screen finishes.
                                    new CountDownTimer(1000, 100) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {}

                                        @Override
                                        public void onFinish() {
                                            loginActivity.startActivity(
                                                    new Intent(loginActivity, HomeActivity.class)
                                            );
                                            loginActivity.finish();
                                        }
                                    }.start();
                                }

                                @Override
                                public void a(c.d.b.h.b_2 error) {
                                    // When the second read fails, the progress state is cleared so
                                    // the user can submit again.
                                    progressBar.setVisibility(View.GONE);
                                    submitButton.setEnabled(true);
                                }
                            });
                        }
                    }

                    @Override
                    public void a(c.d.b.h.b_2 error) {
                        progressBar.setVisibility(View.GONE);
                        submitButton.setEnabled(true);
                    }
                });
            }
        }
    }
}
