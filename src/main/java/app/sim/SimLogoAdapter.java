/*
 * RecyclerView adapter that shows one tile per SimItem and draws the item's imageRes into the logo
 * view. Each bind attaches a new SimItemClickListener to the tile's root layout, carrying the
 * bound position, so a tap opens SimActivity for that index. The view holder looks up the layout
 * and logo once for each inflated simitem view.
 */
package app.sim;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callsettings.SimItem;

import java.util.ArrayList;
import java.util.List;

import zenvitec.calleridname.R;

public class SimLogoAdapter extends RecyclerView.Adapter {

    public List<SimItem> items = new ArrayList<>();
    public Activity context;
    public LayoutInflater inflater;
    /**
     * The inflater is created once from the activity and reused for every onCreateViewHolder call.
     */
    public SimLogoAdapter(Activity context, List<SimItem> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new SimLogoViewHolder(inflater.inflate(R.layout.simitem, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimLogoViewHolder viewHolder = (SimLogoViewHolder) holder;
        SimLogoViewHolder.getLogo(viewHolder).setImageResource(items.get(position).imageRes);
        // The listener captures the position at bind time, so a tile bound at index 2 opens index
        // 2 until it is rebound.
        SimLogoViewHolder.getLayout(viewHolder).setOnClickListener(new SimItemClickListener(this, position));
        SimLogoViewHolder.getLayout(viewHolder).setTag(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SimLogoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final LinearLayout layout;
        public SimLogoViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layoutMain);
            logo = itemView.findViewById(R.id.imgLogo);
        }

        public static ImageView getLogo(SimLogoViewHolder holder) {
            return holder.logo;
        }

        public static LinearLayout getLayout(SimLogoViewHolder holder) {
            return holder.layout;
        }
    }
}
