/*
 * Passes the end of a home reward ad on to the caller's data callback, turning onRewardEnd into
 * onEnd.
 */
package com.meldelor.admodule.activity;

import com.meldelor.admodule.apiprocessor.listener.IOutDataCallback;
import com.meldelor.admodule.apiprocessor.listener.IOutRewardCallback;

public final class HomeRewardAdCallback implements IOutRewardCallback {
    /**
     * May be null. The end event is then simply dropped.
     */
    public final IOutDataCallback callback;
    public HomeRewardAdCallback(IOutDataCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void onRewardEnd() {
        if (callback != null) {
            callback.onEnd();
        }
    }
}
