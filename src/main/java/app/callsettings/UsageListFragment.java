/*
 * Shows a one-time memory and storage snapshot. The view method fills an
 * ActivityManager.MemoryInfo and queries StatFs on the data directory. It then formats four byte
 * counts into frag_memory with Formatter.formatFileSize, which gives each a unit suited to its
 * size and to the locale. a(Context) only checks the host interface.
 */
package app.callsettings;

import a.j.a.g;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zenvitec.calleridname.R;

/**
 * Memory and storage page: RAM total and available from ActivityManager, internal storage total
 * and free from StatFs.
 */
public class UsageListFragment extends g {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_text, container, false);
        Context context = c();
        // getMemoryInfo writes into the object passed to it, so this empty MemoryInfo must exist
        // first; totalMem and availMem are then byte counts.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // StatFs measures the partition that holds app data. getFreeBytes counts all free blocks,
        // including any the system reserves, so it can be larger than what an app may actually
        // write.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        ((TextView) view.findViewById(R.id.info_text)).setText(context.getString(R.string.frag_memory,
                Formatter.formatFileSize(context, memoryInfo.totalMem),
                Formatter.formatFileSize(context, memoryInfo.availMem),
                Formatter.formatFileSize(context, statFs.getTotalBytes()),
                Formatter.formatFileSize(context, statFs.getFreeBytes())));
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
