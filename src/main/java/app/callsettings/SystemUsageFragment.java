/*
 * Builds a two-page tabbed screen. The view method inflates the pager layout and fills a
 * DeviceInfoFragment.DevicePagerAdapter with a UsageListFragment titled "Memory" and a
 * UsageDetailFragment titled "Battery". It then binds the TabLayout to the pager. a(Context) only
 * checks the host interface.
 */
package app.callsettings;

import a.j.a.g;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import zenvitec.calleridname.R;

/**
 * Hosts a tabbed pager with the memory and storage page and the battery page, in
 * DeviceInfoFragment's pager layout.
 */
public class SystemUsageFragment extends g {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_info_pager, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewpager_device);
        DeviceInfoFragment.DevicePagerAdapter adapter = new DeviceInfoFragment.DevicePagerAdapter(c().l());
        adapter.addFragment(new UsageListFragment(), "Memory");
        adapter.addFragment(new UsageDetailFragment(), "Battery");
        // The adapter is set before setupWithViewPager, so the tab layout finds both pages already
        // in place when it builds its tabs.
        viewPager.setAdapter(adapter);
        TabLayout tabs = view.findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Must be implemented by the context this fragment is attached to.
     */
    public interface OnFragmentInteractionListener {
    }
}
