/*
 * Shows the wallet screen by inflating the fragment_wallet layout as its view.
 */
package com.welnoDex.playandearn;

import androidx.fragment.app.Fragment;

public class WalletFragment extends Fragment {
    public WalletFragment() {
        super(R.layout.fragment_wallet);
    }
}
