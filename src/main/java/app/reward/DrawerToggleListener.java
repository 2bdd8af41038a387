/*
 * Click handler that flips HomeActivity's drawerLayout on the start side: an open drawer is closed
 * and a closed one is opened, so one button does both.
 */
package app.reward;

import android.view.Gravity;
import android.view.View;

import com.welnoDex.playandearn.HomeActivity;

public class DrawerToggleListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public DrawerToggleListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        if (homeActivity.drawerLayout.isDrawerOpen(Gravity.START)) {
            homeActivity.drawerLayout.closeDrawer(Gravity.START);
        } else {
            homeActivity.drawerLayout.openDrawer(Gravity.START);
        }
    }
}
