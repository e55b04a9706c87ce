/*
 * Shows a native feed ad in a container behind the same gates as the banner: a positive count for
 * the position, a ready ad SDK, and a one-show limit tracked by hasShownNative. The no-callback
 * overload applies that limit when the lowercased channel equals gremore. The callback overload
 * uses DeviceInfo.isExcludedChannel instead and reports every early exit through
 * onFinalEnd(false).
 */
package com.meldelor.admodule.apiprocessor;

import android.app.Activity;
import android.widget.FrameLayout;

import callback.AdLoadListener;

import com.meldelor.admodule.GmAdManager;
import com.meldelor.admodule.activity.DataManager;
import com.meldelor.admodule.bean.AdReportInfo;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.outstatus.AppStatusProcessor;

import device.DeviceInfo;

import ads.FeedAdManager;

public class OutNativeApi {
    /**
     * Set by either overload on any native show and never cleared here. Once set, it blocks
     * further shows whenever the channel check holds.
     */
    public static boolean hasShownNative = false;

    /**************************没有回调******************************/
    public static void showNativeAd(Activity activity, FrameLayout frameLayout, String adPosition){
        if (DataManager.getNumByName(adPosition) > 0){}else return;
        ControlManager.init();
        if (!GmAdManager.isAdSdkReady()) {
            return;
        }
        // Lowercasing first makes the match case-insensitive; for example, GREMORE also hits this
        // branch.
        if (AppStatusProcessor.getChannel().toLowerCase().equals("gremore")) {
            if (hasShownNative){
                return;
            }
        }
        FeedAdManager.loadFeed(activity, frameLayout, new AdLoadListener() {
            @Override
            public void onAdShow(String adCode) {
                hasShownNative = true;
                ControlManager.reportAdShow("ad_show_native", new AdReportInfo(adCode, adPosition));
            }
        });
    }

    /**************************有回调******************************/
    public static void showNativeAd(Activity activity, FrameLayout frameLayout, String adPosition,final AdLoadListener callBack){
        if (DataManager.getNumByName(adPosition) <= 0) {
            if (callBack!=null) callBack.onFinalEnd(false);
            return;
        }
        ControlManager.init();
        if (!GmAdManager.isAdSdkReady()) {
            if (callBack!=null) callBack.onFinalEnd(false);
            return;
        }
        if (DeviceInfo.isExcludedChannel()) {
            if (hasShownNative){
                if (callBack!=null) callBack.onFinalEnd(false);
                return;
            }
        }
        FeedAdManager.loadFeed(activity, frameLayout, new AdLoadListener() {
            @Override
            public void onAdShow(String adCode) {
                // The caller sees the show before the flag is set and the event is reported.
                if (callBack!=null){
                    callBack.onAdShow(adCode);
                }
                hasShownNative = true;
                ControlManager.reportAdShow("ad_show_native", new AdReportInfo(adCode, adPosition));
            }

            @Override
            public void onFinalEnd(boolean success) {
                if (callBack!=null){
                    callBack.onFinalEnd(success);
                }
            }
        });
    }
}
