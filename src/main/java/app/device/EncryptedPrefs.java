/*
 * Keeps one encrypted SharedPreferences file named "encrypted_config" and writes a pre-config
 * string to it under "keyPreConfig". Keys are encrypted with AES256-SIV and values with
 * AES256-GCM, under an AES256-GCM master key. If building the key or the file throws, prefs stays
 * null and savePreConfig writes nothing.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public final class EncryptedPrefs {

    public static EncryptedPrefs instance;
    public SharedPreferences prefs;

    public EncryptedPrefs(Context context) {
        initPrefs(context);
    }

    public static EncryptedPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (EncryptedPrefs.class) {
                if (instance == null) {
                    // Only the first caller's context is used; contexts passed on later calls are
                    // ignored.
                    instance = new EncryptedPrefs(context);
                }
            }
        }
        return instance;
    }

    public final void initPrefs(Context context){
        try {
            MasterKey mk = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            prefs = EncryptedSharedPreferences.create(
                    context,
                    "encrypted_config",
                    mk,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        }catch (Exception ignore){
            // ignore
        }
    }

    public final void savePreConfig(String cfg){
        try {
            if (prefs != null) {
                prefs.edit().putString("keyPreConfig", cfg).apply();
            }
        }catch (Exception ignore){}
    }

}
