/*
 * Marks readiness slot 1 in ControlManager as soon as an OAID callback arrives. A usable id is
 * then stored in ControlManager and in preferences, and initialization is scheduled 100 ms later
 * on the shared handler, whether or not an id was accepted.
 */
package ad;

import android.text.TextUtils;

import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.someutils.ThreadUtils;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import device.HashUtils;
import app.device.SpUtils;

public final class OaidCallback implements OnGetOaidListener {
    @Override // com.umeng.commonsdk.listener.OnGetOaidListener
    public final void onGetOaid(String oaid) {
        ControlManager.readyFlags.put(1, Boolean.TRUE);
        // An all-zero OAID means the id is unavailable.
        if (!TextUtils.isEmpty(oaid) && !oaid.replace("-", "").startsWith("000000000")) {
            ControlManager.oaid = oaid;
            SpUtils.getInstance().putString("keyOriginId", oaid);
            SpUtils.getInstance().markIdFrom();
            // An existing hash is kept, so a later OAID does not replace it.
            if (TextUtils.isEmpty(ControlManager.oaidHash)) {
                ControlManager.oaidHash = HashUtils.shortHash(oaid);
            }
        }
        ThreadUtils.handler.postDelayed(new DelayedInitTask(), 100L);
    }
}
