/*
 * Callbacks for SplashActivity2: each a() call runs loadInterstitial on the activity, and d() and
 * e() are left empty, so only a() has an effect.
 */
package app.ui.callbacks;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashActivity2;

public class SplashAdLoadHandler extends b.c.b.a.a.b_2 {
    public final SplashActivity2 activity;

    public SplashAdLoadHandler(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        SplashActivity2.loadInterstitial(this.activity);
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
