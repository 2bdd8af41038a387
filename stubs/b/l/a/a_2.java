// Stand-in for AndroidX's fragment transaction (short name b.l.a.a of the app's build), on
// Android's own FragmentTransaction.
package b.l.a;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class a_2 {
    /** The transition. */
    public int f;
    private final FragmentTransaction transaction;

    public a_2(j manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** Adds an operation: 2 replaces what the container holds, any other adds. */
    public void f(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    /** Commits. */
    public int d() {
        return transaction.setTransition(f).commit();
    }
}
