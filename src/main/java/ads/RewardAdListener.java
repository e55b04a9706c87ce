/*
 * Forwards rewarded-video playback events to an AdLoadListener. Showing reports the eCPM of the ad
 * held in RewardAdLoader.rewardVideoAd. Closing reports a finished run, and a video error reports
 * a failed one. Only a valid reward triggers onAdReward. Each forward is skipped when the callback
 * is null, and bar clicks, completion, skips and reward verification are ignored.
 */
package ads;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meldelor.admodule.GmAdManager;

import callback.AdLoadListener;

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
            // Reads eCPM from the statically held ad. Empty string when there is no ad.
            callback.onAdShow(RewardAdLoader.rewardVideoAd != null ? GmAdManager.showEcpmOf(RewardAdLoader.rewardVideoAd.getMediationManager()) : "");
        }
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        if (callback != null){
            // Close always reports true, whether or not a reward arrived before it.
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
