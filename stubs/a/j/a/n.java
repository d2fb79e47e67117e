// Stand-in for the support library's FragmentManager: begins transactions and detaches fragments.
package a.j.a;

import a.a.a.m;

import java.util.ArrayList;
import java.util.List;

public class n {
    private final m host;
    final List<g> added = new ArrayList<>();

    public n(m host) {
        this.host = host;
    }

    public B a() {
        return new a_2(host);
    }

    /** Detaches every fragment attached to the host; its onDestroy calls this. */
    public void detachAll() {
        for (g fragment : added) {
            fragment.x();
        }
        added.clear();
    }
}
