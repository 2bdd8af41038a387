// Stand-in for Material's Snackbar (short names j make, k text colour, l show of the app's build):
// a line of text laid over the bottom of the given view.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_LONG = 0;
    private final ViewGroup parent;
    private final TextView text;

    private Snackbar(View view, CharSequence message) {
        parent = (ViewGroup) view;
        text = new TextView(view.getContext());
        text.setText(message);
        text.setBackgroundColor(0xFF323232);
        text.setPadding(32, 32, 32, 32);
    }

    public static Snackbar j(View view, CharSequence message, int duration) {
        // The duration is ignored and the text stays until removed, while Material's Snackbar
        // times out and picks a suitable ancestor as parent.
        return new Snackbar(view, message);
    }

    public Snackbar k(int color) {
        text.setTextColor(color);
        return this;
    }

    public void l() {
        parent.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
