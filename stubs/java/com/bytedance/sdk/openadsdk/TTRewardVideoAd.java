// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

/**
 * A placeholder reward video: shown full screen; after 5 s the video is complete and the reward
 * arrives; a tap closes it (before the end, the video counts as skipped).
 */
public class TTRewardVideoAd extends FullScreenAd {

    static final long VIDEO_MS = 5000L;

    private RewardAdInteractionListener listener;
    private boolean complete;
    private final Runnable videoEnd = () -> {
        complete = true;
        if (listener != null) {
            listener.onVideoComplete();
            listener.onRewardArrived(true, 0, new Bundle());
        }
    };

    TTRewardVideoAd(String codeId) {
        super(codeId);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        show(activity, Color.parseColor("#6A1B9A"));
    }

    @Override
    void onShow() {
        if (listener != null) {
            listener.onAdShow();
        }
        Placeholder.MAIN.postDelayed(videoEnd, VIDEO_MS);
    }

    @Override
    void onClose() {
        Placeholder.MAIN.removeCallbacks(videoEnd);
        if (listener != null) {
            if (!complete) {
                listener.onSkippedVideo();
            }
            listener.onAdClose();
        }
    }
}
