/*
 * Resets a user's daily watch count when a new day has begun. If the snapshot holds a day of month
 * under AllWorkTime/RewardWatchTime/<userName> that differs from today's, dbReference writes "0"
 * as RewardWatchComplete and clears that day.
 */
package app.reward;

import java.util.Calendar;

public class InitialDataListener implements c.d.b.h.o {
    public final RewardVideoFragment fragment;
    public final c.d.b.h.e dbReference;

    public InitialDataListener(RewardVideoFragment fragment, c.d.b.h.e dbReference) {
        this.fragment = fragment;
        this.dbReference = dbReference;
    }

    @Override
    public void b(c.d.b.h.a_2 snapshot) {
        Calendar calendar = Calendar.getInstance();
        // Only the day of month is compared, so a stored "5" matches the 5th of any month.
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        Object limitDay = snapshot.a("AllWorkTime").a("RewardWatchTime").a(fragment.userName).b();

        // the daily limit was reached on another day: start the count again
        if (limitDay != null && !limitDay.toString().equals(String.valueOf(currentDay))) {
            dbReference.d("UserDetails").d(fragment.userName).d("RewardWatchComplete").g("0");
            // RewardVideoTest reads this day as null afterwards, so no further reset happens until
            // a day is stored again.
            dbReference.d("AllWorkTime").d("RewardWatchTime").d(fragment.userName).g(null);
        }
    }

    @Override
    public void a(c.d.b.h.b_2 error) {
    }
}
