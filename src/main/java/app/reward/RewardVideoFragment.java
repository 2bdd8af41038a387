/*
 * Screen where the user watches a rewarded video to earn points. onCreateView sets up the StartApp
 * ad, the animations and the views, and shows a loading dialog that cannot be cancelled. It picks
 * a random reward, reads the saved user name, and attaches InitialDataListener and
 * DataChangeListener at the database root. Each tap on the ad button parses watchedCount and
 * maxWatchCount, so both must be set before it is used. That tap checks connectivity and the daily
 * limit, then shows or loads the video; VideoCompleteListener and AddPointsDialogListener take
 * over once the video ends.
 */
package app.reward;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import c.d.b.h.s.r0;

import com.welnoDex.playandearn.HomeActivity;
import com.welnoDex.playandearn.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Random;

public class RewardVideoFragment extends Fragment {

    public CardView videoCard;
    public TextView winText,watchedCountText,maxWatchCountText;
    public Button playButton;
    public Animation scrollUpAnim,scrollDownAnim,scrollUpAutoAnim,dialogAnim;
    public ImageView adLoadButton;
    public String userName;
    /**
     * networkFailCount counts taps made with no active network. rewardPoints is the amount offered
     * for this visit, fixed when the view is created.
     */
    public int networkFailCount,rewardPoints;
    /**
     * Both are integer strings that every ad button tap parses; nothing in this class assigns
     * them.
     */
    public String maxWatchCount,watchedCount;

