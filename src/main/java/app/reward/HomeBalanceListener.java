/*
 * Callback that shows the user's point balance on HomeActivity. b follows UserDetails, then
 * userName, then Amount in the received a_2 and puts that value into mainPointText, or "0" when
 * the lookup is null. The activity's animation plays in both cases, and a does nothing.
 */
package app.reward;

import com.welnoDex.playandearn.HomeActivity;

public class HomeBalanceListener implements c.d.b.h.o {

    public final HomeActivity homeActivity;

    public HomeBalanceListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void b(c.d.b.h.a_2 snapshot) {
        if (snapshot.a("UserDetails").a(homeActivity.userName).a("Amount").b() == null) {
            homeActivity.mainPointText.setText("0");
            homeActivity.mainPointText.startAnimation(homeActivity.animation);
        } else {
            homeActivity.mainPointText.setText(snapshot.a("UserDetails").a(homeActivity.userName).a("Amount").b().toString());
            homeActivity.mainPointText.startAnimation(homeActivity.animation);
        }
    }

    @Override
    public void a(c.d.b.h.b_2 databaseError) {
    }
}
