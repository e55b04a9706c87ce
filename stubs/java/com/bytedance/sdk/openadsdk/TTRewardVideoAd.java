// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A placeholder reward video: shown full screen; after 5 s the video is complete and the reward
 * arrives; a tap closes it (before the end, the video counts as skipped).
 */
public class TTRewardVideoAd {

    static final long VIDEO_MS = 5000L;

    private final MediationBaseManager mediationManager;
    private RewardAdInteractionListener listener;
    private boolean complete;

    TTRewardVideoAd(String codeId) {
        this.mediationManager = new MediationBaseManager(codeId);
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

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** An ad shows once: after this it is no longer ready. */
    public void showRewardVideoAd(Activity activity) {
        if (!mediationManager.isReady() || activity == null || activity.isFinishing()) {
            return;
        }
        mediationManager.destroy();
        View content = Placeholder.view(activity, Color.parseColor("#6A1B9A"), 0);
        final Dialog dialog = Placeholder.fullScreen(activity, content);
        final Runnable videoEnd = new Runnable() {
            @Override
            public void run() {
                complete = true;
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onRewardArrived(true, 0, new Bundle());
                }
            }
        };
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.removeCallbacks(videoEnd);
                dialog.dismiss();
                if (listener != null) {
                    if (!complete) {
                        listener.onSkippedVideo();
                    }
                    listener.onAdClose();
                }
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
        content.postDelayed(videoEnd, VIDEO_MS);
    }
}
