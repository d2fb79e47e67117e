/*
 * Switches the ISD screen to code search. It highlights the ISD icon, sets a numeric keyboard with
 * a code hint, and blanks the search box, labels and values along with any pending composition. It
 * then calls showIsdCodeSearch, and all of this runs inside a try that swallows every exception.
 */
package app.dialcode.ui;

import android.text.InputType;
import android.view.View;

import zenvitec.calleridname.NumberLocation.ISD_Codes_List;
import zenvitec.calleridname.R;

public class IsdModeClickListener implements View.OnClickListener {

    public final ISD_Codes_List activity;

    public IsdModeClickListener(ISD_Codes_List activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.isdModeImage.setImageResource(R.drawable.find_isd_p);
            activity.countryModeImage.setImageResource(R.drawable.find_county);
            // TYPE_CLASS_NUMBER brings up a digit keyboard for code entry, and country mode
            // switches it back to text.
            activity.searchInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            activity.searchInput.setText(null);
            activity.searchInput.setHint("Enter ISD Code");
            activity.countryNameText.setText(null);
            activity.countryNameText.clearComposingText();
            activity.countryCodeText.setText(null);
            activity.countryCodeText.clearComposingText();
            activity.countryNameLabel.setText(null);
            activity.countryNameLabel.clearComposingText();
            activity.countryCodeLabel.setText(null);
            activity.countryCodeLabel.clearComposingText();
            activity.showIsdCodeSearch();
        }catch (Exception e){

        }

    }
}
