/*
 * A fragment with no code of its own, showing fragment_gift_box.
 */
package com.welnoDex.playandearn;

import androidx.fragment.app.Fragment;

public class GiftBoxFragment extends Fragment {
    public GiftBoxFragment() {
        super(R.layout.fragment_gift_box);
    }
}
