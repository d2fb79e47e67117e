package util;

import android.app.Activity;
import android.content.Intent;

/**
 * Screen changes and string building shared by the activities and their listeners.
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

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
