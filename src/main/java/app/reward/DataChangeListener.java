/*
 * Copies the user's RewardWatchComplete count and the AllWorkLimitSet/RewardWatchLimit value from
 * the snapshot it receives into RewardVideoFragment's fields and count texts, then dismisses the
 * fragment's loading dialog.
 */
package app.reward;

public class DataChangeListener implements c.d.b.h.o {
    public final RewardVideoFragment fragment;

    public DataChangeListener(RewardVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(c.d.b.h.a_2 snapshot) {
        Object watched = snapshot.a("UserDetails").a(fragment.userName).a("RewardWatchComplete").b();
        Object limit = snapshot.a("AllWorkLimitSet").a("RewardWatchLimit").b();
        // A missing value becomes "0", so the texts never show "null".
        fragment.watchedCount = watched == null ? "0" : watched.toString();
        fragment.maxWatchCount = limit == null ? "0" : limit.toString();

        fragment.watchedCountText.setText(fragment.watchedCount);
        fragment.maxWatchCountText.setText(fragment.maxWatchCount);
        // RewardVideoTest expects this dialog to be gone once the screen is open.
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void a(c.d.b.h.b_2 error) {
    }
}
