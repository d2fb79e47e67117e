/*
 * Runnable that requests splash data for SplashActivity2 through ServerClient; the reply goes to a
 * SplashResponseCallback, which reaches the activity through this task.
 */
package app.ui.callbacks;

import app.config.AppConstants;
import app.config.ServerClient;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashActivity2;

public class SplashDataTask implements Runnable {
    /**
     * Public so SplashResponseCallback can get back to the activity through the task.
     */
    public final SplashActivity2 activity;

    public SplashDataTask(SplashActivity2 activity) {
        this.activity = activity;
    }

    /**
     * The request path is "splash_34/" followed by AppConstants.catalogAppId.
     * SplashResponseCallback handles the reply.
     */
    @Override
    public void run() {
        // For example, a catalogAppId of 12 gives the path "splash_34/12".
        String path = new StringBuilder("splash_34/").append(AppConstants.catalogAppId).toString();
        ServerClient.request("", path, false, new SplashResponseCallback(this));
    }
}
