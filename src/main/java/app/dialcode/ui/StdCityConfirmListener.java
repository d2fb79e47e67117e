/*
 * Confirm handler for city-name mode on the STD screen. It needs selectedCityName from the list,
 * and without one it shows a toast and blanks the labels, values and search box. With a pick it
 * shows the result views, fills in the name, looks up the STD code in codeLookup and clears both
 * selections.
 */
package app.dialcode.ui;

import android.view.View;
import android.widget.Toast;

import zenvitec.calleridname.NumberLocation.STD_Codes_List;

public class StdCityConfirmListener implements View.OnClickListener {

    public final STD_Codes_List activity;

    public StdCityConfirmListener(STD_Codes_List activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Every exception is swallowed, so a partial update fails silently.
        try
        {
            if(activity.selectedCityName == null){
                Toast.makeText(activity, "Please select value from above list", Toast.LENGTH_SHORT).show();
                activity.cityNameLabel.setText("");
                activity.stdCodeLabel.setText("");
                activity.cityNameText.setText("");
                activity.stdCodeText.setText("");
                activity.searchInput.setText("");
            }else{
                activity.showResultViews();
                activity.cityNameLabel.setText("City Name:");
                activity.stdCodeLabel.setText("STD Code:");


                // The lookup key is read back from the view, so it matches the displayed city text
                // exactly.
                activity.cityNameText.setText(activity.selectedCityName.toString());
                // the lookup maps a city name to its STD code
                activity.stdCodeText.setText(activity.codeLookup.get(activity.cityNameText.getText().toString()));
                // Resetting both selections means another tap without a new pick takes the toast
                // branch.
                activity.selectedCityName = null;
                activity.selectedStdCode = null;
            }
        }
        catch (Exception e)
        {
        }
    }
}
