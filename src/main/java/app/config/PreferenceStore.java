/*
 * Keeps string settings in one private SharedPreferences file, reached through a singleton that is
 * created lazily. Every getInstance call overwrites the shared static context and file name, with
 * the name read from the app_name string resource. Later reads and writes therefore use whichever
 * context was passed last.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import zenvitec.calleridname.R;

public class PreferenceStore {

    public static String prefsName;
    public static PreferenceStore instance;
    public static Context appContext;

    public static PreferenceStore getInstance(Context context){
        appContext = context;
        prefsName = context.getString(R.string.app_name);
        if(instance == null)
            instance = new PreferenceStore();
        return instance;
    }

    /**
     * Returns "" both when no context has been stored yet and when the key is absent, so callers
     * cannot tell the two cases apart.
     */
    public String getString(String key){
        if(appContext != null)
            return appContext.getSharedPreferences(prefsName,Context.MODE_PRIVATE).getString(key,"");
        return "";
    }

    public void putString(String key,String value){
        SharedPreferences.Editor editor = appContext.getSharedPreferences(prefsName,Context.MODE_PRIVATE).edit();
        editor.putString(key,value);
        // commit writes synchronously and returns only once the value has been saved.
        editor.commit();
    }
}
