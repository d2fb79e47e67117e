/*
 * Builds one block of device text. The view method inflates the shared text layout and fills
 * frag_device_build with the build's manufacturer, model, brand, release and SDK level, plus the
 * display's pixel width, height and density. a(Context) rejects any context that doesn't implement
 * OnFragmentInteractionListener.
 */
package app.callsettings;

import a.j.a.g;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zenvitec.calleridname.R;

/**
 * "Device Info 1": build facts from android.os.Build and the display's size and density.
 */
public class DeviceInfoOneFragment extends g {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_text, container, false);
        // densityDpi is the logical density the system reports, such as 420 or 480, not a measured
        // physical dpi.
        DisplayMetrics metrics = c().getResources().getDisplayMetrics();
        ((TextView) view.findViewById(R.id.info_text)).setText(c().getString(R.string.frag_device_build,
                Build.MANUFACTURER, Build.MODEL, Build.BRAND, Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                metrics.widthPixels, metrics.heightPixels, metrics.densityDpi));
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        // The exception names the context, so a host without the interface fails at this point
        // rather than later.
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
