// Stand-in for AppCompat's AlertController: only its parameters (short name b_2 of the app's build).
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class b_2 {
        /** Icon. */
        public int c;
        /** Title. */
        public CharSequence e;
        /** Message. */
        public CharSequence g;
        /** Positive button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Cancelable. */
        public boolean l = true;
        /** Custom view. */
        public View p;
    }
}
