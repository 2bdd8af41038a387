/*
 * Dialog button handler that goes back to HomeActivity. It starts the home screen from the
 * fragment's context, then finishes the fragment's host activity so that pressing back does not
 * return to it.
 */
package app.reward;

import android.content.DialogInterface;
import android.content.Intent;

import com.welnoDex.playandearn.HomeActivity;

public class FinishToHomeListener implements DialogInterface.OnClickListener {

    public final RewardVideoFragment fragment;

    public FinishToHomeListener(RewardVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.getContext(), HomeActivity.class);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
