/*
 * Click handler for one SimLogoAdapter tile that starts SimActivity with the tile's position in
 * the "position" extra, using the adapter's activity as the context.
 */
package app.sim;

import android.content.Intent;
import android.view.View;

import zenvitec.calleridname.activity.SimActivity;

public class SimItemClickListener implements View.OnClickListener {
    public final SimLogoAdapter adapter;
    public final int position;

    public SimItemClickListener(SimLogoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, SimActivity.class);
        intent.putExtra("position", position);

        adapter.context.startActivity(intent);
    }
}
