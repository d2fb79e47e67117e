package app.ui.callbacks;

import app.config.ServerClient;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashActivity2;

public class SplashResponseCallback implements ServerClient.ResponseListener {
    public final SplashDataTask task;

    public SplashResponseCallback(SplashDataTask task) {
        this.task = task;
    }

    /**
     * Stores the body under "splash1_json" and records the splash time before refreshSplashData
     * runs, so both are already saved when it runs.
     */
    @Override
    public void onSuccess(int statusCode, String responseBody) {
        SplashActivity2.setFallbackLoaded(this.task.activity, true);
        System.out.println("Response-" + responseBody);
        System.out.println("Code-" + statusCode);
        SplashActivity2.getPrefs(this.task.activity).putString("splash1_json", responseBody);
        this.task.activity.saveSplashTime();
        SplashActivity2.refreshSplashData(this.task.activity);
    }

    /**
     * Failures change nothing: the flag, the cached JSON and the splash time keep their old
     * values.
     */
    @Override
    public void onFailure(int statusCode, String responseBody) {
    }
}
