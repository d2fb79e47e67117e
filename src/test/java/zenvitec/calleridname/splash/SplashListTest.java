/*
 * Covers the launch screen and the more-apps grid against the catalog server that SplashTestBase
 * starts. The launch test checks one registration that a second launch does not repeat, the
 * five-second hand-over to the grid and the stored gm flag; the grid tests check an app tap, the
 * toast shown when no store app resolves, and the start button. The cache tests seed a stored list
 * and fetch time some hours back and check when the grid shows the cache and when it shows the
 * served list, and that empty or failed replies leave the shown list alone.
 */
package zenvitec.calleridname.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.config.PreferenceStore;
import app.config.ServerClient;
import app.ui.callbacks.SplashDataTask;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import zenvitec.calleridname.R;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.Splash2Activity;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashActivity2;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashScreen;

/** The launch and the more-apps grid, with the 6-hour cache rules. */
public class SplashListTest extends SplashTestBase {

    SplashActivity2 grid() {
        return Robolectric.buildActivity(SplashActivity2.class).setup().get();
    }

    @Test
    public void launchRegistersOnceAndHandsOverAfterFiveSeconds() throws Exception {
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Registration posts to AppConstants.serverUrl, which the base class points at the
        // server's register path, so the server records it.
        waitFor(() -> server.registrations().size() == 1);
        assertTrue(server.registrations().get(0).contains("Caller Name ID"));
        // Moving the main looper's clock on by five seconds fires the delayed hand-over without a
        // real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(SplashActivity2.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
        // The first launch stores gm as "1"; the second launch below must not register again.
        assertEquals("1", s.prefs.getString("gm", ""));

        Robolectric.buildActivity(SplashScreen.class).setup();
        // The sleep gives a registration sent off the main thread time to reach the server, so a
        // count still at 1 shows that none was sent.
        Thread.sleep(300);
        assertEquals(1, server.registrations().size());
    }

    @Test
    public void gridShowsServedAppsWhoseTapOpensTheLink() throws Exception {
        SplashActivity2 a = grid();
        waitFor(() -> "Served App".equals(firstName(a.appGrid)));
        shadowOf(a.appGrid).performItemClick(0);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=Served.App", view.getDataString());
        // With checkActivities on, a start that no installed activity resolves fails, so the same
        // tap takes the toast path instead.
        shadowOf(a.getApplication()).checkActivities(true);
        shadowOf(a.appGrid).performItemClick(0);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.iv_start).performClick();
        assertEquals(Splash2Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cacheServesUnderSixHoursOrOffline() throws Exception {
        // Five hours old: the cached list is on the grid straight after setup, with no waiting.
        cache("splash1_json", list("Cached App"), "time_of_get_app_splash", 5);
        SplashActivity2 fresh = grid();
        assertEquals("Cached App", firstName(fresh.appGrid));

        // Six hours old already counts as stale, so the grid fetches and shows the served list.
        cache("splash1_json", list("Cached App"), "time_of_get_app_splash", 6);
        SplashActivity2 stale = grid();
        waitFor(() -> "Served App".equals(firstName(stale.appGrid)));

        // Even a thirty-hour-old cache is shown when there is no active network.
        cache("splash1_json", list("Cached App"), "time_of_get_app_splash", 30);
        offline();
        assertEquals("Cached App", firstName(grid().appGrid));
    }

    @Test
    public void emptyListRefetchesButAnEmptyReplyKeepsTheShownList() throws Exception {
        // An empty cached list is fetched again even at zero hours old.
        cache("splash1_json", list(), "time_of_get_app_splash", 0);
        SplashActivity2 a = grid();
        waitFor(() -> "Served App".equals(firstName(a.appGrid)));

        serve("splash_34/1305", list());
        // Runs the task directly on the test thread with the served list now empty: the empty
        // reply is stored, yet the grid's appList keeps Served App.
        new SplashDataTask(a).run();
        assertEquals(list(), PreferenceStore.getInstance(a).getString("splash1_json"));
        assertEquals("Served App", a.appList.get(0).name);
    }

    @Test
    public void serverFailureKeepsTheCache() throws Exception {
        cache("splash1_json", list("Cached App"), "time_of_get_app_splash", 1);
        SplashActivity2 a = grid();
        PreferenceStore p = PreferenceStore.getInstance(a);
        String time = p.getString("time_of_get_app_splash");

        // First the server has no list file to answer with, then baseUrl points at port 1 so the
        // connection itself fails.
        new java.io.File(dir.getRoot(), "splash_34/1305").delete();
        new SplashDataTask(a).run();
        ServerClient.baseUrl = "http://127.0.0.1:1/";
        new SplashDataTask(a).run();
        // Neither failure replaces the cached list or moves its fetch time, and the grid still
        // shows the cache.
        assertEquals(list("Cached App"), p.getString("splash1_json"));
        assertEquals(time, p.getString("time_of_get_app_splash"));
        assertEquals("Cached App", firstName(a.appGrid));
    }
}
