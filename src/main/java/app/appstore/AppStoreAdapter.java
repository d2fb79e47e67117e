/*
 * Supplies a BaseAdapter with one list row per DialingInfo, showing the item's name and handing
 * its iconUrl to the logo view. getView inflates list_appstore only when no recycled row is given,
 * and caches both child views in a ViewHolder stored as the row's tag. Later binds reuse those
 * views without calling findViewById.
 */
package app.appstore;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.a.c_2;

import java.util.ArrayList;

import app.model.DialingInfo;
import zenvitec.calleridname.R;

public class AppStoreAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<DialingInfo> items = new ArrayList<>();
    /**
     * The list is held by reference, so changes the caller makes to it appear after the adapter is
     * told its data changed.
     */
    public AppStoreAdapter(Activity activity, ArrayList<DialingInfo> items) {
        this.activity = activity;
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the item id, so an item's id changes when rows before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;


        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_appstore,
                    parent, false);

           holder = new ViewHolder();
            holder.logo = convertView.findViewById(R.id.imglogo);
            holder.name = convertView.findViewById(R.id.txtname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(items.get(position).name);
        // A TextView only runs a marquee while it is selected, so the name is marked selected on
        // every bind.
        holder.name.setSelected(true);
        // Passes the item's iconUrl, R.mipmap.ic_launcher and the logo view through the c_2 call
        // chain on each bind, including for recycled rows.
        c_2.c(activity).b(activity).a(items.get(position).iconUrl).a(R.mipmap.ic_launcher).a(holder.logo);
        return convertView;
    }

    /**
     * Holds the row's logo and name views so a recycled row can be rebound without looking them up
     * again.
     */
    public class ViewHolder {
        public ImageView logo;
        public TextView name;
    }
}
