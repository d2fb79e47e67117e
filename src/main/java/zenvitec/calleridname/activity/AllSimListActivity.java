/*
 * Shows the operators as a three-column grid of logos. loadSimList builds them from four resource
 * arrays, SimLogoAdapter fills each cell, and AllSimOtherInfoListener handles the back button.
 */
package zenvitec.calleridname.activity;

import a.a.a.m;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callsettings.SimItem;
import app.listeners.AllSimOtherInfoListener;
import app.sim.SimLogoAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zenvitec.calleridname.R;

/**
 * Grid of the operators' logos; a tap opens SimActivity with that operator's codes.
 */
public class AllSimListActivity extends m {
    /**
     * Static, so the list built in onCreate stays reachable from other classes; each onCreate
     * replaces it.
     */
    public static List<SimItem> simList = new ArrayList<>();
    /**
     * Set as a side effect of loadSimList; its length fixes how many codes each operator gets.
     */
    public static String[] titles;
    public ImageView backButton;
    public RecyclerView logoList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_sim_list);
        simList = loadSimList(getResources());
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new AllSimOtherInfoListener(this));
        logoList = findViewById(R.id.rcSimList);
        logoList.setLayoutManager(new GridLayoutManager(this, 3));
        logoList.setAdapter(new SimLogoAdapter(this, simList));
    }

    /**
     * Builds the operators from otherinfo.xml: sim_codes holds each operator's codes in turn, one
     * per title.
     */
    public static List<SimItem> loadSimList(Resources res) {
        titles = res.getStringArray(R.array.sim_titles);
        String[] names = res.getStringArray(R.array.sim_names);
        String[] codes = res.getStringArray(R.array.sim_codes);
        TypedArray logos = res.obtainTypedArray(R.array.sim_logos);
        List<SimItem> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // A logo entry with no resource gives id 0.
            list.add(new SimItem(names[i], logos.getResourceId(i, 0),
                    Arrays.copyOfRange(codes, i * titles.length, (i + 1) * titles.length)));
        }
        // Recycled after the loop, since the ids were already copied out as ints.
        logos.recycle();
        return list;
    }
}
