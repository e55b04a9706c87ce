/*
 * Loads and shows one full-screen video ad at a time. It keeps the ad in the static cachedAd, and
 * the static isLoading and isShowing flags gate new requests. loadAd ends early when there is no
 * activity or canShow fails, and it shows the cached ad at once when it is ready. Otherwise it
 * picks a code id by entry type and sends a request. The ad is shown from onFullScreenVideoCached
 * rather than on load, so display waits until the video is cached. showAd keeps isShowing set
 * until the ad is closed or skipped.
 */
package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.meldelor.admodule.GmAdManager;
import com.meldelor.admodule.bean.AdConfigInfo;
import com.meldelor.admodule.bean.RequestAdEntity;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.outstatus.AppStatusProcessor;
import com.meldelor.admodule.someutils.AppUtils;

import callback.AdLoadListener;

/**
 * 插入式广告管理器
 */
public final class FullScreenAdManager {

    /**
     * 缓存的广告
     */
    public static TTFullScreenVideoAd cachedAd;

    /**
     * 广告加载状态
     */
    public static boolean isLoading;

    /**
     * 广告展示状态
     */
    public static boolean isShowing;

    //广告是否准备
    public static boolean isReady() {
        // False before the first successful cache and whenever the mediation manager does not
        // report ready.
        return cachedAd != null && cachedAd.getMediationManager() != null && cachedAd.getMediationManager().isReady();
    }

    /**
     * Returns its argument so the flag can be set and tested in one expression.
     */
    public static boolean setShowing(boolean showing) {
        isShowing = showing;
        return showing;
    }

    /**
     * Each check must pass in turn, e.g. a request in flight makes this false even when the SDK is
     * ready.
     */
    public static boolean canShow() {
        if (!GmAdManager.isUseAdExp()) {
            return false;
        }

        if (!GmAdManager.isAdSdkReady()) {
            return false;
        }

        // 正在加载时不可展示
        if (isLoading) {
            return false;
        }

        if (isShowing) {
            return false;
        }

        return true;
    }

    /**
     * 加载广告
     *
     * @param type     入口类型，用于告知广告sdk申请那个广告位的广告
     * @param activity 宿主Activity
     * @param listener 广告加载监听
     */
    public static void loadAd(
            int type,
            Activity activity,
            AdLoadListener listener)
    {
        if (activity == null) {
            // Ends the flow with onJustEnd(false) and sends no request.
            listener.onJustEnd(false);
            return;
        }

        //判断是否可以展示
        if (!canShow()) {
            listener.onJustEnd(false);
            return;
        }

        //判断是否加载完成了
        if (isReady()) {
            // 直接展示
            showAd(activity, listener);
            // Reuses the cached ad without a new request; cachedAd is not cleared after showing,
            // so reuse depends only on isReady().
            return;
        }

        // 按入口选择广告位，配置为空时使用默认插屏广告位
        String codeId;
        // Type 0 reads int1Id, type 1 reads int2Id and any other value reads int3Id; all three
        // fall back to the same default interstitialAdId.
        if (type == 0) {
            AdConfigInfo info = ControlManager.getAdConfigInfo();
            codeId = info != null && !AppUtils.isBlank(info.int1Id) ? info.int1Id
                    : AppStatusProcessor.getAppParam().interstitialAdId;
        }
        else if (type == 1) {
            AdConfigInfo info = ControlManager.getAdConfigInfo();
            codeId = info != null && !AppUtils.isBlank(info.int2Id) ? info.int2Id
                    : AppStatusProcessor.getAppParam().interstitialAdId;
        }
        else {
            AdConfigInfo info = ControlManager.getAdConfigInfo();
            codeId = info != null && !AppUtils.isBlank(info.int3Id) ? info.int3Id
                    : AppStatusProcessor.getAppParam().interstitialAdId;
        }


        //创建广告位请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(codeId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.1f)
                        //当设置 true 的时候，为通知底价模式，false：为不通知底价
                        .setBidNotify(true)
                        .build())
                .build();

        //step3:创建全屏广告请求接口
        TTAdNative mTTAdNative = GmAdManager.get().createAdNative(activity);
        // While set, canShow returns false, so repeat loadAd calls end with onJustEnd(false) until
        // a callback clears it.
        isLoading = true;

        GmAdManager.enterRequestAdQueue(new RequestAdEntity(RequestAdEntity.TYPE_AD_INT));

        //step4:请求广告，调用loadFullScreenVideoAd()异步请求广告，结果回调fullScreenVideoAdListener
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing on error lets the next loadAd call send a fresh request.
                isLoading = false;
                if (listener != null) listener.onAdLoadEnd(false);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Success is reported here, but isLoading stays true until the video is cached.
                if (listener != null) listener.onAdLoadEnd(true);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The newly cached ad replaces any earlier one, and it is shown with the activity
                // captured when the request started.
                isLoading = false;
                cachedAd = ad;

                // 直接调用展示广告
                showAd(activity, listener);
            }

        });
    }

    /**
     * Each of the three guards ends with onJustEnd(false) when a listener is given; only a ready
     * cached ad is shown.
     */
    public static void showAd(final Activity activity, final AdLoadListener listener) {
        // 如果广告不可用
        if (!GmAdManager.isUseAdExp()) {
            if (listener != null) listener.onJustEnd(false);
            return;
        }

        if (activity == null) {
            if (listener != null) listener.onJustEnd(false);
            return;
        }

        if (!isReady()) {
            if (listener != null) listener.onJustEnd(false);
            return;
        }

        // Marked showing before the call so canShow blocks new loads while the ad is on screen;
        // onAdShow sets it again.
        setShowing(true);

        cachedAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                setShowing(true);
                if (listener != null) {
                    listener.onAdShow(cachedAd != null ? GmAdManager.showEcpmOf(cachedAd.getMediationManager()) : "");
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                // Clearing the flag lets canShow pass again, and onJustEnd(true) tells the caller
                // the ad finished.
                setShowing(false);
                // 传递关闭信号
                if (listener != null) listener.onJustEnd(true);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                // A skip clears the showing flag without calling the listener.
                setShowing(false);
            }
        });

        cachedAd.showFullScreenVideoAd(activity);
    }
}
