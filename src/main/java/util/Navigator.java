package util;

import android.app.Activity;
import android.content.Intent;

/**
 * Screen changes shared by the activities and their listeners.
 */
public class Navigator {

    /**
     * Starts the given activity and finishes the caller.
     */
    public static void open(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
        activity.finish();
    }

    /**
     * Starts the given activity; the caller stays open.
     */
    public static void navigateTo(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
