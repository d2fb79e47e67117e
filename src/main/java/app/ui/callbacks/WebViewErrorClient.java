package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.WebActivity;

public class WebViewErrorClient extends WebViewClient {
    public final WebActivity activity;

    public WebViewErrorClient(WebActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the error description as a short toast. The page load itself is left unchanged.
     */
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Toast.makeText(this.activity, description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Non-web schemes are handed off to other apps
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        // Any other scheme is opened through an external VIEW intent, with a toast when no app
        // handles it. Returning true stops the WebView from loading it itself.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
