// Stand-in for the support library's activity base: an Activity with a fragment manager.
package a.a.a;

import a.j.a.n;

import android.app.Activity;

public class m extends Activity {
    private n fragments;

    /** This activity's fragment manager, made on first use. */
    public n l() {
        if (fragments == null) {
            fragments = new n(this);
        }
        return fragments;
    }

    @Override
    protected void onDestroy() {
        if (fragments != null) {
            fragments.detachAll();
        }
        super.onDestroy();
    }
}
