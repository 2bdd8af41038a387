package app.reward;

import androidx.fragment.app.Fragment;

import com.welnoDex.playandearn.R;

/**
 * A fragment with no code of its own, showing fragment_scratch_card.
 */
public class ScratchCardFragment extends Fragment {
    public ScratchCardFragment() {
        super(R.layout.fragment_scratch_card);
    }
}
