package com.meldelor.admodule;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.google.gson.Gson;
import com.meldelor.admodule.activity.DataManager;
import com.meldelor.admodule.activity.SplashScreenManager;
import com.meldelor.admodule.apiprocessor.OutActivityProcessor;
import com.meldelor.admodule.apiprocessor.OutBannerApi;
import com.meldelor.admodule.apiprocessor.OutIntAdApi;
import com.meldelor.admodule.apiprocessor.OutNativeApi;
import com.meldelor.admodule.apiprocessor.OutSplashAdApi;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.control.output.SzOutPrePrivacyConfig;
import com.meldelor.admodule.control.output.SzOutRiskHitDeviceResult;
import com.meldelor.admodule.outstatus.AppStatusProcessor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ads.BannerAdManager;
import ads.FeedAdManager;
import ads.FullScreenAdManager;
import ads.RewardAdLoader;
import ads.SplashAdLoader;
import app.device.SpUtils;
import policy.PolicyState;
import policy2.PolicyDialogLauncher;

/**
 * The module keeps its state in statics, which outlive a test in Robolectric's shared sandbox:
 * reset() puts them back to a fresh start, giveConfig() to the state after the server answered.
 */
public final class AdTestSupport {

    /** Ad ids of every slot, banner sizes included, as the server's adConfigInfo carries them. */
    public static final String AD_IDS = "{groMoreId:'5001',splashColdStart1Id:'s1',splashColdStart2Id:'s2',"
            + "splashHotStart1Id:'h1',splashHotStart2Id:'h2',int1Id:'i1',int2Id:'i2',int3Id:'i3',rewardId:'r1',"
            + "nativeId:'n1',bannerId:'b1',bannerWidth:'320',bannerHeight:'50',bannerTime:'30'}";

    public static void reset() {
        SpUtils.cacheMap.clear();
        PolicyState.agreed = false;
        PolicyDialogLauncher.shown = false;
        SplashScreenManager.activityCount = 0;
        SplashScreenManager.setBackground(false);
        OutActivityProcessor.setTopActivity(null);
        ControlManager.config = null;
        ControlManager.configData = null;
        ControlManager.riskResult = null;
        ControlManager.riskCallback = null;
        ControlManager.prePrivacyConfig = null;
        ControlManager.initStarted = false;
        ControlManager.refreshControl();
        DataManager.initData(null);
        GmAdManager.initStarted = false;
        GmAdManager.sdkInitialized = false;
        TTAdSdk.init(null, null);
        TTAdSdk.start(null);
        GmAdManager.setForbidSdkMode(true);
        GmAdManager.setUseAdExp(false, "");
        GmAdManager.setLocalAdExp(true);
        OutIntAdApi.cancelAdTimer();
        OutIntAdApi.clearFlag();
        FullScreenAdManager.cachedAd = null;
        RewardAdLoader.loading = false;
        SplashAdLoader.loading = false;
        SplashAdLoader.showing = false;
        SplashAdLoader.splashAd = null;
        OutSplashAdApi.getInstance().resetAdFlag();
        OutSplashAdApi.getInstance().showPending = false;
        OutBannerApi.hasShownBanner = false;
        OutNativeApi.hasShownNative = false;
        BannerAdManager.isLoading = false;
        BannerAdManager.bannerQueue.clear();
        FeedAdManager.isLoading = false;
        FeedAdManager.feedQueue.clear();
        DislikeReports.events.clear();
    }

    /** With this shadow the mediation manager has no show-ecpm record, as the SDK may answer. */
    @Implements(MediationBaseManager.class)
    public static class NoShowEcpm {
        @Implementation
        protected MediationAdEcpmInfo getShowEcpm() {
            return null;
        }
    }

    /** With this shadow a feed ad records the dislike events it reports to the ad network. */
    @Implements(TTFeedAd.class)
    public static class DislikeReports {
        public static final List<String> events = new ArrayList<>();

        @Implementation
        protected void uploadDislikeEvent(String event) {
            events.add(event);
        }
    }

    /**
     * The server's answers as the module takes them: the risk result (no hit, the given ad
     * positions, ad ids for every slot) and a pre-privacy config that allows the ad SDK.
     */
    public static void giveConfig(String adItemsJson) {
        ControlManager.initStarted = true;
        SzOutRiskHitDeviceResult result = new Gson().fromJson("{riskHit:false,attribute:'0',config:"
                + adItemsJson + ",adConfigInfo:" + AD_IDS + "}", SzOutRiskHitDeviceResult.class);
        ControlManager.riskResult = result;
        ControlManager.config = result.config;
        ControlManager.configData = result.config;
        DataManager.initData(result.config);
        GmAdManager.setUseAdExp(!result.riskHit, "test");
        ControlManager.prePrivacyConfig = new Gson().fromJson("{sdk:true,audit:false}", SzOutPrePrivacyConfig.class);
        ControlManager.applyPreConfig();
    }

    /** giveConfig, then the ad SDK started the way the splash starts it. */
    public static void giveConfigAndStartSdk(String adItemsJson, Activity activity) {
        giveConfig(adItemsJson);
        AppStatusProcessor.statusInitSdk(activity);
    }

    /** The text of a placeholder ad the view holds (itself or a descendant), or null. */
    public static String adText(View view) {
        if (view instanceof TextView && "广告".contentEquals(((TextView) view).getText())) {
            return "广告";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = adText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The full-screen ad on screen now, or null. */
    public static Dialog showingAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && adText(dialog.getWindow().getDecorView()) != null ? dialog : null;
    }

    /** Taps the full-screen ad on screen, which closes it. */
    public static void closeAd(Dialog dialog) {
        ViewGroup content = dialog.findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
    }
}
