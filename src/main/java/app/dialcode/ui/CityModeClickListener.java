/*
 * Switches the STD screen to city-name search. It highlights the city mode icon, greys out the STD
 * icon and sets a text keyboard with a city hint. It then blanks the search box and every result
 * label and value before showCityNameSearch shows the matching views.
 */
package app.dialcode.ui;

import android.text.InputType;
import android.view.View;

import zenvitec.calleridname.NumberLocation.STD_Codes_List;
import zenvitec.calleridname.R;

public class CityModeClickListener implements View.OnClickListener {

    public final STD_Codes_List activity;

    public CityModeClickListener(STD_Codes_List activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.cityModeImage.setImageResource(R.drawable.find_city_p);
        activity.stdModeImage.setImageResource(R.drawable.find_std);
        // TYPE_CLASS_TEXT replaces the numeric input type that STD mode sets, so letters can be
        // typed again.
        activity.searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
        activity.searchInput.setText("");
        activity.searchInput.setHint("Enter City Name");
        activity.cityNameText.setText("");
        activity.stdCodeText.setText("");
        activity.cityNameLabel.setText("");
        activity.stdCodeLabel.setText("");
        activity.showCityNameSearch();
    }
}
