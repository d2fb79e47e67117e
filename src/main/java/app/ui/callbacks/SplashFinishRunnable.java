/*
 * Runnable that calls finishAndOpenNext on the SplashScreen only if adLoaded is true when it runs;
 * otherwise it does nothing.
 */
package app.ui.callbacks;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashScreen;

public class SplashFinishRunnable implements Runnable {
    public final SplashScreen screen;

    public SplashFinishRunnable(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (this.screen.adLoaded) {
            SplashScreen.finishAndOpenNext(this.screen);
        }
    }
}
