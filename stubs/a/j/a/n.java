// Stand-in for the support library's FragmentManager: begins transactions, detaches fragments, and
// brings back the ones in containers when the activity is recreated.
package a.j.a;

import a.a.a.m;

import android.os.Bundle;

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

    /** Saves the class and container of each fragment that a transaction put in a container. */
    public void save(Bundle state) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> containers = new ArrayList<>();
        for (g fragment : added) {
            if (fragment.container != 0) {
                names.add(fragment.getClass().getName());
                containers.add(fragment.container);
            }
        }
        state.putStringArrayList("a.j.a.n.names", names);
        state.putIntegerArrayList("a.j.a.n.containers", containers);
    }

    /** Makes the saved fragments anew, each through its no-argument constructor, into its container. */
    public void restore(Bundle state) {
        ArrayList<String> names = state.getStringArrayList("a.j.a.n.names");
        ArrayList<Integer> containers = state.getIntegerArrayList("a.j.a.n.containers");
        B transaction = a();
        try {
            for (int k = 0; k < names.size(); k++) {
                transaction.a(containers.get(k), (g) Class.forName(names.get(k)).getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment", e);
        }
        transaction.a();
    }
}
