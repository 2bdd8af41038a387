// Stand-in for Material's BottomNavigationView: a row of the items of the menu that its layout
// names (app:menu), each a text that hands its item to the listener when tapped.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private b_2 listener;

    /** The item listener (short name b of the app's build). */
    public interface b_2 {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] menuAttr = {getResources().getIdentifier("menu", "attr", context.getPackageName())};
        TypedArray array = context.obtainStyledAttributes(attrs, menuAttr);
        menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(array.getResourceId(0, 0), menu);
        array.recycle();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setText(item.getTitle());
            view.setPadding(0, 24, 0, 24);
            view.setGravity(getOrientation() == HORIZONTAL ? Gravity.CENTER : Gravity.START);
            view.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            addView(view, getOrientation() == HORIZONTAL ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }

    /** Selects the item as a tap on it does. */
    public void setSelectedItemId(int itemId) {
        if (listener != null) {
            // Unlike Material, an unknown id passes null to the listener, the return value is
            // ignored, no item is marked checked, and a reselected item calls this listener rather
            // than a reselection one.
            listener.onNavigationItemSelected(menu.findItem(itemId));
        }
    }
}
