// Stand-in for AndroidX's fragment manager (short name b.l.a.j of the app's build), on Android's own.
package b.l.a;

import android.app.FragmentManager;

public class j {
    final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }
}
