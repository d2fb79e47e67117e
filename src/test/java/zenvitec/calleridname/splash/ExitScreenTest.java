/*
 * Tests the exit screen reached by pressing back on Splash2Activity: its grid loads the exit list
 * from the catalog folder, a tapped app opens its store link, back shows a dialog whose back
 * button returns to Splash2Activity, and whose exit button finishes the screen. The second test
 * checks the cache: a five-hour-old exit list is shown at once, while a seven-hour-old empty one
 * is replaced by the served list.
 */
package zenvitec.calleridname.splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import zenvitec.calleridname.R;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.BackActivity;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.Splash2Activity;

/** Back on Splash2Activity opens the exit screen; its dialog goes back or leaves. */
public class ExitScreenTest extends SplashTestBase {

    @Test
    public void backOpensExitListWhoseDialogGoesBackOrLeaves() throws Exception {
        Splash2Activity start = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        start.onBackPressed();
        Intent toExit = shadowOf(start).getNextStartedActivity();
        assertEquals(BackActivity.class.getName(), toExit.getComponent().getClassName());
        // Building BackActivity from the captured intent hands it whatever extras Splash2Activity
        // set.
        BackActivity exit = Robolectric.buildActivity(BackActivity.class, toExit).setup().get();
        // The served list does not arrive at once, so the test polls until the first grid item is
        // Exit App.
        waitFor(() -> "Exit App".equals(firstName(exit.gridView)));
        shadowOf(exit.gridView).performItemClick(0);
        // list() builds the link from the app name with spaces turned into dots.
        assertEquals("market://details?id=Exit.App", shadowOf(exit).getNextStartedActivity().getDataString());

        exit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_back).performClick();
        // The dialog must already be dismissed before the intent back to Splash2Activity is
        // checked.
        assertFalse(dialog.isShowing());
        assertEquals(Splash2Activity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());

        exit.onBackPressed();
        // The exit button is found through the dialog captured after the first back press.
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitListFollowsTheSameCacheRules() throws Exception {
        cache("exit_json", list("Cached Exit"), "time_of_get_app_exit", 5);
        assertEquals("Cached Exit", firstName(Robolectric.buildActivity(BackActivity.class).setup().get().gridView));
        // Seven hours is past the cache limit and the stored list is empty, so the screen must
        // fetch and show Exit App.
        cache("exit_json", list(), "time_of_get_app_exit", 7);
        BackActivity stale = Robolectric.buildActivity(BackActivity.class).setup().get();
        waitFor(() -> "Exit App".equals(firstName(stale.gridView)));
    }
}
