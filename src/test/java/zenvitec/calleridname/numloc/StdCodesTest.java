/*
 * Tests the STD code screen's pick-and-search flow: a city picked from the suggestions shows its
 * code, the mode image switches to code search and clears the boxes, and a picked code shows both
 * its city and the code. A search without a fresh pick, including one after switching modes away
 * and back, shows a toast and clears the boxes.
 */
package zenvitec.calleridname.numloc;

import static org.junit.Assert.assertEquals;
import static zenvitec.calleridname.numloc.NumberLocationTest.pick;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zenvitec.calleridname.NumberLocation.STD_Codes_List;

@RunWith(RobolectricTestRunner.class)
public class StdCodesTest {

    @Test
    public void pickedCityShowsCodeAndPickedCodeShowsCity() throws Exception {
        STD_Codes_List a = Robolectric.buildActivity(STD_Codes_List.class).setup().get();
        pick(a.searchInput, "mum", "Mumbai");
        a.searchButton.performClick();
        assertEquals(View.VISIBLE, a.stdCodeText.getVisibility());
        // STD codes keep their leading zero, so they are compared as text: "022", not 22.
        assertEquals("022", a.stdCodeText.getText().toString());

        a.stdModeImage.performClick();
        assertEquals("", a.cityNameText.getText().toString() + a.stdCodeText.getText() + a.searchInput.getText());

        // Typing "014" must narrow the code suggestions before "0141" can be committed.
        pick(a.searchInput, "014", "0141");
        a.searchButton.performClick();
        assertEquals("Jaipur", a.cityNameText.getText().toString());
        assertEquals("0141", a.stdCodeText.getText().toString());
    }

    @Test
    public void searchWithoutPickToastsAndClears() throws Exception {
        STD_Codes_List a = Robolectric.buildActivity(STD_Codes_List.class).setup().get();
        pick(a.searchInput, "Pa", "Patna");
        a.searchButton.performClick();
        assertEquals("0612", a.stdCodeText.getText().toString());

        // A pick serves one search only: pressing search again without picking is handled as no
        // selection and clears even the city label.
        a.searchButton.performClick(); // no new pick
        assertEquals("Please select value from above list", ShadowToast.getTextOfLatestToast());
        assertEquals("", a.cityNameText.getText().toString() + a.stdCodeText.getText()
                + a.cityNameLabel.getText() + a.searchInput.getText());
    }

    @Test
    public void modeSwitchDropsThePick() throws Exception {
        STD_Codes_List a = Robolectric.buildActivity(STD_Codes_List.class).setup().get();
        pick(a.searchInput, "Del", "Delhi");
        // Switching to code mode and back to city mode drops the Delhi pick, so the following
        // search has nothing selected.
        a.stdModeImage.performClick();
        a.cityModeImage.performClick();
        a.searchButton.performClick();
        assertEquals("Please select value from above list", ShadowToast.getTextOfLatestToast());
    }
}
