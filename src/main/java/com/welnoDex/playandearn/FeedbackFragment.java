/*
 * A fragment with no code of its own, showing fragment_feedback.
 */
package com.welnoDex.playandearn;

import androidx.fragment.app.Fragment;

public class FeedbackFragment extends Fragment {
    public FeedbackFragment() {
        super(R.layout.fragment_feedback);
    }
}
