// Stand-in for the Umeng common SDK (com.umeng.commonsdk), not the real SDK: it is not served here.
// Only the members the project calls.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {

    private UMConfigure() {
    }

    /** Asks for the device's OAID. This device offers no OAID service, so the answer is null. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            listener.onGetOaid(null);
        }
    }
}
