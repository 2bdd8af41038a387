/*
 * A fragment with no code of its own, showing fragment_leader.
 */
package com.welnoDex.playandearn;

import androidx.fragment.app.Fragment;

public class LeaderFragment extends Fragment {
    public LeaderFragment() {
        super(R.layout.fragment_leader);
    }
}
