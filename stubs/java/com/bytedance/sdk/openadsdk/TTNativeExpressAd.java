// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** A placeholder banner. */
public class TTNativeExpressAd extends ContainerAd {

    private final MediationBaseManager mediationManager;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, String codeId, int height) {
        super(context, Color.parseColor("#00796B"), height);
        this.mediationManager = new MediationBaseManager(codeId);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    /** The placeholder has one creative, so there is nothing to slide between. */
    public void setSlideIntervalTime(int intervalMs) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder offers no "not interested" choice, so no choice is reported. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        return view();
    }

    public void destroy() {
        mediationManager.destroy();
    }

    @Override
    void onShow(View view) {
        if (listener != null) {
            listener.onAdShow(view, 1);
        }
    }

    @Override
    void onClick(View view) {
        if (listener != null) {
            listener.onAdClicked(view, 1);
        }
    }

    @Override
    void onRendered(View view, float width, float height) {
        if (listener != null) {
            listener.onRenderSuccess(view, width, height);
        }
    }
}
