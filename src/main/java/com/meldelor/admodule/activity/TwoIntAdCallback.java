/*
 * Passes the end of a double interstitial flow on to the caller's data callback. The success flag
 * is ignored, so success and failure both end it.
 */
package com.meldelor.admodule.activity;

import com.meldelor.admodule.apiprocessor.listener.IOutDataCallback;

import listener.AdLoadListener;

public final class TwoIntAdCallback extends AdLoadListener {
    public final IOutDataCallback callback;
    public TwoIntAdCallback(IOutDataCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void onFinalEnd(boolean success) {
        if (callback != null) {
            callback.onEnd();
        }
    }
}
