/*
 * Handles a tap on a drawer item. It closes the drawer, then selects the bottom bar item with the
 * same id, so both bars lead through one path.
 */
package app.reward;

import android.view.Gravity;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.welnoDex.playandearn.HomeActivity;

public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity homeActivity;

    public NavigationListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        homeActivity.drawerLayout.closeDrawer(Gravity.START);
        // the drawer holds the bottom bar's items: open the same screen as the bottom bar does
        homeActivity.bottomNav.setSelectedItemId(item.getItemId());
        // Returning true tells NavigationView to mark the tapped item as selected.
        return true;
    }
}
