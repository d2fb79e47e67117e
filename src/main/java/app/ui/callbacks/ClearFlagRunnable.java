package app.ui.callbacks;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.Splash2Activity;

public class ClearFlagRunnable implements Runnable {
    public final Splash2Activity activity;

    public ClearFlagRunnable(Splash2Activity activity) {
        this.activity = activity;
    }

    /**
     * Only resets exit to false. Running it more than once has the same effect.
     */
    @Override
    public void run() {
        this.activity.exit = false;
    }
}
