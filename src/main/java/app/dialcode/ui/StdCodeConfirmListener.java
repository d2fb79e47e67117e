/*
 * Confirm handler for STD code mode, the reverse of the city confirm. With a selectedStdCode it
 * shows the code and fills the city name from codeLookup, keyed by the code's displayed text.
 * Without a selection it shows a toast and clears every field. Both selections are reset after a
 * result.
 */
package app.dialcode.ui;

import android.view.View;
import android.widget.Toast;

import zenvitec.calleridname.NumberLocation.STD_Codes_List;

public class StdCodeConfirmListener implements View.OnClickListener {

    public final STD_Codes_List activity;

    public StdCodeConfirmListener(STD_Codes_List activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try
        {
            // A null selection means nothing was picked from the list, even if the user typed text
            // into the search box.
            if(activity.selectedStdCode == null){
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
                // toString makes the key a string, so a picked code of 22 is looked up as "22".
                activity.stdCodeText.setText(activity.selectedStdCode.toString());
                // the lookup also maps an STD code back to its city name
                activity.cityNameText.setText(activity.codeLookup.get(activity.stdCodeText.getText().toString()));
                // Clearing both selections forces a new pick before the next confirm.
                activity.selectedStdCode = null;
                activity.selectedCityName = null;
            }
        }
        catch (Exception e)
        {
        }
    }
}
