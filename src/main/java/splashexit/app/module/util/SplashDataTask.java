/*
 * Sends the registration POST on the task's background thread. doInBackground hands its first
 * argument to ServerClient.send, which blocks until the reply arrives and then calls onSuccess or
 * onFailure on that same thread.
 */
package splashexit.app.module.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.config.AppConstants;
import app.config.ServerClient;

/**
 * The once-per-install registration: POSTs the app name it is executed with to
 * AppConstants.serverUrl.
 */
public class SplashDataTask extends AsyncTask<String, Void, Void> implements ServerClient.ResponseListener {
    public final Context context;

    public SplashDataTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... names) {
        // Only names[0] is sent, so execute must be given at least one name. The callbacks run on
        // the worker thread, so they must not touch views. On a connection error the status is 0
        // and the body is the exception's text.
        ServerClient.send(AppConstants.serverUrl, names[0], true, this);
        return null;
    }

    @Override
    public void onSuccess(int statusCode, String responseBody) {
        Log.d("TAG", "Registered: " + statusCode);
    }

    @Override
    public void onFailure(int statusCode, String responseBody) {
        Log.e("TAG", "Registration failed: " + statusCode + " " + responseBody);
    }
}
