/*
 * Chains a home reward ad after a double interstitial. When the interstitial flow ends, whatever
 * its outcome, it shows the home reward ad for the same activity and ad name. Only the end of that
 * reward ad reaches the caller's callback, which may be null.
 */
package com.meldelor.admodule.activity;

import android.app.Activity;

import com.meldelor.admodule.apiprocessor.OutRewardAdApi;
import com.meldelor.admodule.apiprocessor.listener.IOutDataCallback;
import com.meldelor.admodule.apiprocessor.listener.IOutRewardCallback;

import listener.AdLoadListener;

public final class TwoIntAdFallback extends AdLoadListener {
    public final Activity activity;
    public final String adName;
    public final IOutDataCallback callback;
    public TwoIntAdFallback(Activity activity, String adName, IOutDataCallback callback) {
        this.activity = activity;
        this.adName = adName;
        this.callback = callback;
    }
    @Override
    public final void onFinalEnd(boolean success) {
        // 双插结束后, 播放激励
        OutRewardAdApi.showHomeRewardAd(activity, adName, new IOutRewardCallback() {
            @Override
            public final void onRewardEnd() {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        });
    }
}
