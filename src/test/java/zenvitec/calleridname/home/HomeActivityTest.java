/*
 * Tests HomeActivity's lookup dialog and toasts, numbers that arrive by intent extra or contact
 * pick, and its navigation buttons. start builds the activity with an "arraynumber" extra and a
 * SIM operator name. submit types a number, clicks btn_launch and joins the three dialog fields
 * into one line. Phones serves the contacts phone table, so a pick result resolves to a known
 * number.
 */
package zenvitec.calleridname.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zenvitec.calleridname.NumberLocation.NumberLocation;
import zenvitec.calleridname.R;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.Splash2Activity;
import zenvitec.calleridname.activity.Audio_manager_activity;
import zenvitec.calleridname.activity.Caller_info_activity;
import zenvitec.calleridname.activity.HomeActivity;
import zenvitec.calleridname.activity.Other_Info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Number lookup, numbers handed in, home navigation. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    static HomeActivity start(String arraynumber, String sim) {
        Intent intent = new Intent().putExtra("arraynumber", arraynumber);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent);
        // The SIM operator is set on the controller's activity before setup runs onCreate, so the
        // value is in place from the start.
        shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName(sim);
        return controller.setup().get();
    }

    static TextView view(Activity activity, Dialog dialog, int id) {
        // A null dialog reads from the activity, which is how et_phone is reached.
        return dialog == null ? activity.findViewById(id) : dialog.findViewById(id);
    }

    /** Taps the field, types the number, submits it and gives the dialog's "number operator circle". */
    static String submit(HomeActivity activity, String number) {
        TextView input = view(activity, null, R.id.et_phone);
        shadowOf(activity).setCurrentFocus(input);
        input.setText(number);
        activity.findViewById(R.id.btn_launch).performClick();
        // When this submit shows no dialog, this is an earlier one or null; the toast tests ignore
        // the returned text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.mobileNumber, R.id.network, R.id.location}) {
            // A field reading "\t:\t\tKerala" adds " Kerala", so the three join as " 9447012345
            // BSNL Kerala" before the trim.
            shown.append(view(activity, dialog, id).getText().toString().replace("\t:\t\t", " "));
        }
        return shown.toString().trim();
    }

    @Test
    public void knownNumberShowsDialogThatClosesByButtonOrBack() {
        HomeActivity activity = start(null, "Airtel");
        assertEquals("9447012345 BSNL Kerala", submit(activity, "9447012345"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Close and back are tried on separate dialogs, so each path must dismiss on its own.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());

        submit(activity, "9447012345");
        dialog = ShadowDialog.getLatestDialog();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fiveDigitSeriesComeFirstAndLastSeriesLookUp() {
        HomeActivity activity = start(null, "Vodafone IN");
        assertEquals("9876543210 Airtel Delhi", submit(activity, "9876543210"));
        // 9876543210 and 9876012345 share 9876 but give different answers, so the five-digit 98760
        // entry must win over the four-digit one.
        assertEquals("9876012345 Vodafone Mumbai", submit(activity, "9876012345"));
        assertEquals("9987012345 Airtel Maharashtra", submit(activity, "9987012345"));
        // 9987 and 9988 are neighbouring series with different answers.
        assertEquals("9988012345 Idea Punjab", submit(activity, "9988012345"));
    }

    @Test
    public void unknownSeriesAndWrongLengthShowToasts() {
        HomeActivity activity = start(null, "");
        submit(activity, "1234567890");
        assertEquals("Unknown Location", ShadowToast.getTextOfLatestToast());
        // Nine and eleven digits both fail the length check with the same toast.
        for (String number : new String[]{"987654321", "98765432101"}) {
            submit(activity, number);
            assertEquals(activity.getString(R.string.Toast_on_enter_MobileNumber), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void handedInNumberLandsTrimmed() {
        for (String number : new String[]{"+911234567890", "01234567890", "1234567890"}) {
            // +91 and a leading 0 are removed, and a plain ten-digit number is kept as is.
            assertEquals("1234567890", view(start(number, "IDEA"), null, R.id.et_phone).getText().toString());
        }
    }

    @Test
    public void pickedContactNumberLandsTrimmed() {
        // Phones is registered for the contacts authority, so the pick result is resolved through
        // it.
        Robolectric.setupContentProvider(Phones.class, ContactsContract.AUTHORITY);
        HomeActivity activity = start(null, "BSNL Mobile");
        for (String id : new String[]{"1", "2"}) {
            // Cleared each round, so the second number cannot pass on text left over from the
            // first.
            view(activity, null, R.id.et_phone).setText("");
            activity.findViewById(R.id.contacts).performClick();
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            assertEquals(Phone.CONTENT_URI, pick.getData());
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, id)));
            // Spaces and the +91 prefix are both gone by the time the number lands in et_phone.
            assertEquals("9876543210", view(activity, null, R.id.et_phone).getText().toString());
        }
    }

    @Test
    public void buttonsOpenTheirScreensAndBackOpensStart() {
        HomeActivity activity = start(null, "");
        int[] buttons = {R.id.setting, R.id.caller_id, R.id.service, R.id.other};
        Class<?>[] screens = {Caller_info_activity.class, NumberLocation.class, Audio_manager_activity.class, Other_Info.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the intent, so each check sees only the start caused
            // by its own click.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.onBackPressed();
        assertEquals(Splash2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Contacts' phone table: row 1 "+91 98765 43210", row 2 "98765 43210". */
    public static class Phones extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{args[0].equals("1") ? "+91 98765 43210" : "98765 43210"});
            return cursor;
        }

        /**
         * The remaining members only satisfy ContentProvider; these tests only query.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
