// Stand-in for Material's NavigationView: a column of the items of the menu that its layout names.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationView extends BottomNavigationView {
    public interface OnNavigationItemSelectedListener extends BottomNavigationView.b_2 {
    }

    public NavigationView(Context context, AttributeSet attrs) {
        // Items stack in a column only if its layout sets vertical orientation, since LinearLayout
        // defaults to a row.
        super(context, attrs);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        setOnNavigationItemSelectedListener(listener);
    }
}
