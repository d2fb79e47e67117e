/*
 * Static app-wide settings: the display name, store and web links, a server endpoint and a numeric
 * catalog id. It also has a helper that loads the app's bundled font from the assets folder.
 */
package app.config;

import android.content.Context;
import android.graphics.Typeface;

public class AppConstants {
    public static String appName = "Caller Name ID";
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.callerid";
    public static String serverUrl = "http://studio.example/service/storeGCM/example_studio";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";
    public static String blogUrl = "https://studio-blog.example/";

    public static int catalogAppId = 1305;

    /**
     * Each call builds a new Typeface with createFromAsset from the given context's assets, and
     * nothing here caches the result.
     */
    public static Typeface getAppTypeface(Context context){
        return Typeface.createFromAsset(context.getAssets(), "JosefinSans-Regular.ttf");
    }

}
