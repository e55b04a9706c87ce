/*
 * Loads native feed ads in batches of two into a static queue and shows them one at a time in a
 * FrameLayout. The order of checks matches the banner flow: show a queued ad, else end early while
 * a request is pending, else send a new request. The slot asks for full screen width by 340 dp.
 * showFeed polls one ad and renders it only if its mediation manager reports express rendering. A
 * non-express ad is removed from the queue without being shown.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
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
 * 信息流广告管理器
 */
public final class FeedAdManager {
    /**
     * 广告加载状态
     */
    public static boolean isLoading = false;

    /**
     * 缓存的广告队列
     */
    public static LinkedList<TTFeedAd> feedQueue = new LinkedList<>();

    /**
     * 加载信息流广告
     *
     * @param activity  Activity
     * @param container 容器
     * @param listener  广告加载监听器
     */
    public static void loadFeed(
            Activity activity,
            FrameLayout container,
            AdLoadListener listener)
    {
        // Returns without any listener call when there is no host or GmAdManager.isUseAdExp() is
        // false.
        if (container == null || activity == null || !GmAdManager.isUseAdExp()) {
            return;
        }

        // 如果已加载了广告，直接展示
        if (feedQueue.size() > 0) {
            // Serves an ad left from the previous batch instead of sending a new request.
            showFeed(activity, container, listener);
            return;
        }

        // A pending request ends this call with onJustEnd(false); only the first caller's
        // container receives the result.
        if (isLoading) {
            if (listener != null) listener.onJustEnd(false);
            return;
        }

        //创建广告位请求参数AdSlot,具体参数含义参考文档
        AdSlot.Builder builder = new AdSlot.Builder();
        // The config is read once here and only supplies the code id; the sizes do not come from
        // it.
        AdConfigInfo info = ControlManager.getAdConfigInfo();
        AdSlot adSlot = builder
                //广告位id，配置为空时使用默认参数
                .setCodeId(info != null && !AppUtils.isBlank(info.nativeId) ? info.nativeId
                        : AppStatusProcessor.getAppParam().nativeAdId)
                //期望个性化模板广告view的size,单位px
                .setImageAcceptedSize(AppContextHolder.application.getApplicationContext().getResources().getDisplayMetrics().widthPixels,
                        ViewUtils.dpToPx(AppContextHolder.application, 340.0F))
                //本次拉取的个数
                .setAdCount(2)
                .build();
        //step3:创建信息流广告请求接口
        TTAdNative mTTAdNative = GmAdManager.get().createAdNative(activity);
        //step5:请求广告，对请求回调的广告作渲染处理
        GmAdManager.enterRequestAdQueue(new RequestAdEntity(RequestAdEntity.TYPE_AD_NATIVE));
        // Set before the asynchronous call and cleared in both callbacks, so repeat calls hit the
        // check above while a request is in flight.
        isLoading = true;
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                isLoading = false;
                if (listener != null) listener.onAdLoadEnd(false);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                isLoading = false;
                if (listener != null) listener.onAdLoadEnd(true);

                // The queue is replaced by the new batch, and showFeed takes its first ad for the
                // container captured at request time.
                feedQueue.clear();
                feedQueue.addAll(list);
                showFeed(activity, container, listener);
            }
        });
    }

    public static void showFeed(
            Activity activity,
            FrameLayout container,
            AdLoadListener listener)
    {
        if (container == null || feedQueue.isEmpty() || !GmAdManager.isUseAdExp()) return;

        // poll removes the ad whether or not it is rendered below.
        TTFeedAd feedAd = feedQueue.poll();

        MediationNativeManager mediationManager = feedAd.getMediationManager();
        // Only express ads get the render listener, dislike callback and render call; any other ad
        // taken by poll is not displayed.
        if (mediationManager != null && mediationManager.isExpress()){
            feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                @Override
                public void onAdClick() {
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow(feedAd != null ? GmAdManager.showEcpmOf(feedAd.getMediationManager()) : "");
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                }

                @Override
                public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                    if (container != null && feedAd != null) {
                        if (container.getVisibility() != View.VISIBLE) container.setVisibility(View.VISIBLE);
                        View adView = feedAd.getAdView();
                        // Detaching first avoids the IllegalStateException addView throws for a
                        // view that already has a parent, and removeAllViews drops the previous
                        // feed ad.
                        ViewUtils.removeFromParent(adView);
                        container.removeAllViews();
                        container.addView(adView);
                    }
                }
            });

            // The dislike dialog is fetched again for the setter call; the callback reports the
            // dislike and empties this container.
            if (feedAd.getDislikeDialog(activity) != null) {
                feedAd.getDislikeDialog(activity).setDislikeInteractionCallback(new FeedDislikeCallback(container, feedAd));
            }

            // Rendering is asynchronous; the ad view is added only in onRenderSuccess.
            feedAd.render();
        }
    }
}
