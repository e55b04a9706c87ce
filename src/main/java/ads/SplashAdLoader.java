/*
 * Loads a splash ad and displays it inside a caller-supplied container. loadSplash refuses when
 * inputs are missing, the SDK is not ready, or a load or display is under way. If a ready ad is
 * already held, loadSplash shows that one. Otherwise it picks an ad id from loadAdType and policy
 * agreement, resets state and starts an SDK load with a 3500 ms timeout. On success the ad goes
 * into splashAd and showSplashAd attaches a listener and puts the splash view into the container.
 * Closing clears showing, hides the container and destroys the ad, and the static loading, showing
 * and splashAd fields carry state between calls.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.meldelor.admodule.GmAdManager;
import com.meldelor.admodule.bean.AdConfigInfo;
import com.meldelor.admodule.bean.RequestAdEntity;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.outstatus.AppStatusProcessor;
import com.meldelor.admodule.someutils.AppUtils;

import callback.AdLoadListener;
import policy.PolicyState;
import util.ViewUtils;

public final class SplashAdLoader
{
    /**
     * True from the SDK request until onSplashLoadSuccess or onSplashLoadFail; loadSplash refuses
     * while it is set.
     */
    public static boolean loading;

    /**
     * Set by showSplashAd and onSplashAdShow and cleared by onSplashAdClose; loadSplash refuses
     * while it is true.
     */
    public static boolean showing;

    /**
     * A ready ad kept here is reused by the next loadSplash instead of a new request; it is nulled
     * before each request and after close.
     */
    public static CSJSplashAd splashAd;

    /**
     * Splash cycle flags read by OutSplashAdApi and cleared by its resetAdFlag.
     */
    public static boolean controlSkipped;

    public static boolean splashFlag;

    /**
     * Returns the value just stored.
     */
    public static boolean setShowing(boolean flag)
    {
        return showing = flag;
    }

    public static void loadSplash(final int loadAdType, final Activity activity, final ViewGroup container, final AdLoadListener listener)
    {
        if (activity == null || container == null) {
            listener.onJustEnd(false);
            return;
        }
        if (!GmAdManager.isAdSdkReady() || loading || showing) {
            listener.onJustEnd(false);
            return;
        }
        // A ready ad left from an earlier load is shown directly, and no request is made.
        if (isSplashReady()) {
            showSplashAd(container, listener);
            return;
        }

        String adId = "";
        final AdConfigInfo configInfo = ControlManager.getAdConfig();
        // loadAdType 0 selects the first pair of config ids and any other value the second pair;
        // PolicyState.agreed picks the hot-start id over the cold-start id. A blank or missing
        // config id falls back to splashAdId, e.g. type 1, not agreed, blank splashColdStart2Id
        // gives splashAdId.
        if (loadAdType == 0){
            if (PolicyState.agreed) {
                if (configInfo != null && !AppUtils.isBlank(configInfo.splashHotStart1Id)) {
                    adId = configInfo.splashHotStart1Id;
                } else {
                    adId = AppStatusProcessor.getAppParam().splashAdId;
                }
            } else {
                if (configInfo != null && !AppUtils.isBlank(configInfo.splashColdStart1Id)) {
                    adId = configInfo.splashColdStart1Id;
                } else {
                    adId = AppStatusProcessor.getAppParam().splashAdId;
                }
            }
        } else {
            if (PolicyState.agreed) {
                if (configInfo != null && !AppUtils.isBlank(configInfo.splashHotStart2Id)) {
                    adId = configInfo.splashHotStart2Id;
                } else {
                    adId = AppStatusProcessor.getAppParam().splashAdId;
                }
            } else {
                if (configInfo != null && !AppUtils.isBlank(configInfo.splashColdStart2Id)) {
                    adId = configInfo.splashColdStart2Id;
                } else {
                    adId = AppStatusProcessor.getAppParam().splashAdId;
                }
            }
        }

        GmAdManager.enterRequestAdQueue(new RequestAdEntity(RequestAdEntity.TYPE_AD_SPLASH));
        // The requested image size is the full display in pixels.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setImageAcceptedSize(activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels,
                        activity.getApplicationContext().getResources().getDisplayMetrics().heightPixels)
                .build();

        TTAdNative tTAdNative = GmAdManager.get().createAdNative(activity);
        int timeoutMs = 3500;
        // splashAd is cleared so that isSplashReady stays false until the new ad arrives.
        loading = true;
        showing = false;
        splashAd = null;
        tTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener()
        {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad)
            {
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad)
            {
                splashAd = ad;
                loading = false;
                // If the activity is gone, the ad stays in splashAd and the next loadSplash call
                // shows it. onAdLoadEnd(true) is reported either way.
                if (activity != null && !activity.isDestroyed()) {
                    showSplashAd(container, listener);
                }
                if (listener != null) {
                    listener.onAdLoadEnd(true);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error)
            {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error)
            {
                // Failure only clears loading and reports onAdLoadEnd(false); nothing is shown,
                // and showing stays false.
                loading = false;
                if (listener != null) {
                    listener.onAdLoadEnd(false);
                }
            }
        }, timeoutMs);
    }

    /**
     * Ready means an ad is held, its mediation manager exists and that manager reports ready; any
     * missing link gives false.
     */
    public static boolean isSplashReady()
    {
        if (splashAd == null) return false;
        if (splashAd.getMediationManager() == null) return false;
        return splashAd.getMediationManager().isReady();
    }

    public static void showSplashAd(final ViewGroup container, final AdLoadListener listener)
    {
        // Without a ready ad the run ends at once with onJustEnd(false), and showing is left
        // unchanged.
        if (!isSplashReady()) {
            if (listener != null) {
                listener.onJustEnd(false);
            }
            return;
        }
        // Set before attaching the view, so loadSplash refuses calls during display. Only close
        // clears it.
        setShowing(true);
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener()
        {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd)
            {
                if (listener != null){
                    // eCPM is read from the static splashAd, or an empty string if that field is
                    // already null.
                    listener.onAdShow(SplashAdLoader.splashAd != null ? GmAdManager.showEcpmOf(SplashAdLoader.splashAd.getMediationManager()) : "");
                }
                SplashAdLoader.setShowing(true);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType)
            {
                // Clearing showing lets later loadSplash calls through; the mediation manager is
                // destroyed and splashAd nulled so the closed ad is never shown again.
                SplashAdLoader.setShowing(false);
                container.setVisibility(View.GONE);
                if (listener != null){
                    listener.onJustEnd(true);
                }
                if (splashAd != null) {
                    splashAd.getMediationManager().destroy();
                    splashAd = null;
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd)
            {
            }
        });
        // The container may still be GONE from the previous close, so it is made visible again
        // here.
        if(container.getVisibility() != View.VISIBLE){
            container.setVisibility(View.VISIBLE);
        }
        View splashView = splashAd.getSplashView();
        // The splash view is detached from any earlier parent and the container emptied, because
        // addView of a view that already has a parent throws IllegalStateException.
        ViewUtils.removeFromParent(splashView);
        container.removeAllViews();
        container.addView(splashView);
    }
}
