/*
 * Supplies the pre-privacy config to ControlManager from one of two sources. onSuccess takes it
 * from a server response and caches it as JSON in encrypted preferences, while onComplete reads
 * that cached JSON back when the fetch did not succeed. Both paths force sdk on and audit off in
 * debug builds, call applyPreConfig, and record the source in preConfigSource. Whichever path runs
 * last overwrites the shared config.
 */
package ad;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.control.output.SzOutPrePrivacyConfig;
import com.meldelor.admodule.outstatus.AppStatusProcessor;
import com.meldelor.admodule.resp.base.AdBaseResponse;

import app.net.Callback2;
import app.device.EncryptedPrefs;

public final class PrivacyConfigLoader implements Callback2 {
    @Override // app.net.Callback2
    public final void onComplete() {
        EncryptedPrefs encryptedPrefs = EncryptedPrefs.getInstance(ControlManager.appContext);
        // A read error or a missing preference store leaves the cached text empty, and the current
        // prePrivacyConfig is then kept.
        String cached = "";
        try {
            if (encryptedPrefs.prefs != null) {
                cached = encryptedPrefs.prefs.getString("keyPreConfig", "");
            }
        } catch (Exception unused) {
            cached = "";
        }
        if (!TextUtils.isEmpty(cached)) {
            ControlManager.prePrivacyConfig = new Gson().fromJson(cached, SzOutPrePrivacyConfig.class);
            if (AppStatusProcessor.isDebug()) {
                ControlManager.prePrivacyConfig.sdk = true;
                ControlManager.prePrivacyConfig.audit = false;
            }
        }
        // applyPreConfig runs even when nothing was cached, so it may see an older config or null.
        ControlManager.applyPreConfig();
        // 2: config taken from the local cache
        ControlManager.preConfigSource = 2;
    }

    @Override // app.net.Callback2
    public final void onSuccess(Object response) {
        AdBaseResponse adBaseResponse = (AdBaseResponse) response;
        // A null body skips every step, so both the config and preConfigSource stay unchanged.
        if (adBaseResponse != null) {
            ControlManager.prePrivacyConfig = (SzOutPrePrivacyConfig) adBaseResponse.data;
            if (ControlManager.prePrivacyConfig != null) {
                // Only a non-null config is saved, so a response with null data leaves the earlier
                // cache in place for onComplete.
                EncryptedPrefs.getInstance(ControlManager.appContext).savePreConfig(new Gson().toJson(ControlManager.prePrivacyConfig));
            }
            // Debug builds also turn off both splash flags, when data is present.
            if (AppStatusProcessor.isDebug() && ControlManager.prePrivacyConfig != null) {
                ControlManager.prePrivacyConfig.sdk = true;
                ControlManager.prePrivacyConfig.audit = false;
                ControlManager.prePrivacyConfig.singleSplash = false;
                ControlManager.prePrivacyConfig.singleHotSplash = false;
            }
            ControlManager.applyPreConfig();
            // 1: config taken from the server response
            ControlManager.preConfigSource = 1;
        }
    }
}
