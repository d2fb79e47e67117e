package app.ui.callbacks;

import app.config.AppConstants;
import app.config.ServerClient;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashActivity2;

public class SplashDataTask implements Runnable {
    public final SplashActivity2 activity;

    public SplashDataTask(SplashActivity2 activity) {
        this.activity = activity;
    }

    /**
     * The request path is "splash_34/" followed by AppConstants.reviewRequestCode.
     * SplashResponseCallback handles the reply.
     */
    @Override
    public void run() {
        String builder = new StringBuilder("splash_34/").append(AppConstants.reviewRequestCode).toString();
        ServerClient.request("", builder, false, new SplashResponseCallback(this));
    }
}
