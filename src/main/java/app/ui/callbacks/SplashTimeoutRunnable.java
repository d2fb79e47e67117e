/*
 * Runnable that SplashAdHandler posts from a(int). It reads that handler's screen and calls
 * finishAndOpenNext only if adLoaded is still true at run time.
 */
package app.ui.callbacks;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashScreen;

public class SplashTimeoutRunnable implements Runnable {
    public final SplashAdHandler callback;

    public SplashTimeoutRunnable(SplashAdHandler splashAdHandler) {
        callback = splashAdHandler;
    }

    @Override
    public void run() {
        SplashScreen splashScreen = this.callback.screen;
        if (splashScreen.adLoaded) {
            SplashScreen.finishAndOpenNext(splashScreen);
        }
    }
}
