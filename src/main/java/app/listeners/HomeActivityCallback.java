/*
 * Subclass of b_2 bound to one HomeActivity. Its a() override calls
 * HomeActivity.loadAdMobInterstitial for that activity, while d() and e() have empty bodies.
 */
package app.listeners;

import b.c.b.a.a.b_2;
import zenvitec.calleridname.activity.HomeActivity;

public class HomeActivityCallback extends b_2 {
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        HomeActivity.loadAdMobInterstitial(activity);
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }
}
