/*
 * Confirm handler for ISD code mode. It mirrors the country-name handler with the lookup direction
 * reversed. It needs selectedCountryCode from the list, displays that code and fills in the
 * country name from codeLookup, keyed by the displayed code. Without a selection it shows a toast
 * and blanks every field.
 */
package app.dialcode.ui;

import android.view.View;
import android.widget.Toast;

import zenvitec.calleridname.NumberLocation.ISD_Codes_List;

public class IsdSearchListener implements View.OnClickListener {

    public final ISD_Codes_List activity;

    public IsdSearchListener(ISD_Codes_List activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only NullPointerException is caught here, and any other exception propagates out of
        // onClick.
        try {
            if(activity.selectedCountryCode == null){
                Toast.makeText(activity, "Please select value from above list", Toast.LENGTH_SHORT).show();
                activity.countryNameLabel.setText("");
                activity.countryCodeLabel.setText("");
                activity.countryNameText.setText("");
                activity.countryCodeText.setText("");
                activity.searchInput.setText("");
            }else{
                activity.showResultViews();
                activity.countryNameLabel.setText("Country Name:");
                activity.countryCodeLabel.setText("Country Code:");
                // The code is turned into a string with toString before it is used as the key, so
                // a selected code of 91 is looked up as "91".
                activity.countryCodeText.setText(activity.selectedCountryCode.toString());
                // the lookup also maps a code back to its country name
                activity.countryNameText.setText(activity.codeLookup.get(activity.countryCodeText.getText().toString()));
                // Clearing both selections after a result forces a fresh list pick before the next
                // confirm.
                activity.selectedCountryCode = null;
                activity.selectedCountryName = null;
            }
        }
        catch (NullPointerException e)
        {
        }
    }
}
