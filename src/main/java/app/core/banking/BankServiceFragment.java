/*
 * Builds list rows from two resource arrays read in the same order, and keeps the numbers in a
 * field so a tap's list position maps back to its number. Attaching throws unless the host
 * activity implements the nested listener interface.
 */
package app.core.banking;

import a.j.a.g;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import zenvitec.calleridname.R;

/**
 * Lists banks with their balance-enquiry numbers; a tap opens the dialer on that bank's number.
 */
public class BankServiceFragment extends g implements AdapterView.OnItemClickListener {
    /**
     * Set on each view creation and indexed by list position in onItemClick, so its order must
     * match the rows.
     */
    public String[] numbers;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_service, container, false);
        Resources res = c().getResources();
        String[] names = res.getStringArray(R.array.bank_names);
        numbers = res.getStringArray(R.array.bank_numbers);
        String[] rows = new String[names.length];
        // Precondition: bank_numbers has at least as many entries as bank_names; the row for "Bank
        // A" and "1234" is "Bank A\n1234", which simple_list_item_1 shows on two lines.
        for (int i = 0; i < names.length; i++) {
            rows[i] = new StringBuilder(names[i]).append('\n').append(numbers[i]).toString();
        }
        ListView bankList = view.findViewById(R.id.bankList);
        bankList.setAdapter(new ArrayAdapter<>(c(), android.R.layout.simple_list_item_1, rows));
        bankList.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        // Like DeviceInfoFragment, the host must implement OnFragmentInteractionListener.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uri.encode escapes characters such as '#' so they survive in the tel: URI; ACTION_DIAL
        // only fills in the dialer and does not place the call.
        c().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(new StringBuilder("tel:")
                .append(Uri.encode(numbers[position])).toString())));
    }

    /**
     * Must be implemented by the activity this fragment is attached to.
     */
    public interface OnFragmentInteractionListener {
    }
}
