/*
 * Runs when the rewarded video has finished. It builds a congratulation dialog with an animated
 * winner image and the fragment's rewardPoints, and its "Add Point" button is handled by
 * AddPointsDialogListener. Right after showing that dialog, it passes a VideoRewardListener built
 * on the root reference to b. The points shown and the points AddPointsDialogListener later adds
 * both come from the same rewardPoints field, so they match.
 */
package app.reward;

import android.widget.ImageView;

import androidx.appcompat.app.AlertController;

import com.welnoDex.playandearn.R;
import com.startapp.sdk.adsbase.VideoListener;

public class VideoCompleteListener implements VideoListener {

    public final RewardVideoFragment fragment;

    public VideoCompleteListener(RewardVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoCompleted() {
        ImageView winImage = new ImageView(fragment.getContext());
        winImage.setImageResource(R.drawable.ic_winner_dialouge);
        winImage.startAnimation(fragment.dialogAnim);

        b.b.c.g.a_2 builder = new b.b.c.g.a_2(fragment.getContext());
        AlertController.b_2 params = builder.a;
        params.e = "Congratulations!";
        params.p = winImage;
        params.g = "You won " + fragment.rewardPoints + " Point";
        params.l = false;
        params.h = "Add Point";
        params.i = new AddPointsDialogListener(fragment);
        builder.a().show();

        c.d.b.h.e reference = c.d.b.h.h.b().c();
        reference.b(new VideoRewardListener(fragment, reference));
    }
}
