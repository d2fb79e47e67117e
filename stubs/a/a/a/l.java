// Stand-in for the support library's alert dialog: only its builder, handing on to android.app.AlertDialog.Builder.
package a.a.a;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class l {
    /** Builder: fill in the parameters in a_5, then build with a(). */
    public static class a_2 {
        public AlertController.a_2 a_5 = new AlertController.a_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(context)
                    .setMessage(a_5.h)
                    .setPositiveButton(a_5.i, a_5.k)
                    .setNegativeButton(a_5.l, a_5.n)
                    .create();
        }
    }
}
