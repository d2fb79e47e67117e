/*
 * Shows the page at AppConstants.blogUrl in a WebView with JavaScript on and a WebViewErrorClient
 * attached; BACK always closes the activity.
 */
package zenvitec.calleridname.Splashexitmatrixapps34.activities;

import a.a.a.m;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.config.AppConstants;
import app.ui.callbacks.WebViewErrorClient;

import zenvitec.calleridname.R;

public class WebActivity extends m {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Lets page scripts open new windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewErrorClient(this));
        webView.loadUrl(AppConstants.blogUrl);
    }

    @Override
    public void onBackPressed() {
        // Finishes at once, so BACK never steps back through the WebView's own page history.
        finish();
    }


}
