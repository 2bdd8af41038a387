/*
 * Load callback for the rewarded video request. On success it shows the fragment's rewardAd, the
 * same StartAppAd that called loadAd. On failure it only shows a short "Ad not loaded." toast.
 */
package app.reward;

import android.widget.Toast;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class RewardAdListener implements AdEventListener {

    public final RewardVideoFragment fragment;

    public RewardAdListener(RewardVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Toast.makeText(fragment.getContext(), "Ad not loaded.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceiveAd(Ad ad) {
        fragment.rewardAd.showAd();
    }
}
