/*
 * Runnable that, when run, sets a prepared AppStoreAdapter on the grid returned by
 * SplashActivity2.getAppGrid. That grid must exist by then, or setAdapter throws
 * NullPointerException.
 */
package app.ui.callbacks;

import app.appstore.AppStoreAdapter;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashActivity2;

public class SplashAdapterSetter implements Runnable {
    public final SplashActivity2 activity;
    public final AppStoreAdapter adapter;

    public SplashAdapterSetter(SplashActivity2 activity, AppStoreAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        SplashActivity2.getAppGrid(activity).setAdapter(adapter);
    }
}
