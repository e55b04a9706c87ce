package com.meldelor.admodule.outstatus;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meldelor.admodule.GmAdManager;
import com.meldelor.admodule.IEnterHomeCallback;
import com.meldelor.admodule.apiprocessor.OutActivityProcessor;
import com.meldelor.admodule.apiprocessor.OutIntAdApi;
import com.meldelor.admodule.apiprocessor.OutSplashAdApi;
import com.meldelor.admodule.apiprocessor.listener.IStartProgress;
import com.meldelor.admodule.control.manager.ControlManager;

import app.device.SpUtils;
import callback.PolicyCallback;
import policy.PolicyState;
import policy2.PolicyDialogLauncher;

/**
 * What the app tells the module about its state (agreement, splash, home, background) and what
 * the module reads back from the app (its AppParam).
 */
public final class AppStatusProcessor {

    private static AppParam appParam;

    /**
     * Set by the application at start, before anything reads it.
     */
    public static void setAppParam(AppParam param) {
        appParam = param;
    }

    public static AppParam getAppParam() {
        return appParam;
    }

    public static boolean isDebug() {
        return appParam != null && appParam.debug;
    }

    public static String getChannel() {
        return appParam == null || appParam.channel == null ? "" : appParam.channel;
    }

    public static Activity getTopActivity() {
        return OutActivityProcessor.getTopActivity();
    }

    /**
     * The timed interstitial may show only over a live home page in the foreground.
     */
    public static boolean canPopTimerAd() {
        Activity top = getTopActivity();
        return !OutActivityProcessor.isBackground() && top != null && !top.isFinishing() && !top.isDestroyed();
    }

    /**
     * True once the server's risk result has arrived.
     */
    public static boolean isGetAppServerConfig() {
        return ControlManager.riskResult != null;
    }

    public static void setBackground(boolean background) {
        OutActivityProcessor.setBackground(background);
    }

    /**
     * Starts the ad SDK once the risk result allows it.
     */
    public static void statusInitSdk(Activity activity) {
        GmAdManager.checkInit(null);
        ControlManager.answerRisk();
    }

    public static void statusLoadingProgressCheck(Activity activity, ViewGroup container, IStartProgress progress) {
        OutSplashAdApi.getInstance().checkSplashAd(activity, container, progress);
    }

    /**
     * Records the agreement to the policy, for this process and for later starts.
     */
    public static void statusAgreePolicy() {
        SpUtils.getInstance().putBoolean("AGREEPOLICY", true);
        PolicyState.agreed = true;
    }

    /**
     * The home page is open: it becomes the page for timed ads, the splash cycle is over, and
     * without an agreement on record the policy dialog asks for one here.
     */
    public static void statusEnterHome(final Activity activity, final IEnterHomeCallback callback) {
        OutActivityProcessor.setTopActivity(activity);
        OutSplashAdApi.getInstance().resetAdFlag();
        if (PolicyState.isAgreed()) {
            return;
        }
        PolicyDialogLauncher.show(activity, new PolicyCallback() {
            @Override
            public void onAgree() {
            }

            @Override
            public void onExit() {
                activity.finish();
            }

            @Override
            public void onUserProtocolClick() {
                if (callback != null) {
                    callback.onClickUserPolicy();
                }
            }

            @Override
            public void onPrivacyPolicyClick() {
                if (callback != null) {
                    callback.onClickPrivacyPolicy();
                }
            }
        });
    }

    /**
     * The home page is hidden: no timed ad while it is.
     */
    public static void statusStopHome() {
        OutIntAdApi.cancelAdTimer();
    }

    public static void statusOnIntentHome(Activity activity) {
        OutActivityProcessor.setTopActivity(activity);
    }

    /**
     * Policy pages open their links in the same WebView rather than in another app.
     */
    public static void statusEnterPrivacyWebPage(WebView webView) {
        webView.setWebViewClient(new WebViewClient());
    }
}
