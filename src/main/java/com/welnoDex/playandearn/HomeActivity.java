/*
 * Hosts the main screen: a balance text, task cards, a drawer and a bottom bar, each opening a
 * fragment into FrameLayout while homeLayout is hidden. Balance updates arrive through
 * HomeBalanceListener objects registered in onCreate; the one kept in balanceListener is handed
 * back in onDestroy. backState records whether a fragment replaced the home layout. A value of "1"
 * makes Back restart this activity, and "0" asks before closing the app. userName comes from the
 * SaveUserName preferences that LoginActivity and AccountCreator write.
 */
package com.welnoDex.playandearn;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import b.b.c.h;
import b.l.a.j;

import c.d.b.h.l;
import c.d.b.h.s.r0;

import app.reward.BannerFragment;
import app.reward.DrawerToggleListener;
import app.reward.HomeBalanceListener;
import app.reward.NavigationListener;
import app.reward.RewardVideoFragment;
import app.reward.ScratchCardFragment;
import app.reward.SpinFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class HomeActivity extends h {


    /**
     * Falls back to "value not find" when nothing was saved under UserName.
     */
    public String userName;
    public android.widget.LinearLayout homeLayout;
    public Animation animation;

    // for main point textView
    public TextView mainPointText;
     public BottomNavigationView bottomNav;
    public NavigationView navView;
    public  DrawerLayout drawerLayout;
    public ImageView drawerToggle;
    public CardView spinCard,watchCard,scratchCard,surveyCard,offerCard;
    public TextView bannerText;
    /**
     * A string flag: "0" on the home layout, set to "1" by most fragment openings.
     */
    public String  backState = "0";
    /**
     * Kept in a field so onDestroy passes the very same instance back to the root reference.
     */
    public HomeBalanceListener balanceListener;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        StartAppSDK.setTestAdsEnabled(false);



        // navigation active
        bottomNav = findViewById(R.id.BottomNavigationId);


        //for main point
        mainPointText = findViewById(R.id.HomePageMainPointId);
        navView  = findViewById(R.id.NavViewId);
        drawerLayout = findViewById(R.id.DrawerLayout);
        drawerToggle = findViewById(R.id.HomeDrawerOpenClose);
        bannerText = findViewById(R.id.bannnn);
        spinCard = findViewById(R.id.SpinPageOpenButton);
        watchCard = findViewById(R.id.WatchPageOpenButton);
        scratchCard = findViewById(R.id.ScratchPageOpenButton);
        surveyCard = findViewById(R.id.SurveyPageOpenButton);
        offerCard = findViewById(R.id.OfferPageOpenButton);
        homeLayout = findViewById(R.id.homelayout);

        animation = AnimationUtils.loadAnimation(HomeActivity.this,R.anim.animation);


        // for main point value show
        c.d.b.h.h.b().c().b(new HomeBalanceListener(HomeActivity.this));

        drawerToggle.setOnClickListener(new DrawerToggleListener(HomeActivity.this));

        navView.setNavigationItemSelectedListener(new NavigationListener(HomeActivity.this));


        SharedPreferences sharedPreferences = getSharedPreferences("SaveUserName", Context.MODE_PRIVATE);
         userName = sharedPreferences.getString("UserName","value not find");


        final l rootReference = c.d.b.h.h.b().c();

        balanceListener =   new HomeBalanceListener(HomeActivity.this);
        // An r0 built from rootReference's own field a, balanceListener and rootReference.c() is
        // handed to rootReference.
        rootReference.a(new r0(rootReference.a,balanceListener,rootReference.c()));




        // The banner opens BannerFragment but leaves backState as it was.
        bannerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openFragment(HomeActivity.this,new BannerFragment());
                homeLayout.setVisibility(View.GONE);
            }
        });



        // Each card swaps its fragment into FrameLayout and hides homeLayout. Nothing in this file
        // shows homeLayout again; Back restarts the activity instead.
        spinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                backState = "1";
                openFragment(HomeActivity.this,new SpinFragment());
                homeLayout.setVisibility(View.GONE);

            }
        });

        scratchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                backState = "1";
                openFragment(HomeActivity.this,new ScratchCardFragment());
                homeLayout.setVisibility(View.GONE);
            }
        });

     watchCard.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             backState = "1";
              openFragment(HomeActivity.this,new RewardVideoFragment());
              homeLayout.setVisibility(View.GONE);
         }
     });

     // The survey and offer cards open nothing and only show a coming soon toast.
     surveyCard.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             Toast.makeText(HomeActivity.this,"coming soon",Toast.LENGTH_SHORT).show();
         }
     });

     offerCard.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             Toast.makeText(HomeActivity.this,"coming soon",Toast.LENGTH_SHORT).show();
         }
     });

// Every case returns false, so the bottom bar does not mark the item selected, and
// setCheckable(false) keeps the tapped item from staying highlighted. Home returns at once because
// the home layout is already on screen.
bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.b_2() {
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()){
            case R.id.HomeIconId:

            return false;
            // The leaderboard path, like the banner, leaves backState unchanged.
            case R.id.LeadIconId:
                item.setCheckable(false);
            openFragment(HomeActivity.this,new LeaderFragment());
            homeLayout.setVisibility(View.GONE);
        return false;
            case R.id.BoxIconId:
                item.setCheckable(false);
        openFragment(HomeActivity.this,new GiftBoxFragment());
        homeLayout.setVisibility(View.GONE);
        backState = "1";
        return false;
            case R.id.WalletIconId:
                item.setCheckable(false);
                openFragment(HomeActivity.this,new WalletFragment());
                homeLayout.setVisibility(View.GONE);
                backState = "1";
                return false;
            case R.id. FeedbackIconId:
                item.setCheckable(false);
                openFragment(HomeActivity.this,new FeedbackFragment());
                homeLayout.setVisibility(View.GONE);
                backState = "1";
                return false;
            default:
                item.setCheckable(false);
            return false;
        }


    }
});




    }
    /**
     * Builds a transaction on the activity's manager that replaces FrameLayout's content with an
     * open transition. No back-stack call is made here, so returning home is done by
     * onBackPressed.
     */
    public static void openFragment(HomeActivity activity,Fragment fragment){
        j manager = activity.j();
        b.l.a.a_2 transaction = new b.l.a.a_2(manager);
        // replace operation
        transaction.f(R.id.FrameLayout,fragment,null,2);
        // open transition
        transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
        transaction.d();
    }

    /**
     * Pairs with the registration in onCreate by handing balanceListener to the root reference's
     * f.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        c.d.b.h.h.b().c().f(balanceListener);
    }




    /**
     * Leaving a fragment means starting a fresh HomeActivity and finishing this one; the new
     * instance starts with backState "0" and its layout inflated again.
     */
    @Override
    public void onBackPressed() {

        if (backState.equals("1")){
            startActivity(new Intent(HomeActivity.this,HomeActivity.class));
            finish();
        }else if (backState.equals("0")){
     AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(
                HomeActivity.this);

            // Setting Dialog Title
             alertDialog1.setTitle("Exit App?");


            // Setting Dialog Message
             alertDialog1.setMessage("Are you sure you want to exit?");


             // Yes sits on the negative button and finishes the activity; No sits on the positive
             // button and only dismisses the prompt.
             alertDialog1.setNegativeButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        } });

             alertDialog1.setPositiveButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int which) {

                            dialog.dismiss();
                        }});

            // Showing Alert Message
            alertDialog1.show();
        }



    }
}
