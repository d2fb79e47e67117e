// Stand-in for the support library's activity base: an Activity with a fragment manager that
// saves and restores its fragments.
package a.a.a;

import a.j.a.n;

import android.app.Activity;
import android.os.Bundle;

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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        l().save(outState);
    }

    /** On a recreation, the fragments that were in containers come back, after the subclass's onCreate. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState != null) {
            l().restore(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        if (fragments != null) {
            fragments.detachAll();
        }
        super.onDestroy();
    }
}
