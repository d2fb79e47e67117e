/*
 * Builds a two-page tabbed screen. The view-creation method inflates device_info_pager and fills a
 * DevicePagerAdapter with a DeviceInfoOneFragment and an InfoFragment. It then links the tabs
 * layout to the pager, so each tab shows its page's title. The method taking a Context throws a
 * RuntimeException for any context that does not implement OnFragmentInteractionListener.
 */
package app.callsettings;

import a.j.a.A;
import a.j.a.g;
import a.j.a.n;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import zenvitec.calleridname.R;

public class DeviceInfoFragment extends g {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public DeviceInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        if (i != null) {
            i.getString(ARG_PARAM1);
            i.getString(ARG_PARAM2);
        }
    }

    @Override
    public void x() {
        I = true;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.device_info_pager, container, false);

        ViewPager viewPager = view.findViewById(R.id.viewpager_device);
        if(viewPager != null) {
            DevicePagerAdapter adapter = new DevicePagerAdapter(c().l());
            // Pages are added in order, so position 0 is titled "Device Info 1" and position 1 is
            // titled "Device Info 2".
            adapter.addFragment(new DeviceInfoOneFragment(), "Device Info 1");
            adapter.addFragment(new InfoFragment(), "Device Info 2");
            viewPager.setAdapter(adapter);
        }
        TabLayout tabs = view.findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        if (context instanceof OnFragmentInteractionListener) {
            OnFragmentInteractionListener listener = (OnFragmentInteractionListener) context;
        } else {
            // The exception message starts with the context's toString, so the log names the class
            // that lacks the interface.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Holds two parallel lists in which index k of titles labels index k of fragments. addFragment
     * appends to both lists together, which keeps them the same length. Because of that, the count
     * taken from fragments.size() also bounds every lookup into titles.
     */
    static class DevicePagerAdapter extends A {
        public final List<String> titles = new ArrayList<>();
        public final List<g> fragments = new ArrayList<>();

        public DevicePagerAdapter(n fm) {
            super(fm);
        }

        @Override
        public int a() {
            return fragments.size();
        }

        @Override
        public g c(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence a(int position) {
            return titles.get(position);
        }

        public void addFragment(g fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }


    /**
     * Must be implemented by the context this fragment is attached to.
     */
    public interface OnFragmentInteractionListener {
    }
}
