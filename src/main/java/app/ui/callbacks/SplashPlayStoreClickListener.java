/*
 * Grid item click handler for SplashActivity2: the clicked position picks an entry from the
 * activity's app list, and that entry's link is opened with a VIEW intent; if no app can handle
 * it, a long toast is shown and the exception is caught.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.SplashActivity2;

public class SplashPlayStoreClickListener implements AdapterView.OnItemClickListener {
    public final SplashActivity2 activity;

    public SplashPlayStoreClickListener(SplashActivity2 splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // For example, tapping the third tile gives position 2, so the link of entry 2 in
        // getAppList is parsed. The list must be in the same order as the grid's adapter, or the
        // wrong link opens.
        Uri uri = Uri.parse(SplashActivity2.getAppList(this.activity).get(position).link);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
