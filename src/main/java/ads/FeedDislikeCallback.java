/*
 * Keeps the container and the feed ad it was built for. When the user picks a dislike reason,
 * onSelected first uploads a dislike event on that ad and then empties the container. Cancel and
 * show events do nothing.
 */
package ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * Reports the dislike and clears the feed container when the user dismisses the ad.
 */
public final class FeedDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final FrameLayout container;
    public final TTFeedAd feedAd;

    public FeedDislikeCallback(FrameLayout container, TTFeedAd feedAd) {
        this.container = container;
        this.feedAd = feedAd;
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // 用户选择不喜欢后移除广告
        feedAd.uploadDislikeEvent("mediation_dislike_event");
        container.removeAllViews();
    }

    @Override
    public final void onCancel() {
        // 点击取消的时候会被调用
    }

    @Override
    public final void onShow() {
    }
}
