/*
 * Switches the ISD screen to country-name search. It swaps the two mode icons, sets a text
 * keyboard with a country hint, and empties the search box and the result fields. It then calls
 * showCountryNameSearch.
 */
package app.dialcode.ui;

import android.text.InputType;
import android.view.View;

import zenvitec.calleridname.NumberLocation.ISD_Codes_List;
import zenvitec.calleridname.R;

public class CountryModeClickListener implements View.OnClickListener {

    public final ISD_Codes_List activity;

    public CountryModeClickListener(ISD_Codes_List activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.countryModeImage.setImageResource(R.drawable.find_country_p);
        activity.isdModeImage.setImageResource(R.drawable.find_isd);
        activity.searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
        // setText(null) displays an empty field, just as an empty string would.
        activity.searchInput.setText(null);
        activity.searchInput.setHint("Enter Country Name");
        activity.countryNameText.setText(null);
        // clearComposingText drops any unfinished input-method composition, so no stray text stays
        // underlined in the cleared field.
        activity.countryNameText.clearComposingText();
        activity.countryCodeText.setText(null);
        activity.countryCodeText.clearComposingText();
        activity.countryNameLabel.setText(null);
        activity.countryNameLabel.clearComposingText();
        activity.countryCodeLabel.setText(null);
        activity.showCountryNameSearch();
    }
}
