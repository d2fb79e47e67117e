/*
 * Click handler on the all-SIM list screen that opens Other_Info through Navigator.open, with the
 * activity given at construction as the starting context.
 */
package app.listeners;

import android.view.View;

import util.Navigator;
import zenvitec.calleridname.activity.AllSimListActivity;
import zenvitec.calleridname.activity.Other_Info;

public class AllSimOtherInfoListener implements View.OnClickListener {
    public final AllSimListActivity activity;

    public AllSimOtherInfoListener(AllSimListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(activity, Other_Info.class);
    }
}
