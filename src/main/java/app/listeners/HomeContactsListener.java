/*
 * Opens the system phone-number picker from the home screen, with HomeActivity receiving the
 * result.
 */
package app.listeners;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import zenvitec.calleridname.activity.HomeActivity;

/**
 * Home button that picks a contact's phone number; HomeActivity.onActivityResult reads it.
 */
public class HomeContactsListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeContactsListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Request code 1 identifies this pick when the result comes back. Picking from
        // Phone.CONTENT_URI returns the URI of one phone-number row, not of a whole contact.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1);
    }
}
