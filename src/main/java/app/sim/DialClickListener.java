/*
 * Click handler for one SimNumberAdapter row that opens the dialer with that row's number, using
 * an ACTION_DIAL intent started from the adapter's activity.
 */
package app.sim;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class DialClickListener implements View.OnClickListener {
    public final SimNumberAdapter adapter;
    public final int position;

    public DialClickListener(SimNumberAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final Intent dialIntent = new Intent();
        dialIntent.setAction(Intent.ACTION_DIAL);
        // Uri.encode escapes characters such as '#' and '*', so a code like "*123#" reaches the
        // dialer intact; the number is read at click time.
        dialIntent.setData(Uri.parse(new StringBuilder("tel:")
                .append(Uri.encode(adapter.numbers[position])).toString()));
        adapter.activity.startActivity(dialIntent);
    }
}
