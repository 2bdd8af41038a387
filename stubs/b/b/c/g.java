// Stand-in for AppCompat's alert dialog (short name b.b.c.g of the app's build), on Android's own
// AlertDialog.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {
    g(Context context) {
        super(context);
    }

    /** The builder. */
    public static class a_2 {
        /** What the dialog will show. */
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog. */
        public g a() {
            g dialog = new g(context);
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            if (a.h != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.h, a.i);
            }
            dialog.setCancelable(a.l);
            if (a.p != null) {
                dialog.setView(a.p);
            }
            return dialog;
        }

        /** Creates and shows the dialog. */
        public g b() {
            g dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
