/*
 * Callback used once the daily watch limit is reached. If AllWorkTime/RewardWatchTime/<userName>
 * is null in the received a_2, it hands today's day of the month, as a string, to g on that path
 * under dbReference. For example, "7" is passed on the 7th. An existing entry is left as it is.
 */
package app.reward;

import java.util.Calendar;

public class RewardTimeWriter implements c.d.b.h.o {
    public final RewardVideoFragment fragment;
    public final c.d.b.h.e dbReference;

    public RewardTimeWriter(RewardVideoFragment fragment, c.d.b.h.e dbReference) {
        this.fragment = fragment;
        this.dbReference = dbReference;
    }

    @Override
    public void b(c.d.b.h.a_2 snapshot) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        if (snapshot.a("AllWorkTime").a("RewardWatchTime").a(fragment.userName).b() == null) {
            dbReference.d("AllWorkTime")
                    .d("RewardWatchTime")
                    .d(fragment.userName)
                    .g(String.valueOf(currentDay));
        }
    }

    @Override
    public void a(c.d.b.h.b_2 error) {
    }
}
