/*
 * Switches the STD screen to code search. It highlights the STD icon, restores the city icon, sets
 * a digit keyboard with a code hint and empties the search box and every result field. It then
 * calls showStdCodeSearch, all inside a try that swallows exceptions.
 */
package app.dialcode.ui;

import android.text.InputType;
import android.view.View;

import zenvitec.calleridname.NumberLocation.STD_Codes_List;
import zenvitec.calleridname.R;

public class StdModeClickListener implements View.OnClickListener {

    public final STD_Codes_List activity;

    public StdModeClickListener(STD_Codes_List activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        try {
            activity.stdModeImage.setImageResource(R.drawable.find_std_p);
            activity.cityModeImage.setImageResource(R.drawable.find_city);
            // TYPE_CLASS_NUMBER limits entry to digits, and city mode switches it back to text.
            activity.searchInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            activity.searchInput.setText("");
            activity.searchInput.setHint("Enter STD Code");
            activity.cityNameText.setText("");
            activity.stdCodeText.setText("");
            activity.cityNameLabel.setText("");
            activity.stdCodeLabel.setText("");
            activity.showStdCodeSearch();
        } catch (Exception e){

        }
    }
}
