// Stand-in for Play services' account picker (short name c.d.a.b.c.a of the app's build): hands on
// to Android's own chooser, whose result carries the picked name under "authAccount".
package c.d.a.b.c;

import android.accounts.AccountManager;
import android.content.Intent;

public class a_2 {
    /** Argument check. */
    public static void d(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** The chooser intent. */
    public static Intent y(c.d.a.b.d.a_2 options) {
        return AccountManager.newChooseAccountIntent(options.a, options.b,
                options.c == null ? null : options.c.toArray(new String[0]), options.d, options.e,
                options.f, null, null);
    }
}
