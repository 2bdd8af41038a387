/*
 * A fragment with no code of its own, showing the fragment_banner layout.
 */
package app.reward;

import androidx.fragment.app.Fragment;

import com.welnoDex.playandearn.R;

public class BannerFragment extends Fragment {
    public BannerFragment() {
        super(R.layout.fragment_banner);
    }
}
