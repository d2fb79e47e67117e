/*
 * Gives each splash test its own catalog server reading JSON files from a temporary folder, plus
 * helpers to write those files, seed the preference cache with an age, cut the network and poll
 * for background work. startCatalog writes the default splash and exit lists, starts the server on
 * the folder and points ServerClient and the registration URL at it; stopCatalog stops it after
 * every test. Tests call serve and cache before building the activity under test.
 */
package zenvitec.calleridname.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import app.config.AppConstants;
import app.config.PreferenceStore;
import app.config.ServerClient;
import app.model.DialingInfo;
import catalog.CatalogServer;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the catalog stand-in on a folder of the test's own lists and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class SplashTestBase {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    CatalogServer server;
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startCatalog() throws Exception {
        // Paths are relative to the folder root, and the default lists are written before the
        // server starts.
        serve("splash_34/1305", list("Served App"));
        serve("exit_34/1305", list("Exit App"));
        server = CatalogServer.start(dir.getRoot());
        // baseUrl is a static field, so it is set again before every test, which also undoes any
        // change a previous test made to it.
        ServerClient.baseUrl = server.baseUrl();
        AppConstants.serverUrl = server.baseUrl() + "register";
    }

    @After
    public void stopCatalog() {
        server.stop();
    }

    void serve(String path, String json) throws Exception {
        File f = new File(dir.getRoot(), path);
        // mkdirs creates the nested folder the path names before the file is written.
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), json);
    }

    static String list(String... names) {
        StringBuilder s = new StringBuilder("{\"data\":[");
        for (String n : names) {
            s.append(s.length() > 9 ? "," : "").append("{\"application_name\":\"").append(n)
                    .append("\",\"application_link\":\"market://details?id=").append(n.replace(' ', '.'))
                    .append("\",\"icon\":\"i.png\"}");
        }
        return s.append("]}").toString();
    }

    void cache(String key, String json, String timeKey, int hoursAgo) {
        PreferenceStore p = PreferenceStore.getInstance(app);
        p.putString(key, json);
        // The fetch time is stored as dd-MM-yyyy HH:mm:ss text in local time, hoursAgo hours
        // before now; 3600_000L is milliseconds per hour and its long type keeps the product from
        // overflowing int.
        p.putString(timeKey, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - hoursAgo * 3600_000L)));
    }

    void offline() {
        // With no active network info set on the connectivity shadow, the device counts as
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String firstName(GridView grid) {
        // Returns null while the grid has no adapter, so waitFor keeps polling instead of
        // throwing.
        return grid.getAdapter() == null ? null : ((DialingInfo) grid.getAdapter().getItem(0)).name;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart, about five seconds, idling the main looper each
        // round so posted results reach the views; the final assert fails the test if done never
        // turns true.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
