/*
 * Shows rewarded ads and tells the caller through IOutRewardCallback.onRewardEnd when the flow is
 * over. Both entry points call onRewardEnd and stop on an excluded channel, a disabled experiment
 * or an unready SDK, but return silently for a null or destroyed activity. Otherwise they show a
 * loading toast and cancel the timed interstitial so it cannot fire during the reward. They then
 * load the ad and report each show as ad_show_reward. When the flow ends, they restart the
 * interstitial timer before calling back.
 */
package com.meldelor.admodule.apiprocessor;

import android.app.Activity;
import android.widget.Toast;

import callback.AdLoadListener;

import com.meldelor.admodule.GmAdManager;
import com.meldelor.admodule.apiprocessor.listener.IOutRewardCallback;
import com.meldelor.admodule.bean.AdReportInfo;
import com.meldelor.admodule.control.manager.ControlManager;

import device.DeviceInfo;

import ads.RewardAdLoader;

public class OutRewardAdApi {

    /**************************奖励主页******************************/
    public static void showHomeRewardAd(Activity activity, String adPosition, IOutRewardCallback callback) {
        if (activity == null) return;
        if (activity.isDestroyed()) return;
        ControlManager.init();
        if (DeviceInfo.isExcludedChannel()) {
            if (callback != null) {
                callback.onRewardEnd();
            }
            return;
        }
        if (!GmAdManager.isUseAdExp()) {
            if (callback != null) {
                callback.onRewardEnd();
            }
            return;
        }
        if (!GmAdManager.isAdSdkReady()) {
            if (callback != null) {
                callback.onRewardEnd();
            }
            return;
        }
        Toast.makeText(activity, "加载中，请稍后...", Toast.LENGTH_SHORT).show();
        OutIntAdApi.cancelAdTimer();
        // This variant plays two rewarded ads back to back. The second load starts from the first
        // ad's final callback, whatever its result.
        RewardAdLoader.load(activity, new AdLoadListener() {
            @Override
            public void onAdShow(String adCode) {
                ControlManager.reportAdShow("ad_show_reward", new AdReportInfo(adCode, adPosition));
            }

            @Override
            public void onFinalEnd(boolean success) {
                RewardAdLoader.load(activity, new AdLoadListener() {
                    @Override
                    public void onAdShow(String adCode) {
                        ControlManager.reportAdShow("ad_show_reward", new AdReportInfo(adCode, adPosition));
                    }

                    @Override
                    public void onFinalEnd(boolean success) {
                        // The timer restarts and the caller is notified only after the second ad
                        // ends, whether or not it succeeded.
                        OutIntAdApi.startAdTimer();
                        if (callback != null) {
                            callback.onRewardEnd();
                        }
                    }
                });
            }
        });
    }

    /**************************奖励广告******************************/
    public static void showRewardAd(Activity activity, String adPosition, IOutRewardCallback callback){
        if (null == activity) return;
        if (activity.isDestroyed()) return;
        ControlManager.init();
        if (DeviceInfo.isExcludedChannel()) {
            if (callback != null) {
                callback.onRewardEnd();
            }
            return;
        }
        if (!GmAdManager.isUseAdExp()) {
            if (callback != null) {
                callback.onRewardEnd();
            }
            return;
        }
        if (!GmAdManager.isAdSdkReady()) {
            if (callback != null) {
                callback.onRewardEnd();
            }
            return;
        }
        Toast.makeText(activity, "加载中，请稍后...", Toast.LENGTH_SHORT).show();
        OutIntAdApi.cancelAdTimer();
        RewardAdLoader.load(activity, new AdLoadListener() {
            @Override
            public void onAdShow(String adCode) {
                ControlManager.reportAdShow("ad_show_reward", new AdReportInfo(adCode, adPosition));
            }

            @Override
            public void onFinalEnd(boolean success) {
                // The timer restarts here even when the ad failed, unlike the interstitial paths,
                // which re-arm only on success.
                OutIntAdApi.startAdTimer();
                if (callback != null) {
                    callback.onRewardEnd();
                }
            }
        });
    }

}
