/*
 * Handles the home screen submit button: it hides the soft keyboard, then checks that the typed
 * phone number is exactly ten characters long. A valid entry opens the detail dialog and asks the
 * activity to fill its network and location views. Any other length shows a short toast instead.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import zenvitec.calleridname.R;
import zenvitec.calleridname.activity.HomeActivity;

public class HomeSubmitListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeSubmitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Length is the only test: "9876543210" passes, while "987654321" (nine characters) or an
        // eleven-character entry goes to the toast.
        if (activity.phoneInput.getText().toString().length() == 10) {
            HomeActivity.openDetailDialog(activity);
            activity.showLocationInfo(activity.phoneInput.getText().toString(), activity, activity.networkView, activity.locationView);
        } else {
            Toast.makeText(activity, R.string.Toast_on_enter_MobileNumber,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
