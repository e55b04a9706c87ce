/*
 * Loads a rewarded-video ad and shows it as soon as the SDK reports it cached. load first refuses
 * when there is no activity, when ads are disabled, or when a load is in flight, ending the run
 * with onJustEnd(false). Otherwise it queues a request entry, picks the code id and starts the SDK
 * load. onError and onRewardVideoAdLoad clear loading and report onAdLoadEnd. onRewardVideoCached
 * stores the ad in the static rewardVideoAd, attaches a RewardAdListener and shows the ad, and
 * that listener then reads the same static field for eCPM.
 */
package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meldelor.admodule.GmAdManager;
import com.meldelor.admodule.bean.AdConfigInfo;
import com.meldelor.admodule.bean.RequestAdEntity;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.outstatus.AppStatusProcessor;
import com.meldelor.admodule.someutils.AppUtils;

import callback.AdLoadListener;

public final class RewardAdLoader
{
    /**
     * True from just before the SDK request until onError or onRewardVideoAdLoad; while it is set,
     * load refuses further calls.
     */
    public static boolean loading;

    /**
     * Most recent loaded or cached ad, overwritten by each SDK callback and read by
     * RewardAdListener.onAdShow.
     */
    public static TTRewardVideoAd rewardVideoAd;

    public static void load(Activity activity, final AdLoadListener listener)
    {
        if (activity == null) {
            listener.onJustEnd(false);
            return;
        }
        if (!GmAdManager.isUseAdExp()) {
            listener.onJustEnd(false);
            return;
        }
        if (loading) {
            listener.onJustEnd(false);
            return;
        }
        GmAdManager.enterRequestAdQueue(new RequestAdEntity(RequestAdEntity.TYPE_AD_REWARD));
        String codeId = "";
        // A non-blank config rewardId wins; with a null config or a blank id, the app parameter's
        // rewardedVideoAdId is used.
        final AdConfigInfo configInfo = ControlManager.getAdConfig();
        if (configInfo != null && !AppUtils.isBlank(configInfo.rewardId)) {
            codeId = configInfo.rewardId;
        } else {
            codeId = AppStatusProcessor.getAppParam().rewardedVideoAdId;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .build();
        TTAdNative ttAdNative = GmAdManager.get().createAdNative(activity);
        // Set before the SDK call, so a second load during the request is refused.
        loading = true;
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener()
        {
            @Override
            public void onError(int code, String message)
            {
                loading = false;
                if (listener != null){
                    listener.onAdLoadEnd(false);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad)
            {
                loading = false;
                rewardVideoAd = ad;
                if (listener != null){
                    listener.onAdLoadEnd(true);
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad)
            {

                rewardVideoAd = ad;
                if (activity != null && ad != null){
                    // The ad is shown only when its mediation manager exists and reports ready;
                    // otherwise the run ends with onJustEnd(false).
                    if (rewardVideoAd.getMediationManager() != null && rewardVideoAd.getMediationManager().isReady()){
                        rewardVideoAd.setRewardAdInteractionListener(new RewardAdListener(listener));
                        rewardVideoAd.showRewardVideoAd(activity);
                    } else {
                        if (listener != null){
                            listener.onJustEnd(false);
                        }
                    }
                } else {
                    if (listener != null){
                        listener.onJustEnd(false);
                    }
                }
            }

            @Override
            public void onRewardVideoCached()
            {
            }
        });
    }
}
