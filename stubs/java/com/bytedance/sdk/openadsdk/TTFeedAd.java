// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** A placeholder feed ad, rendered by the SDK (express). */
public class TTFeedAd extends ContainerAd {

    private final MediationNativeManager mediationManager;
    private final TTAdDislike dislike = new TTAdDislike();
    private MediationExpressRenderListener listener;

    TTFeedAd(Context context, String codeId, int height) {
        super(context, Color.parseColor("#5D4037"), height);
        this.mediationManager = new MediationNativeManager(codeId);
    }

    /** Reports a dislike event to the ad network; the placeholder network takes no reports. */
    public void uploadDislikeEvent(String event) {
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return dislike;
    }

    public View getAdView() {
        return view();
    }

    @Override
    void onShow(View view) {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    void onClick(View view) {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    void onRendered(View view, float width, float height) {
        if (listener != null) {
            listener.onRenderSuccess(view, width, height, true);
        }
    }
}
