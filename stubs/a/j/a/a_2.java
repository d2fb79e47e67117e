// Stand-in for the support library's BackStackRecord: the transaction, run at once on commit.
package a.j.a;

import a.a.a.m;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Commit runs attach, create and view for each added fragment at once, unlike the support library,
 * which schedules commits; only animation c plays.
 */
public class a_2 extends B {
    /** Enter, exit, pop-enter and pop-exit animation resources (0 = none). */
    public int c, d, e, f;
    private final m host;
    private final List<Integer> containers = new ArrayList<>();
    private final List<g> fragments = new ArrayList<>();

    a_2(m host) {
        this.host = host;
    }

    @Override
    public B a(int containerId, g fragment) {
        containers.add(containerId);
        fragments.add(fragment);
        return this;
    }

    @Override
    public int a() {
        for (int k = 0; k < fragments.size(); k++) {
            g fragment = fragments.get(k);
            ViewGroup container = host.findViewById(containers.get(k));
            fragment.container = containers.get(k);
            fragment.a(host);
            fragment.a((Bundle) null);
            View view = fragment.a(host.getLayoutInflater(), container, null);
            if (view != null) {
                container.addView(view);
                if (c != 0) {
                    view.startAnimation(AnimationUtils.loadAnimation(host, c));
                }
            }
        }
        return -1;
    }
}
