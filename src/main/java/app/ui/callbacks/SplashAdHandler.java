/*
 * Ad callbacks for SplashScreen. d() calls openNext only when the interstitial's a() returns true
 * and adLoaded is set, then clears the flag. a() finishes the screen, a(int) posts a
 * SplashTimeoutRunnable after 5000 ms, and c() and e() do nothing.
 */
package app.ui.callbacks;

import android.os.Handler;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashScreen;

public class SplashAdHandler extends b.c.b.a.a.b_2 {
    public final SplashScreen screen;

    public SplashAdHandler(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public void d() {
        if (this.screen.interstitialAd.a() && this.screen.adLoaded) {
            SplashScreen.openNext(this.screen);
            // Clearing adLoaded after openNext makes a later d() call, or a pending
            // SplashTimeoutRunnable, skip opening the next screen again.
            this.screen.adLoaded = false;
            this.screen.interstitialAd.a_5.c();
        }
    }

    @Override
    public void a() {
        this.screen.finish();
    }

    @Override
    public void a(int errorCode) {
        // Retry opening the next screen after a delay
        new Handler().postDelayed(
                new SplashTimeoutRunnable(this), 5000L
        );
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }
}
