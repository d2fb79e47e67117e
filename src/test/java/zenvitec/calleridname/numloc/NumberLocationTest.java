/*
 * Checks the number-location menu and its two code screens, and holds the pick helper that the
 * code-screen tests share to choose an autocomplete suggestion as a user would. The menu test
 * follows each button to the screen it starts, then checks that back starts the home screen and
 * finishes the menu. The map test checks that one codeLookup map on each screen answers both ways,
 * name to code and code to name, for every entry of the parallel name and code arrays.
 */
package zenvitec.calleridname.numloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zenvitec.calleridname.NumberLocation.ISD_Codes_List;
import zenvitec.calleridname.NumberLocation.NumberLocation;
import zenvitec.calleridname.NumberLocation.STD_Codes_List;
import zenvitec.calleridname.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class NumberLocationTest {

    /** Types into the box, waits for the filtered suggestions and taps the one reading item. */
    static void pick(AutoCompleteTextView input, String typed, String item) throws Exception {
        // The count before typing is the baseline: a change in it shows that the filter has
        // published its narrowed results.
        ListAdapter adapter = input.getAdapter();
        int all = adapter.getCount();
        input.requestFocus();
        input.setText(typed);
        // Filtering does not finish at once, so this polls up to 200 times, 10 ms apart, idling
        // the main looper each round: about two seconds at most. If the count never changes, the
        // loop just ends and the search below runs on whatever the adapter holds.
        for (int i = 0; i < 200 && adapter.getCount() == all; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric keeps the window GONE, so the drop-down the filter would open is opened here.
        input.showDropDown();
        // Lets the opened drop-down settle on the main looper before its items are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int p = 0; p < adapter.getCount(); p++) {
            if (adapter.getItem(p).equals(item)) {
                // Committing the completion at position p is how a tapped suggestion reaches the
                // box, and it marks the item as picked, which plain setText does not.
                input.onCommitCompletion(new CompletionInfo(p, p, item));
                return;
            }
        }
        // No suggestion equal to item fails the calling test and names both the typed prefix and
        // the missing item.
        throw new AssertionError(item + " not suggested for " + typed);
    }

    @Test
    public void menuOpensBothScreensAndBackGoesHome() {
        NumberLocation activity = Robolectric.buildActivity(NumberLocation.class).setup().get();
        activity.stdCodesButton.performClick();
        assertEquals(STD_Codes_List.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.isdCodesButton.performClick();
        assertEquals(ISD_Codes_List.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        // Back starts HomeActivity explicitly and also finishes the menu, which the next assertion
        // checks.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oneMapGivesEachNamesCodeAndEachCodesName() {
        STD_Codes_List std = Robolectric.buildActivity(STD_Codes_List.class).setup().get();
        // Names and codes are parallel arrays: entry i of one belongs to entry i of the other, and
        // both must be keys in the same map.
        for (int i = 0; i < std.cityNames.length; i++) {
            assertEquals(std.stdCodes[i], std.codeLookup.get(std.cityNames[i]));
            assertEquals(std.cityNames[i], std.codeLookup.get(std.stdCodes[i]));
        }
        ISD_Codes_List isd = Robolectric.buildActivity(ISD_Codes_List.class).setup().get();
        for (int i = 0; i < isd.countryNames.length; i++) {
            assertEquals(isd.isdCodes[i], isd.codeLookup.get(isd.countryNames[i]));
            assertEquals(isd.countryNames[i], isd.codeLookup.get(isd.isdCodes[i]));
        }
    }
}
