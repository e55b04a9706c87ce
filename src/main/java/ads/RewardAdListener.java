package ads;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meldelor.admodule.outstatus.AppStatusProcessor;

import callback.AdLoadListener;

/**
 * Forwards show, close, video error and reward to the AdLoadListener. Other events reach no
 * callback.
 */
public final class RewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener
{
    public final AdLoadListener callback;

    public RewardAdListener(AdLoadListener callback)
    {
        this.callback = callback;
    }

    @Override
    public void onAdShow() {
        AppStatusProcessor.isDebug();
        if (callback != null){
            // Reads eCPM from the statically held ad. Empty string when there is no ad, no
            // mediation manager or no show-ecpm record.
            callback.onAdShow(RewardAdLoader.rewardVideoAd != null && RewardAdLoader.rewardVideoAd.getMediationManager() != null && RewardAdLoader.rewardVideoAd.getMediationManager().getShowEcpm() != null ? RewardAdLoader.rewardVideoAd.getMediationManager().getShowEcpm().getEcpm() : "");
        }
    }

    @Override
    public void onAdVideoBarClick() {
        AppStatusProcessor.isDebug();
    }

    @Override
    public void onAdClose() {
        AppStatusProcessor.isDebug();
        if (callback != null){
            // Close always reports success, whether or not a reward arrived.
            callback.onJustEnd(true);
        }
    }

    @Override
    public void onVideoComplete() {
        AppStatusProcessor.isDebug();
    }

    @Override
    public void onVideoError() {
        AppStatusProcessor.isDebug();
        if (callback != null){
            callback.onJustEnd(false);
        }
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo)
    {
        AppStatusProcessor.isDebug();
        // Only a valid reward triggers onAdReward.
        if (callback != null && isRewardValid){
            callback.onAdReward();
        }
    }


    @Override
    public void onSkippedVideo() {
        AppStatusProcessor.isDebug();
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg)
    {
        AppStatusProcessor.isDebug();
    }
}
