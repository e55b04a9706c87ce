/*
 * Loads banner ads into a caller's FrameLayout and shows them one at a time. All calls share the
 * static queue and the static isLoading flag. loadBanner shows a queued ad if there is one. If a
 * request is already in flight it returns early with onJustEnd(false). Otherwise it builds an ad
 * slot from the remote config, falling back to app defaults, and asks for a batch. On success the
 * previous batch is destroyed and replaced by the new one, and showBanner polls the head, sets its
 * slide interval, and swaps its view into the container once rendering succeeds.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meldelor.admodule.GmAdManager;
import com.meldelor.admodule.bean.AdConfigInfo;
import com.meldelor.admodule.bean.RequestAdEntity;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.outstatus.AppStatusProcessor;
import com.meldelor.admodule.someutils.AppUtils;

import callback.AdLoadListener;

import java.util.LinkedList;
import java.util.List;

import util.AppContextHolder;
import util.ViewUtils;

/**
 * 横幅广告管理器
 */
public final class BannerAdManager {

    /**
     * 广告加载状态
     */
    public static boolean isLoading = false;

    /**
     * 缓存的广告队列
     */
    public static LinkedList<TTNativeExpressAd> bannerQueue = new LinkedList<>();

    /**
     * 加载横幅广告
     *
     * @param activity  Activity
     * @param container 容器
     * @param listener  广告加载监听器
     */
    public static void loadBanner(
            Activity activity,
            FrameLayout container,
            AdLoadListener listener)
    {
        // Returns silently, without calling the listener, when there is no host or
        // GmAdManager.isUseAdExp() is false.
        if (container == null || activity == null || !GmAdManager.isUseAdExp()) {
            return;
        }

        // 如果已加载了广告，直接展示
        if (bannerQueue.size() > 0) {
            // Queued ads are used one per call, so a batch of three can serve up to three calls
            // before a new request is made.
            showBanner(activity, container, listener);
            return;
        }

        // 如果正在加载，则只是传递关闭信号
        if (isLoading) {
            // A caller arriving while a request is pending gets no ad; the pending callback
            // renders only into the container captured by the first caller.
            if (listener != null) listener.onJustEnd(false);
            return;
        }

        //创建广告位请求参数AdSlot,具体参数含义参考文档
        AdSlot.Builder builder = new AdSlot.Builder();
        // Each value falls back to the app defaults when the config or the field is null or blank;
        // a non-numeric size string throws NumberFormatException.
        AdConfigInfo idInfo = ControlManager.getAdConfigInfo();
        //广告位id，配置为空时使用默认参数
        AdSlot.Builder idBuilder = builder.setCodeId(idInfo != null && !AppUtils.isBlank(idInfo.bannerId)
                ? idInfo.bannerId : AppStatusProcessor.getAppParam().bannerId);
        // Each size re-reads the config and converts the dp value to pixels, e.g. a bannerWidth of
        // "320" on a density-2 screen gives 640 px.
        AdConfigInfo widthInfo = ControlManager.getAdConfigInfo();
        int width = ViewUtils.dpToPxInt(AppContextHolder.application,
                widthInfo != null && !AppUtils.isBlank(widthInfo.bannerWidth)
                        ? Integer.parseInt(widthInfo.bannerWidth)
                        : Integer.parseInt(AppStatusProcessor.getAppParam().bannerWidth));
        AdConfigInfo heightInfo = ControlManager.getAdConfigInfo();
        int height = ViewUtils.dpToPxInt(AppContextHolder.application,
                heightInfo != null && !AppUtils.isBlank(heightInfo.bannerHeight)
                        ? Integer.parseInt(heightInfo.bannerHeight)
                        : Integer.parseInt(AppStatusProcessor.getAppParam().bannerHeight));
        // Asks for three ads in one request so later calls can be served from the queue without a
        // new load.
        AdSlot adSlot = idBuilder
                //期望模板广告view的size
                .setImageAcceptedSize(width, height)
                //一次拉取的广告个数
                .setAdCount(3)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //step3:创建广告请求接口
        TTAdNative mTTAdNative = GmAdManager.get().createAdNative(activity);
        //step4:加载广告
        GmAdManager.enterRequestAdQueue(new RequestAdEntity(3));
        // Set before the asynchronous call so repeat calls take the early return above; both
        // callbacks below clear it.
        isLoading = true;
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            //请求失败
            @Override
            public void onError(int code, String message) {
                // Clearing the flag lets the next loadBanner call retry the request.
                isLoading = false;
                if (listener != null) listener.onAdLoadEnd(false);
            }

            //请求广告成功后的回调
            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> list) {
                isLoading = false;
                // An empty result leaves the old queue in place and ends the listener's load as
                // failed.
                if (list == null || list.size() == 0) {
                    if (listener != null) listener.onAdLoadEnd(false);
                    return;
                }


                // The listener hears success before the old ads are destroyed and the first new ad
                // is shown.
                if (listener != null) listener.onAdLoadEnd(true);

                // Ads left over from the previous batch are destroyed before their references are
                // dropped from the queue.
                for (TTNativeExpressAd ad : bannerQueue) {
                    if (ad != null) ad.destroy();
                }

                bannerQueue.clear();
                bannerQueue.addAll(list);
                // Uses the activity and container captured when the request started, not those of
                // any later caller.
                showBanner(activity, container, listener);
            }
        });

    }

    /**
     * Returns with no listener call when the queue is empty; otherwise the ad it takes is shown
     * asynchronously and reaches the container only in onRenderSuccess.
     */
    public static void showBanner(
            Activity activity,
            FrameLayout container,
            AdLoadListener listener)
    {
        if (container == null || bannerQueue.isEmpty() || !GmAdManager.isUseAdExp()) return;

        // poll removes the ad from the queue, so each queued ad is handed to render at most once
        // by this class.
        TTNativeExpressAd bannerAd = bannerQueue.poll();

        // 设置轮播间隔，配置单位为秒
        AdConfigInfo info = ControlManager.getAdConfigInfo();
        // bannerTime is configured in seconds and the SDK takes milliseconds, e.g. "30" becomes
        // 30000.
        bannerAd.setSlideIntervalTime((info != null && !AppUtils.isBlank(info.bannerTime)
                ? Integer.parseInt(info.bannerTime) : Integer.parseInt(AppStatusProcessor.getAppParam().bannerTime))
                * 1000);
        //step6:在获取到广告后回调该方法中对广告设置回调和渲染广告
        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                if (listener != null) {
                    listener.onAdShow(bannerAd != null ? GmAdManager.showEcpmOf(bannerAd.getMediationManager()) : "");
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (container != null && bannerAd != null) {
                    if (container.getVisibility() != View.VISIBLE) container.setVisibility(View.VISIBLE);
                    //step7:将广告view添加到容器中
                    View expressAdView = bannerAd.getExpressAdView();
                    // Detaching first matters because addView throws IllegalStateException for a
                    // view that already has a parent.
                    ViewUtils.removeFromParent(expressAdView);
                    // Clears any earlier banner so only the newly rendered ad is in the container.
                    container.removeAllViews();
                    container.addView(expressAdView);
                }
            }
        });

        //step8:调用render方法开始渲染广告
        bannerAd.setDislikeCallback(activity, new BannerDislikeCallback(container));
        // Rendering runs asynchronously; the listener set above places the view once it reports
        // success.
        bannerAd.render();
    }
}
