/*
 * Runs sign-in and sign-up through the platform account picker. Both buttons show a non-cancelable
 * spinner and start the picker, with request code 1 for sign-in and 2 for sign-up.
 * onActivityResult takes the chosen address, removes @gmail.com to form the account name, and
 * reads UserDetails. Sign-in requires an existing GmailId entry, while sign-up passes to
 * AccountLookup and then AccountCreator. deviceId, referPoints and both spinners are public state
 * that those classes and showReferDialog read, and referAmountLoader is registered in onCreate and
 * handed back in onDestroy.
 */
package com.welnoDex.playandearn;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import b.b.c.h;

import c.d.b.h.e;
import c.d.b.h.l;
import c.d.b.h.o;
import c.d.b.h.s.r0;

import app.reward.LoginToHomeListener;
import app.reward.ReferAmountLoader;
import app.reward.ReferCodeSubmitListener;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class LoginActivity extends h {
    public Button signInButton,signUpButton;
    /**
     * Created by each sign-in click and dismissed by the result paths, which assume it is already
     * set.
     */
    public ProgressDialog signInProgress;
    /**
     * Created by each sign-up click and dismissed by AccountLookup, AccountCreator or the
     * cancelled-result path.
     */
    public ProgressDialog signUpProgress;
     /**
      * This device's ANDROID_ID, set in onCreate; AccountLookup and AccountCreator compare and
      * store it to block a second sign-up from the same phone.
      */
     public String deviceId;
     /**
      * Inserted twice into the refer dialog text as it stands, so a null value appears there as
      * null.
      */
     public String referPoints;
     public ReferAmountLoader referAmountLoader;



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the sign-in picker started by signInButton.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // Only a missing active network raises the No connection notice, and the lookup below
            // still runs afterwards.
            boolean isConnected = activeNetwork != null;
            if (isConnected){
                int networkType = activeNetwork.getType();
                if (networkType == ConnectivityManager.TYPE_MOBILE || networkType == ConnectivityManager.TYPE_WIFI ){

                }
            }else {
                ProgressDialog dialog = new ProgressDialog(LoginActivity.this);
                dialog.setTitle("No connection");
                dialog.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
                dialog.setMessage("Please turn on your internet or wifi connection");
                dialog.show();
            }

            String gmailEmail = data.getStringExtra("authAccount");
            // Every @gmail.com occurrence is removed, so an address with that suffix becomes its
            // local part, while addresses on other domains keep their full text, dots included.
            String accountName = gmailEmail.replace("@gmail.com", "");


            final e userDetails = c.d.b.h.h.b().d("UserDetails");

            userDetails.b(new o() {
                @Override
                public void a(@NonNull c.d.b.h.b_2 error) {
                    // On error the sign-in spinner closes and a short no net toast appears.
                    signInProgress.dismiss();
                    Toast.makeText(LoginActivity.this, "no net", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void b(@NonNull c.d.b.h.a_2 dataSnapshot) {




                        // Sign-in succeeds only if the account already has a GmailId entry; the
                        // device is not checked on this path.
                        if (dataSnapshot.a(accountName).a("GmailId").b() != null) {

                            // For a returning user, CurrentAppVersion and LastLogin are refreshed
                            // before HomeActivity opens. LastLogin is stored as day|month|year
                            // with a 1-based month.
                            userDetails.d(accountName).d("CurrentAppVersion").g("1.9");

                            Calendar calendar = Calendar.getInstance();

                            int day = calendar.get(Calendar.DAY_OF_MONTH);
                            int month = calendar.get(Calendar.MONTH) + 1;
                            int year = calendar.get(Calendar.YEAR);

                            userDetails.d(accountName).d("LastLogin").g(day + "|" + month + "|" + year);

                            signInProgress.dismiss();
                            Toast.makeText(LoginActivity.this, "Login success", Toast.LENGTH_SHORT).show();

                            SharedPreferences sharedPreferences = getSharedPreferences("SaveUserName", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("UserName", accountName);
                            // commit is synchronous, so HomeActivity finds UserName as soon as it
                            // starts.
                            editor.commit();


                            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                            finish();


                        } else {
                            signInProgress.dismiss();
                            Snackbar snackbar = Snackbar.j(findViewById(android.R.id.content), "Don`t have account", Snackbar.LENGTH_LONG);
                            snackbar.k(Color.RED);
                            snackbar.l();
                        }
                }
            });







        }
        // Picker cancelled or failed: only the sign-in spinner closes.
        if (requestCode == 1 && resultCode != RESULT_OK ){
            signInProgress.dismiss();
        }


        // Request code 2 is the sign-up picker; the same connectivity notice and name derivation
        // apply here.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null;
            if (isConnected){
                int networkType = activeNetwork.getType();
                if (networkType == ConnectivityManager.TYPE_MOBILE || networkType == ConnectivityManager.TYPE_WIFI ){

                }
            }else {
                ProgressDialog dialog = new ProgressDialog(LoginActivity.this);
                dialog.setTitle("No connection");
                dialog.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
                dialog.setMessage("Please turn on your internet or wifi connection");
                dialog.show();
            }

            String gmailEmail = data.getStringExtra("authAccount");
            String accountName = gmailEmail.replace("@gmail.com", "");

            //for create account
            final e userDetails = c.d.b.h.h.b().d("UserDetails");


                // AccountLookup also receives userDetails so the later AccountCreator can write
                // through the same reference.
                userDetails.b(new AccountLookup(LoginActivity.this, accountName, userDetails, gmailEmail));

        }
        if (requestCode==2 && resultCode != RESULT_OK){
            signUpProgress.dismiss();
        }



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


        // The GDPR prompt appears every time this activity is created; NO finishes the activity
        // and YES only shows a thanks toast.
        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(
                LoginActivity.this);



        alertDialog1.setTitle("GDPR");



            // Setting Dialog Message
            alertDialog1.setMessage("You will accept GDPR?");


            alertDialog1.setPositiveButton("YES",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            Toast.makeText(LoginActivity.this, "thanks", Toast.LENGTH_SHORT).show();
                        } });

            alertDialog1.setNegativeButton("NO",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        } });

            // Showing Alert Message
            alertDialog1.create().show();



        //full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //getting device id
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // The refer loader is registered through an r0 built from the root reference's own parts.
        l rootReference = c.d.b.h.h.b().c();
        // Kept in a field so onDestroy hands the same instance back.
        referAmountLoader = new ReferAmountLoader(LoginActivity.this);
        rootReference.a(new r0(rootReference.a,referAmountLoader,rootReference.c()));


        //variable initializing
        signInButton = findViewById(R.id.SignInbutton);
        signUpButton = findViewById(R.id.SignUpbutton);

