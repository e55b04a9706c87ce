/*
 * Empties the banner container it was built with when the user selects a dislike reason; cancel
 * and show events do nothing.
 */
package ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final FrameLayout container;

    public BannerDislikeCallback(FrameLayout container) {
        this.container = container;
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // 用户选择不喜欢后移除广告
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
