package ads;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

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
        if (callback != null){
            // Reads eCPM from the statically held ad. Empty string when there is no ad, no
            // mediation manager or no show-ecpm record.
            callback.onAdShow(RewardAdLoader.rewardVideoAd != null && RewardAdLoader.rewardVideoAd.getMediationManager() != null && RewardAdLoader.rewardVideoAd.getMediationManager().getShowEcpm() != null ? RewardAdLoader.rewardVideoAd.getMediationManager().getShowEcpm().getEcpm() : "");
        }
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        if (callback != null){
            // Close always reports success, whether or not a reward arrived.
            callback.onJustEnd(true);
        }
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
        if (callback != null){
            callback.onJustEnd(false);
        }
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo)
    {
        // Only a valid reward triggers onAdReward.
        if (callback != null && isRewardValid){
            callback.onAdReward();
        }
    }


    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg)
    {
    }
}
