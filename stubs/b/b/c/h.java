// Stand-in for AppCompat's activity (AppCompatActivity, short name b.b.c.h of the app's build),
// on Android's own Activity.
package b.b.c;

import android.app.Activity;

import b.l.a.j;

public class h extends Activity {
    /** The fragment manager. */
    public j j() {
        return new j(getFragmentManager());
    }
}
