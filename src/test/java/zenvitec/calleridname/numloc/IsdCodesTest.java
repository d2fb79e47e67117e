/*
 * Drives the ISD code screen in both directions: a country name picked from the suggestions and
 * searched fills in its code, tapping the mode image switches to code search and empties the name,
 * code and input boxes, and a picked code then shows its country. Typed text that was never picked
 * makes search show a toast and clear the boxes.
 */
package zenvitec.calleridname.numloc;

import static org.junit.Assert.assertEquals;
import static zenvitec.calleridname.numloc.NumberLocationTest.pick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zenvitec.calleridname.NumberLocation.ISD_Codes_List;

@RunWith(RobolectricTestRunner.class)
public class IsdCodesTest {

    @Test
    public void pickedCountryShowsCodeAndPickedCodeShowsCountry() throws Exception {
        ISD_Codes_List a = Robolectric.buildActivity(ISD_Codes_List.class).setup().get();
        // pick waits until "Ne" has narrowed the suggestion list before it commits "Nepal", so the
        // screen records a real selection.
        pick(a.searchInput, "Ne", "Nepal");
        a.searchButton.performClick();
        assertEquals("977", a.countryCodeText.getText().toString());

        a.isdModeImage.performClick();
        // Joining the three texts checks in one assertion that every box is empty after the mode
        // switch.
        assertEquals("", a.countryNameText.getText().toString() + a.countryCodeText.getText() + a.searchInput.getText());

        pick(a.searchInput, "9", "91");
        a.searchButton.performClick();
        assertEquals("India", a.countryNameText.getText().toString());
    }

    @Test
    public void codeSearchWithoutPickToastsAndClears() throws Exception {
        ISD_Codes_List a = Robolectric.buildActivity(ISD_Codes_List.class).setup().get();
        a.isdModeImage.performClick();
        // setText alone commits no suggestion, so the screen has nothing selected when search is
        // pressed.
        a.searchInput.setText("44");
        a.searchButton.performClick();
        assertEquals("Please select value from above list", ShadowToast.getTextOfLatestToast());
        assertEquals("", a.searchInput.getText().toString() + a.countryNameText.getText());
    }
}
