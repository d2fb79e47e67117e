/*
 * main runs Host through JUnitCore, prints each failure's trace and exits with 0 only when Host
 * passes. Host's single test points ServerClient.baseUrl and AppConstants.serverUrl at a local
 * CatalogServer before the first activity is built. It then loops: it advances the main looper,
 * looks for a started intent first on the current activity and then on the application, and builds
 * the activity that intent names. show measures, lists and captures a screen using print, and the
 * server is stopped however the loop ends.
 */
package zenvitec.calleridname;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.config.AppConstants;
import app.config.ServerClient;
import catalog.CatalogServer;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashActivity2;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashScreen;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host: serves the catalog stand-in on 127.0.0.1, launches
 * SplashScreen, lets time pass on the main looper, starts each activity the app asks for, and prints
 * and saves each screen that comes up. It stops once SplashActivity2's grid shows its apps.
 */
public class AppStart {
    public static void main(String[] args) {
        // Robolectric loads the host class again in its own class loader: hand the folder on as a property.
        System.setProperty("catalog.folder", args[0]);
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {
        /**
         * Counts saved screens; it prefixes each file name, so the files sort in the order the
         * screens were shown.
         */
        int shown = 0;

        @Test
        public void start() throws Exception {
            CatalogServer server = CatalogServer.start(new File(System.getProperty("catalog.folder")));
            // Both are set before SplashScreen is built, so requests made through them go to the
            // local server.
            ServerClient.baseUrl = server.baseUrl();
            AppConstants.serverUrl = server.baseUrl() + "register";
            try {
                Activity current = Robolectric.buildActivity(SplashScreen.class).setup().get();
                show(current);
                // 200 steps of 100 ms give 20 s of looper time. The 20 ms real sleep leaves
                // background threads time to finish and post back.
                for (int step = 0; step < 200; step++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                    Intent next = shadowOf(current).getNextStartedActivity();
                    if (next == null) {
                        // Starts made from the application context are recorded on the application
                        // rather than the activity, so both are checked.
                        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    }
                    if (next != null) {
                        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                        // Built with the started intent, so its extras reach onCreate; the
                        // previous activity is left as it is.
                        current = Robolectric.buildActivity(type, next).setup().get();
                    }
                    if (current instanceof SplashActivity2) {
                        GridView grid = SplashActivity2.getAppGrid((SplashActivity2) current);
                        if (grid.getAdapter() != null && grid.getAdapter().getCount() > 0) {
                            // A further 500 ms lets work posted after the adapter was set run
                            // before the final capture.
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                            show(current);
                            return;
                        }
                    } else if (next != null) {
                        show(current);
                    }
                }
                // Reached when 200 steps pass without the grid filling; the test still passes,
                // since nothing here fails it.
                System.out.println("The app grid did not come up.");
            } finally {
                server.stop();
            }
        }

        void show(Activity activity) throws Exception {
            View decor = activity.getWindow().getDecorView();
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            // EXACTLY specs force the decor to the display size; without measure and layout the
            // views would have no size and would draw nothing.
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
            System.out.println("== Screen: " + activity.getClass().getName());
            print(decor, "  ");
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The folder comes from the start.out property, with target/screens as the default;
            // mkdirs does nothing when it already exists.
            File folder = new File(System.getProperty("start.out", "target/screens"));
            folder.mkdirs();
            // The first screen, if it is SplashScreen, saves as 1-SplashScreen.png.
            File png = new File(folder, (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + png);
        }

        void print(View view, String indent) {
            // INVISIBLE and GONE views are skipped together with their whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Only ids in the app's own package are named, where the top byte is 0x7f as in
            // 0x7f0a0123; NO_ID (-1) fails the > 0 test.
            String line = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                    ? view.getResources().getResourceEntryName(view.getId()) : null;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                // A view with id title and text Hi prints as title: "Hi"; text with no named id
                // prints as the quoted text alone.
                line = (line == null ? "" : line + ": ") + '"' + ((TextView) view).getText() + '"';
            }
            if (line != null) {
                System.out.println(indent + line);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Children keep the parent's indent, so the listing is flat.
                    print(group.getChildAt(i), indent);
                }
            }
        }
    }
}