// sign in onclick listener
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new non-cancelable spinner is created per click, using a custom layout and a
                // cleared window background. It stays up until a result path dismisses it.
                signInProgress = new ProgressDialog(LoginActivity.this);
                signInProgress.setCancelable(false);
                signInProgress.show();
                signInProgress.setContentView(R.layout.progress_duialouger);
                signInProgress.getWindow().setBackgroundDrawable(null);




                // The picker offers only accounts of type com.google; the remaining option fields
                // are left null or false.
                List<String> accountTypes = Arrays.asList(new String[]{"com.google"});
                ArrayList<String> arrayList = accountTypes == null ? null : new ArrayList(accountTypes);
                c.d.a.b.c.a_2.d(true, "We only support hostedDomain filter for account chip styled account picker");
                c.d.a.b.c.a_2.d(true, "Consent is only valid for account chip styled account picker");
                c.d.a.b.d.a_2 chooserOptions = new c.d.a.b.d.a_2();
                chooserOptions.c = arrayList;
                chooserOptions.b = null;
                chooserOptions.d = false;
                chooserOptions.f = null;
                chooserOptions.a = null;
                chooserOptions.e = null;
                Intent intent = c.d.a.b.c.a_2.y(chooserOptions);
                // Request code 1 routes the picker result to the sign-in branch of
                // onActivityResult.
                startActivityForResult(intent,1);
            }
        });

        //start activity for result
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signUpProgress = new ProgressDialog(LoginActivity.this);
                signUpProgress.setCancelable(false);
                signUpProgress.show();
                signUpProgress.setContentView(R.layout.progress_duialouger);
                signUpProgress.getWindow().setBackgroundDrawable(null);

                List<String> accountTypes = Arrays.asList(new String[]{"com.google"});
                ArrayList<String> arrayList = accountTypes == null ? null : new ArrayList(accountTypes);
                c.d.a.b.c.a_2.d(true, "We only support hostedDomain filter for account chip styled account picker");
                c.d.a.b.c.a_2.d(true, "Consent is only valid for account chip styled account picker");
                c.d.a.b.d.a_2 chooserOptions = new c.d.a.b.d.a_2();
                chooserOptions.c = arrayList;
                chooserOptions.b = null;
                chooserOptions.d = false;
                chooserOptions.f = null;
                chooserOptions.a = null;
                chooserOptions.e = null;
                Intent intent = c.d.a.b.c.a_2.y(chooserOptions);

                // Request code 2 routes the picker result to the sign-up branch of
                // onActivityResult.
                startActivityForResult(intent, 2);
            }
        });





    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands referAmountLoader back to the root reference's f, pairing with its registration in
        // onCreate.
        c.d.b.h.h.b().c().f(referAmountLoader);
    }


    /**
     * Static so AccountCreator can call it with the activity it holds. The dialog cannot be closed
     * by Back or an outside tap, so leaving it is up to the skip and submit listeners.
     */
    public static void showReferDialog(LoginActivity loginActivity) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(loginActivity);

        LayoutInflater layoutInflater = loginActivity.getLayoutInflater();
        final View viewpart = layoutInflater.inflate(R.layout.refercodesubmit_custom_dialouge, null);
        alertDialogBuilder.setView(viewpart);
        alertDialogBuilder.setCancelable(false);  // back press and outside touch do not dismiss it
        alertDialogBuilder.create().show();

        final EditText editText = viewpart.findViewById(R.id.RefercodeSubmitEditTextId);
       final Button submitButton = viewpart.findViewById(R.id.ReferCodeSubmitButtonId);
        final Button skipButton = viewpart.findViewById(R.id.ReferCodeSkipButtonId);
        final ProgressBar referprogress = viewpart.findViewById(R.id.ReferProgressId);
        final LinearLayout successlayout = viewpart.findViewById(R.id.ReferSuccessId);
        final LinearLayout mainLayout = viewpart.findViewById(R.id.ReferMainID);

        final TextView description_referText = viewpart.findViewById(R.id.RefferDescriptionId);
        // referPoints fills both the new user's and the friend's reward in the same sentence.
        description_referText.setText("Type your friend refer code and you win "+loginActivity.referPoints+" point and your friend win "+loginActivity.referPoints+" point");


      // Skip hands off to LoginToHomeListener.
      skipButton.setOnClickListener(new LoginToHomeListener(loginActivity));

      // Submit receives the entered text field together with the progress bar, button and layouts
      // it works on.
      submitButton.setOnClickListener(new ReferCodeSubmitListener(loginActivity,editText,referprogress,submitButton,successlayout,mainLayout));


    }



}
