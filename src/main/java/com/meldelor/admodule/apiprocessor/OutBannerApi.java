/*
 * Shows a banner ad in a given container after a chain of gates. The position must have a positive
 * count in DataManager and the ad SDK must be ready. On an excluded channel, no banner is shown
 * once one has already been shown in this process. Each successful show sets the shared
 * hasShownBanner flag and reports an ad_show_banner event with the ad code and position. The
 * callback overload reports every early exit through onFinalEnd(false) and passes the loader's
 * events on to the caller.
 */
package com.meldelor.admodule.apiprocessor;

import android.app.Activity;
import android.widget.FrameLayout;

import callback.AdLoadListener;

import com.meldelor.admodule.GmAdManager;
import com.meldelor.admodule.activity.DataManager;
import com.meldelor.admodule.bean.AdReportInfo;
import com.meldelor.admodule.control.manager.ControlManager;

import device.DeviceInfo;

import ads.BannerAdManager;

public class OutBannerApi {
    /**
     * Set on the first banner show by either overload and never cleared here. It blocks further
     * banners only when the channel is excluded.
     */
    public static boolean hasShownBanner = false;

    /**************************没有回调版******************************/
    public static void showBannerAd(Activity activity, FrameLayout frameLayout, String adPosition) {
        // Goes on only when the position's count is above zero; a count of zero or less returns at
        // once.
        if (DataManager.getNumByName(adPosition) > 0){}else return;
        ControlManager.init();
        if (!GmAdManager.isAdSdkReady()) {
            return;
        }
        if (DeviceInfo.isExcludedChannel()) {
            if (hasShownBanner){
                return;
            }
        }
        BannerAdManager.loadBanner(activity, frameLayout, new AdLoadListener() {
            @Override
            public void onAdShow(String adCode) {
                hasShownBanner = true;
                ControlManager.reportAdShow("ad_show_banner", new AdReportInfo(adCode, adPosition));
            }
        });
    }

    /**************************有回调版******************************/
    public static void showBannerAd(Activity activity, FrameLayout container, String adPosition, final AdLoadListener callBack) {
        if (DataManager.getNumByName(adPosition) <= 0) {
            if (callBack != null) callBack.onFinalEnd(false);
            return;
        }
        ControlManager.init();
        if (!GmAdManager.isAdSdkReady()) {
            if (callBack != null) callBack.onFinalEnd(false);
            return;
        }
        if (DeviceInfo.isExcludedChannel()) {
            if (hasShownBanner){
                if (callBack != null) callBack.onFinalEnd(false);
                return;
            }
        }
        BannerAdManager.loadBanner(activity, container, new AdLoadListener() {
            @Override
            public void onAdShow(String adCode) {
                if (callBack != null) {
                    // The caller hears of the show before the flag is set and the event is
                    // reported.
                    callBack.onAdShow(adCode);
                }
                hasShownBanner = true;
                ControlManager.reportAdShow("ad_show_banner", new AdReportInfo(adCode, adPosition));
            }

            @Override
            public void onFinalEnd(boolean success) {
                if (callBack != null) {
                    callBack.onFinalEnd(success);
                }
            }
        });
    }

}