    public StartAppAd rewardAd;
    public ProgressDialog loadingDialog;
    /**
     * Kept so that onDestroyView can pass this same instance to f.
     */
    public DataChangeListener changeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_video_view2,container,false);
        //remove splash ad
        StartAppAd.disableSplash();
        // Automatic interstitials are turned off and test ads disabled, so the only ad that
        // appears is the rewarded video the user asks for.
        StartAppAd.disableAutoInterstitial();
        StartAppSDK.setTestAdsEnabled(false);

         rewardAd = new StartAppAd(getContext());

         dialogAnim= AnimationUtils.loadAnimation(getContext(),R.anim.dialouge_animaton);

        //button animation
        scrollUpAnim= AnimationUtils.loadAnimation(getContext(),R.anim.scrole_up);
        scrollDownAnim= AnimationUtils.loadAnimation(getContext(),R.anim.scrole_down);
        scrollUpAutoAnim= AnimationUtils.loadAnimation(getContext(),R.anim.scrole_up_auto);

        //find id
        winText=view.findViewById(R.id.WinTextId);
        videoCard=view.findViewById(R.id.cardvideoview);
        playButton=view.findViewById(R.id.VideoPlayButton);
        watchedCountText=view.findViewById(R.id.CompleteSpin);
        maxWatchCountText=view.findViewById(R.id.MaxSpin);
        adLoadButton=view.findViewById(R.id.AdLoadButton);

        // The dialog cannot be cancelled and appears before any data has arrived. setContentView
        // follows show() so the custom layout replaces the one the dialog creates when it is first
        // shown.
        loadingDialog=new ProgressDialog(getActivity());
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        loadingDialog.setContentView(R.layout.progress_duialouger);
       loadingDialog.getWindow().setBackgroundDrawable(null);


       // The "userrefer" preference only causes a toast when refer is "YesAll" or "Yes2"; it
       // changes nothing else here.
       SharedPreferences sharedPreferences=getActivity().getSharedPreferences("userrefer",Context.MODE_PRIVATE);
       if (sharedPreferences.contains("refer")){
           String referValue=sharedPreferences.getString("refer","0");
           if (referValue.equals("YesAll")||referValue.equals("Yes2")){
               Toast.makeText(getContext(),"ad loaded",Toast.LENGTH_SHORT).show();

           }
       }

        adLoadButton.startAnimation(scrollUpAutoAnim);

        Random random=new Random();
        // nextInt(11) returns 0 to 10, so rewardPoints is 10 to 20 inclusive; for example, 7 gives
        // 17, shown as "You`ve won 17 P".
        rewardPoints=10+random.nextInt(11);
        winText.setText("You`ve won \n"+rewardPoints+" P");

        SharedPreferences userNamePreferences=getActivity().getSharedPreferences("SaveUserName", Context.MODE_PRIVATE);
        // When no name was saved, this is the literal "value not find", and that string is then
        // used as the user's key everywhere.
        userName=userNamePreferences.getString("UserName","value not find");


        // The root reference from c() is passed to b together with an InitialDataListener, which
        // also receives the reference itself.
        c.d.b.h.e rootReference = c.d.b.h.h.b().c();
        rootReference.b(new InitialDataListener(this,rootReference));


        //listen for value changes on the database root
        c.d.b.h.l reference = c.d.b.h.h.b().c();
        changeListener= new DataChangeListener(this);
        // The change listener is wrapped in an r0 together with the reference's a field and the
        // result of c(); onDestroyView passes the same changeListener to f on the root.
        reference.a(new r0(reference.a, changeListener, reference.c()));


       // Tapping the card only directs the user to the play button.
       videoCard.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Toast.makeText(getContext(),"Click play now button",Toast.LENGTH_SHORT).show();
           }
       });

       // The touch handlers only animate press and release. Returning false leaves the touch
       // unconsumed, so click listeners still fire.
       playButton.setOnTouchListener(new View.OnTouchListener() {
           @Override
           public boolean onTouch(View v, MotionEvent event) {
               if (event.getAction()==MotionEvent.ACTION_DOWN){
                   playButton.startAnimation(scrollUpAnim);
               }
               else if (event.getAction()==MotionEvent.ACTION_UP){

                   playButton.startAnimation(scrollDownAnim);
               }
               return false;
           }
       });

       adLoadButton.setOnTouchListener(new View.OnTouchListener() {
           @Override
           public boolean onTouch(View v, MotionEvent event) {
               if (event.getAction()==MotionEvent.ACTION_DOWN){
                   adLoadButton.startAnimation(scrollUpAnim);
               }
               else if (event.getAction()==MotionEvent.ACTION_UP){

                   adLoadButton.startAnimation(scrollDownAnim);
               }
               return false;
           }
       });

       adLoadButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // A button text of exactly "RELOAD" or "Faild!" shows a dialog asking the user to
               // reopen the page. The code below still runs after that dialog is shown.
               if (playButton.getText().toString().equals("RELOAD")){
                   b.b.c.g.a_2 builder=new b.b.c.g.a_2(getContext());
                   AlertController.b_2 params=builder.a;

                   params.g="Cloase this page and open it again";
                   params.h="Accpet";
                   // The positive button opens HomeActivity without finishing the activity that
                   // holds this fragment.
                   params.i=(dialog, which) -> {
                       Intent intent=new Intent(getContext(), HomeActivity.class);
                       startActivity(intent);

                   };

                   builder.a().show();

               }
                if (playButton.getText().toString().equals("Faild!")){
                   b.b.c.g.a_2 builder=new b.b.c.g.a_2(getContext());
                   AlertController.b_2 params=builder.a;
                   params.g="Cloase this page and open it again";
                   params.h="Accpet";
                   params.i=(dialog, which) -> {
                       Intent intent=new Intent(getContext(), HomeActivity.class);
                       startActivity(intent);

                   };

                   builder.a().show();

                }

               // Only an active Wi-Fi or mobile network goes on. Other network types do nothing,
               // and having no active network shows the no-connection dialog.
               ConnectivityManager connectivityManager= (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
               NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
               if (networkInfo!=null){
                   if(networkInfo.getType()==ConnectivityManager.TYPE_WIFI||networkInfo.getType()==ConnectivityManager.TYPE_MOBILE){

                       // For example, "5" and "5" take the limit branch, while "3" and "5" go on
                       // to the ad.
                       int complete = Integer.parseInt(watchedCount);
                       int max = Integer.parseInt(maxWatchCount);
                       if (complete>=max){

                           ImageView dialogImage=new ImageView(getContext());
                           dialogImage.setImageResource(R.drawable.ic_stress);
                           dialogImage.startAnimation(dialogAnim);

                           b.b.c.g.a_2 builder=new b.b.c.g.a_2(getContext());
                           AlertController.b_2 params=builder.a;

                           params.e="So Sad!";
                           params.p=dialogImage;
                           params.c=R.drawable.ic_sad;
                           params.g="Your today Video Watch complete.Please try again tomorrow";
                           params.l=false;
                           params.h="Accpet";
                           params.i=new FinishToHomeListener(RewardVideoFragment.this);

                           builder.b();


                           // After the limit dialog, RewardTimeWriter records today's day for this
                           // user if nothing is stored yet.
                           c.d.b.h.e databaseReference = c.d.b.h.h.b().c();
                           databaseReference.b( new RewardTimeWriter(RewardVideoFragment.this,databaseReference));

                       }
                       else {


                           // An ad that is ready is shown at once. Otherwise a rewarded video is
                           // requested and RewardAdListener shows it when it arrives. The video
                           // listener that awards points is attached only on this load path.
                           if (rewardAd.isReady()) {
                            rewardAd.showAd();

                           } else {
                               rewardAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new RewardAdListener(RewardVideoFragment.this));

                               rewardAd.setVideoListener(new VideoCompleteListener(RewardVideoFragment.this));
                           }
                       }
                   }
               }
               else {
                   ProgressDialog dialog = new ProgressDialog(getContext());
                   dialog.setTitle("No connection");
                   dialog.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
                   dialog.setMessage("Please turn on your internet or wifi connection");
                   dialog.show();
                   // A fresh dialog appears on every tap with no connection. On the third such tap
                   // networkFailCount exceeds 2 and HomeActivity starts, and every later tap
                   // starts it as well.
                   networkFailCount+=1;
                   if (networkFailCount>2){
                       Intent intent=new Intent(getContext(),HomeActivity.class);
                       startActivity(intent);
                   }
               }

           }
       });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes the changeListener attached in onCreateView to f on the root once the view is
        // gone.
        c.d.b.h.h.b().c().f(changeListener);
    }
}
