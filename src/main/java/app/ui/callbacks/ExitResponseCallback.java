/*
 * Handles the reply to ExitDataTask's request. On success it calls setAdTried with true on the
 * activity, prints the body and status code to stdout, stores the body in prefs under "exit_json",
 * saves the exit time, then runs checkExitTimeFor; failures are ignored.
 */
package app.ui.callbacks;

import app.config.ServerClient;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.BackActivity;

public class ExitResponseCallback implements ServerClient.ResponseListener {
    public final ExitDataTask task;

    public ExitResponseCallback(ExitDataTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(int statusCode, String responseBody) {
        BackActivity.setAdTried(this.task.activity, true);
        System.out.println("Response-" + responseBody);
        System.out.println("Code-" + statusCode);
        BackActivity.getPrefs(this.task.activity).putString("exit_json", responseBody);
        this.task.activity.saveExitTime();
        // Runs last, so the stored JSON and the saved exit time are already in place when it runs.
        BackActivity.checkExitTimeFor(this.task.activity);
    }

    @Override
    public void onFailure(int statusCode, String responseBody) {
    }
}
