/*
 * Confirm handler for country-name mode. It depends on selectedCountryName, which the activity
 * sets when the user picks from the list. With no pick it shows a toast and blanks every field.
 * Otherwise it shows the name, looks up its code in codeLookup and then clears both selections.
 */
package app.dialcode.ui;

import android.view.View;
import android.widget.Toast;

import zenvitec.calleridname.NumberLocation.ISD_Codes_List;

public class CountryNameSearchListener implements View.OnClickListener {

    public final ISD_Codes_List activity;

    public CountryNameSearchListener(ISD_Codes_List activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Every exception is swallowed, so a failure part way through leaves the views half
        // updated and the user sees no message.
        try
        {
            if(activity.selectedCountryName == null){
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


                // The name is written to the view and then read back from it as the lookup key, so
                // the key is exactly the displayed text.
                activity.countryNameText.setText(activity.selectedCountryName.toString());
                // the lookup maps a country name to its code
                activity.countryCodeText.setText(activity.codeLookup.get(activity.countryNameText.getText().toString()));
                // Clearing both selections means a second tap without a new pick goes down the
                // toast branch.
                activity.selectedCountryName = null;
                activity.selectedCountryCode = null;
            }
        }
        catch (Exception e)
        {
        }
    }
}
