// Stand-in for Glide's entry point: gives image requests.
package b.b.a;

import android.app.Activity;
import android.content.Context;

public class c_2 {
    public static c_2 c(Context context) {
        return new c_2();
    }

    public c_2 b(Activity activity) {
        return this;
    }

    /** A request for the picture at that URL. */
    public k a(String url) {
        return new k(url);
    }
}
