/*
 * Grid item click handler for the BackActivity app list: the clicked position picks an entry from
 * the activity's app list, and that entry's link is opened with a VIEW intent; if no app can
 * handle it, a long toast is shown and the exception is caught.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.BackActivity;

public class ExitPlayStoreClickListener implements AdapterView.OnItemClickListener {
    public final BackActivity activity;

    public ExitPlayStoreClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position comes straight from the AdapterView, so the app list must be in the same
        // order as the grid's adapter; otherwise the wrong link opens or get throws
        // IndexOutOfBoundsException.
        Uri uri = Uri.parse(BackActivity.getAppList(activity).get(position).link);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
