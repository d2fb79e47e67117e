/*
 * Holds a BackActivity and an AppStoreAdapter and, when run, sets that adapter on the activity's
 * gridView, replacing any adapter the grid already had.
 */
package app.ui.callbacks;

import app.appstore.AppStoreAdapter;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.BackActivity;

public class ExitAdapterSetter implements Runnable {
    public final BackActivity activity;
    public final AppStoreAdapter adapter;

    public ExitAdapterSetter(BackActivity activity, AppStoreAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        activity.gridView.setAdapter(adapter);
    }
}
