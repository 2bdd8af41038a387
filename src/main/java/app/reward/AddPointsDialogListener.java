/*
 * Handles the button on the reward dialog. It passes an o callback to b on the "UserDetails"
 * reference. That callback's b works out the user's new Amount from the fragment's rewardPoints,
 * hands it to g, then opens AdViewActivity and finishes the host activity. The screen only changes
 * inside that b, so when a is called instead the user stays where they are.
 */
package app.reward;

import android.content.DialogInterface;
import android.content.Intent;

import com.welnoDex.playandearn.AdViewActivity;
import com.welnoDex.playandearn.R;

public class AddPointsDialogListener implements DialogInterface.OnClickListener {

    public final RewardVideoFragment fragment;

    public AddPointsDialogListener(RewardVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        c.d.b.h.e userRef = c.d.b.h.h.b().d("UserDetails");

        userRef.b(new c.d.b.h.o() {
            @Override
            public void b(c.d.b.h.a_2 snapshot) {
                // A null under userName/Amount means there is no balance yet, so the reward alone
                // is handed to g; for example, rewardPoints 15 gives 15.
                if (snapshot.a(fragment.userName).a("Amount").b() == null) {
                    userRef.d(fragment.userName)
                            .d("Amount")
                            .g(fragment.rewardPoints);

                    Intent intent = new Intent(fragment.getContext(), AdViewActivity.class);
                    intent.putExtra("ActivityName", "RewardWatchActivity");
                    fragment.startActivity(intent);
                    // finish comes before overridePendingTransition, and both run right after
                    // startActivity, so the slide animations apply to this switch of screens.
                    fragment.getActivity().finish();
                    fragment.getActivity().overridePendingTransition(
                            R.anim.slide_in_right, R.anim.slide_out_left
                    );
                } else {
                    // Otherwise the existing value is turned into text, parsed as an int and added
                    // to the reward; for example, an Amount of "40" with rewardPoints 15 gives 55.
                    userRef.d(fragment.userName)
                            .d("Amount")
                            .g(Integer.parseInt(snapshot.a(fragment.userName).a("Amount").b().toString()) + fragment.rewardPoints);

                    Intent intent = new Intent(fragment.getContext(), AdViewActivity.class);
                    intent.putExtra("ActivityName", "RewardWatchActivity");
                    fragment.startActivity(intent);
                    fragment.getActivity().finish();
                    fragment.getActivity().overridePendingTransition(
                            R.anim.slide_in_right, R.anim.slide_out_left
                    );
                }
            }

            @Override
            public void a(c.d.b.h.b_2 error) {
                // No action needed
            }
        });
    }
}
