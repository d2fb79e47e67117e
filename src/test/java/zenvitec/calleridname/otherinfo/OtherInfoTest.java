/*
 * Walks the Other Info menu and the screens it opens: each menu entry starts its own screen and
 * back starts home, the SIM grid opens an operator's code list whose call button dials that code,
 * and the bank list dials the tapped bank's number. Rows in the grids repeat the same view ids, so
 * the views helper collects every view with a given id under a root, in child order, and tests
 * pick rows by index. assertStarted pops the next started intent and checks its target class.
 */
package zenvitec.calleridname.otherinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import zenvitec.calleridname.R;
import zenvitec.calleridname.activity.AllSimListActivity;
import zenvitec.calleridname.activity.Bank_service_activity;
import zenvitec.calleridname.activity.Device_info_activity;
import zenvitec.calleridname.activity.HomeActivity;
import zenvitec.calleridname.activity.Other_Info;
import zenvitec.calleridname.activity.SimActivity;
import zenvitec.calleridname.activity.System_usage_activity;

@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the grids lay out every logo and all eight code rows.
@Config(qualifiers = "h900dp")
public class OtherInfoTest {

    @Test
    public void otherInfoEntriesOpenTheirScreensAndBackOpensHome() {
        Other_Info menu = Robolectric.buildActivity(Other_Info.class).setup().get();
        // entries and screens are parallel arrays: a click on entries[i] must start screens[i].
        int[] entries = {R.id.simcardInfo, R.id.bank, R.id.system_usage, R.id.deviceInfo};
        Class<?>[] screens = {AllSimListActivity.class, Bank_service_activity.class,
                System_usage_activity.class, Device_info_activity.class};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            assertStarted(menu, screens[i]);
        }
        menu.onBackPressed();
        assertStarted(menu, HomeActivity.class);
    }

    @Test
    public void simLogoOpensOperatorCodesAndCallDialsEncodedCode() {
        AllSimListActivity grid = Robolectric.buildActivity(AllSimListActivity.class).setup().get();
        List<View> logos = views(grid.findViewById(R.id.rcSimList), R.id.layoutMain);
        // Twelve logos, one per simList entry that the next test walks through.
        assertEquals(12, logos.size());
        // The logo at index 2 must open SimActivity for the operator shown as Reliance, whose
        // first code is *367#.
        logos.get(2).performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(SimActivity.class.getName(), open.getComponent().getClassName());

        SimActivity sim = Robolectric.buildActivity(SimActivity.class, open).setup().get();
        assertEquals("Reliance", ((TextView) sim.findViewById(R.id.tv_free)).getText().toString());
        List<View> codes = views(sim.findViewById(R.id.rcDetailList), R.id.txtdesc);
        assertEquals("*367#", ((TextView) codes.get(0)).getText().toString());
        // The call button of the eighth code row dials its code; the tel URI carries each #
        // percent-encoded as %23.
        views(sim.findViewById(R.id.rcDetailList), R.id.callBtn).get(7).performClick();
        Intent dial = shadowOf(sim).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:*%2306%23", dial.getDataString());

        // Each back button starts the screen above it: SimActivity starts the grid, and the grid
        // starts Other Info.
        sim.findViewById(R.id.back).performClick();
        assertStarted(sim, AllSimListActivity.class);
        grid.findViewById(R.id.back).performClick();
        assertStarted(grid, Other_Info.class);
    }

    @Test
    public void everyLogoOpensItsOwnOperatorWithACodePerTitle() {
        AllSimListActivity grid = Robolectric.buildActivity(AllSimListActivity.class).setup().get();
        List<View> logos = views(grid.findViewById(R.id.rcSimList), R.id.layoutMain);
        for (int i = 0; i < logos.size(); i++) {
            logos.get(i).performClick();
            // The position extra carries the logo index, so logo i must open operator i; -1 would
            // mean the extra is absent.
            assertEquals(i, shadowOf(grid).getNextStartedActivity().getIntExtra("position", -1));
            String[] codes = AllSimListActivity.simList.get(i).sim.details;
            // Indexing with the last title needs each operator's details array to be at least as
            // long as titles, and the last code to be present.
            assertNotNull(codes[AllSimListActivity.titles.length - 1]);
        }
        assertEquals("JIO", AllSimListActivity.simList.get(11).title);
    }

    @Test
    public void bankTapDialsItsNumberAndBackOpensOtherInfo() {
        Bank_service_activity bank = Robolectric.buildActivity(Bank_service_activity.class).setup().get();
        ListView list = bank.findViewById(R.id.bankList);
        // Each list item joins the bank name and its number with a newline.
        assertEquals("State Bank of India\n09223766666", list.getAdapter().getItem(0));
        // Tapping item 1 dials that bank's number, which must reach the dialer URI unchanged.
        shadowOf(list).performItemClick(1);
        Intent dial = shadowOf(bank).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18002703333", dial.getDataString());

        bank.findViewById(R.id.backBtn).performClick();
        assertStarted(bank, Other_Info.class);
    }

    /**
     * If nothing was started, getNextStartedActivity returns null and the call on it throws,
     * failing the test as well.
     */
    private static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first walk that adds root and then each matching descendant in child order, so index i
     * is the i-th matching row laid out.
     */
    private static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }
}
