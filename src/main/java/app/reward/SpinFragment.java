package app.reward;

import androidx.fragment.app.Fragment;

import com.welnoDex.playandearn.R;

/**
 * A fragment with no code of its own, showing fragment_spin.
 */
public class SpinFragment extends Fragment {
    public SpinFragment() {
        super(R.layout.fragment_spin);
    }
}
