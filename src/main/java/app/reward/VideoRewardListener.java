/*
 * Adds one to the user's RewardWatchComplete count. It reads the value from the snapshot and
 * writes the sum back through dbReference as text; for example, "1" becomes "2".
 */
package app.reward;

public class VideoRewardListener implements c.d.b.h.o {
    public final RewardVideoFragment fragment;
    public final c.d.b.h.e dbReference;

    public VideoRewardListener(RewardVideoFragment fragment, c.d.b.h.e dbReference) {
        this.fragment = fragment;
        this.dbReference = dbReference;
    }

    @Override
    public void b(c.d.b.h.a_2 snapshot) {
        Object watched = snapshot.a("UserDetails").a(fragment.userName).a("RewardWatchComplete").b();
        // A missing value counts as 0; text that is not an integer makes parseInt throw
        // NumberFormatException.
        int count = watched == null ? 0 : Integer.parseInt(watched.toString());
        dbReference.d("UserDetails").d(fragment.userName).d("RewardWatchComplete").g(String.valueOf(count + 1));
    }

    @Override
    public void a(c.d.b.h.b_2 error) {
    }
}
