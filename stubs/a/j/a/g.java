// Stand-in for the support library's Fragment: a plain class with the lifecycle hooks the app overrides.
package a.j.a;

import a.a.a.m;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class g {
    /** The arguments. */
    public Bundle i;
    public boolean I;
    /** The container a transaction put this fragment in (0 for none); kept across recreation. */
    int container;
    private m host;

    /** Attach. Records the host activity, whose manager detaches this fragment when it is destroyed. */
    public void a(Context context) {
        if (context instanceof m) {
            host = (m) context;
            host.l().added.add(this);
        }
    }

    /** Create. */
    public void a(Bundle savedInstanceState) {
    }

    /** Make the view; null for none. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Detach. */
    public void x() {
    }

    /** The host activity, once attached. */
    public m c() {
        return host;
    }
}
