/*
 * Tests Splash2Activity's start, rate, more-apps, share and privacy buttons, its permission
 * request and results, its ad slot online and offline, and how WebActivity handles links and load
 * errors. The started helper pops the next started intent and names it by target class, or by
 * action when it has no component, so explicit and implicit starts can be compared together. Most
 * checks read what an activity started through Robolectric's shadows rather than opening the next
 * screen.
 */
package zenvitec.calleridname.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebViewClient;
import app.config.AppConstants;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import zenvitec.calleridname.R;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.Splash2Activity;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.WebActivity;
import zenvitec.calleridname.activity.HomeActivity;

/** Splash2Activity's buttons and ad slot, the permission results and WebActivity's link rules. */
public class StartScreenTest extends SplashTestBase {
    Splash2Activity start() {
        return Robolectric.buildActivity(Splash2Activity.class).setup().get();
    }

    static String started(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Each call removes the intent it returns, so two calls read two successive starts.
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction();
    }

    @Test
    public void startWithAllPermissionsOpensHomeAndAsksForWriteSettings() {
        Splash2Activity a = start();
        // Without granted permissions the first tap requests them, which shows up as an
        // ACTION_REQUEST_PERMISSIONS start.
        a.findViewById(R.id.iv_start).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(a));
        // Granting exactly the permissions that were requested lets the second tap go on to home.
        shadowOf(app).grantPermissions(shadowOf(a).getLastRequestedPermission().requestedPermissions);
        a.findViewById(R.id.iv_start).performClick();
        assertEquals(HomeActivity.class.getName(), started(a));
        // While the write-settings app op keeps its default mode, nothing follows the home start.
        assertNull(shadowOf(a).getNextStartedActivity());
        // MODE_ERRORED denies write-settings for this app's uid and package, so the tap on a fresh
        // screen must also open the system write-settings page.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        a = start();
        a.findViewById(R.id.iv_start).performClick();
        // Compared as sets because the order of the two starts is not asserted.
        assertEquals(new HashSet<>(Arrays.asList(HomeActivity.class.getName(), Settings.ACTION_MANAGE_WRITE_SETTINGS)),
                new HashSet<>(Arrays.asList(started(a), started(a))));
    }

    @Test
    public void deniedPermissionsGiveRationaleDialogOrSettingsToast() {
        Splash2Activity a = start();
        a.findViewById(R.id.iv_start).performClick();
        PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // The results below must come back with the same code, 2000, and the same seven
        // permissions.
        assertEquals(2000, asked.requestCode);
        assertEquals(7, asked.requestedPermissions.length);
        int[] denied = new int[7];
        // -1 is PackageManager.PERMISSION_DENIED, so all seven are denied.
        Arrays.fill(denied, -1);

        // With a rationale due for CALL_PHONE, the denial shows the rationale dialog.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.CALL_PHONE", true);
        a.onRequestPermissionsResult(2000, asked.requestedPermissions, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission required for this app", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button requests again, so after idling the last request is a new
        // object.
        assertNotSame(asked, shadowOf(a).getLastRequestedPermission());

        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.CALL_PHONE", false);
        // With no rationale due, the same denial shows a toast pointing to settings instead of the
        // dialog.
        a.onRequestPermissionsResult(2000, asked.requestedPermissions, denied);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateMoreAppsAndShareSendTheirIntents() {
        Splash2Activity a = start();
        a.findViewById(R.id.iv_rate).performClick();
        assertEquals(AppConstants.playStoreUrl, shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.iv_moreapps).performClick();
        assertEquals(AppConstants.developerUrl, shadowOf(a).getNextStartedActivity().getDataString());
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.parse("content://media/external/images/media/1"), new ByteArrayOutputStream());
        a.findViewById(R.id.llvshare).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, which is unwrapped here.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(AppConstants.playStoreUrl));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The next image has no stream to be saved to: the text goes out alone.
        a.findViewById(R.id.llvshare).performClick();
        share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(AppConstants.playStoreUrl));
        assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // From here no activity resolves, so rate falls back to its toast.
        shadowOf(app).checkActivities(true);
        a.findViewById(R.id.iv_rate).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyLoadsTheBlogAndBackCloses() {
        Splash2Activity a = start();
        a.findViewById(R.id.privacy).performClick();
        // The privacy button's intent is replayed into a real WebActivity so its WebView load can
        // be checked.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(AppConstants.blogUrl, shadowOf(web.webView).getLastLoadedUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void webLinksOtherThanHttpGoOutAndErrorsToast() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // An https link returns false and stays in the WebView; a mailto link returns true and
        // leaves through a started intent with the same data.
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "https://a.example/"));
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "mailto:me@a.example"));
        assertEquals("mailto:me@a.example", shadowOf(web).getNextStartedActivity().getDataString());
        // The toast shows the error's description text.
        client.onReceivedError(web.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://a.example/");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(true);
        // With nothing to resolve the mailto intent, the link is still claimed (true) and a toast
        // says no app can open it.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "mailto:me@a.example"));
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineShowsTheAdContainerOfflineTheBanner() {
        Splash2Activity online = start();
        // Online, the native ad container is visible and the banner is only INVISIBLE, keeping its
        // space; offline, the container is GONE and the banner shows.
        assertEquals(View.VISIBLE, online.nativeAdContainer.getVisibility());
        assertEquals(View.INVISIBLE, online.bannerLayout.getVisibility());
        assertNotNull(online.nativeAd);
        offline();
        Splash2Activity off = start();
        assertEquals(View.GONE, off.nativeAdContainer.getVisibility());
        assertEquals(View.VISIBLE, off.bannerLayout.getVisibility());
    }
}
