/*
 * Wraps a private SharedPreferences file with small write helpers, each committing its edit
 * asynchronously with apply(). getInstance caches one wrapper per file name in cacheMap.
 * DeviceUtils stores the generated user id here under KEY_USER_ID, and removeUserId deletes that
 * entry.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldelor.admodule.someutils.Utils;

import java.util.HashMap;

public final class SpUtils {

    public SharedPreferences sharedPrefs;

    public static final HashMap<String, SpUtils> cacheMap = new HashMap<>();

    public final static SpUtils getInstance() {
        String spName = "";

        // a name made only of whitespace falls back to the default file
        for (int i = 0; ; i++) {
            if (i >= spName.length()) {
                spName = "spUtils";
                break;
            }
            if (!Character.isWhitespace(spName.charAt(i))) {
                break;
            }
        }
        // The first lookup runs without the lock; the second, inside it, finds a wrapper another
        // thread added meanwhile, so at most one wrapper per name is created.
        SpUtils spUtils = cacheMap.get(spName);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = cacheMap.get(spName);
                if (spUtils == null) {
                    spUtils = new SpUtils(spName);
                    cacheMap.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    public SpUtils(String spName) {
        // Utils.getApp() must already return the application when the first wrapper is built.
        sharedPrefs = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public final void removeUserId(){
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.remove("KEY_USER_ID").apply();
    }

    public final void markIdFrom() {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // Sets the myidfrom flag to 1; nothing in this class reads it back.
        editor.putInt("myidfrom", 1).apply();
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key, value).apply();
    }

    public final void putFirstStartTime(long time) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putLong("keyFirstStartApp", time).apply();
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(key, value).apply();
    }

}
