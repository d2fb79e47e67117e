/*
 * Runnable that starts the exit-screen data request for a BackActivity through ServerClient; the
 * reply goes to an ExitResponseCallback that reaches the activity through this task.
 */
package app.ui.callbacks;

import app.config.AppConstants;
import app.config.ServerClient;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.BackActivity;

public class ExitDataTask implements Runnable {
    /**
     * Public so ExitResponseCallback can get back to the activity through the task.
     */
    public final BackActivity activity;

    public ExitDataTask(BackActivity activity) {
        this.activity = activity;
    }

    /**
     * The request path is "exit_34/" followed by AppConstants.catalogAppId. The reply goes to
     * ExitResponseCallback.
     */
    @Override
    public void run() {
        // For example, a catalogAppId of 7 gives the path "exit_34/7".
        String path = new StringBuilder(
                "exit_34/"
        ).append(AppConstants.catalogAppId).toString();
        ServerClient.request("", path, false, new ExitResponseCallback(this));
    }
}
