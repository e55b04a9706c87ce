// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * A placeholder feed ad, rendered by the SDK: render() reports its view rendered (posted); once
 * that view is on screen it reports the show.
 */
public class TTFeedAd {

    private final Context context;
    private final int height;
    private final MediationNativeManager mediationManager;
    private final TTAdDislike dislike = new TTAdDislike();
    private MediationExpressRenderListener listener;
    private View adView;

    TTFeedAd(Context context, String codeId, int height) {
        this.context = context;
        this.height = height;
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
        if (adView == null) {
            adView = Placeholder.view(context, Color.parseColor("#5D4037"), height);
            Placeholder.onFirstAttach(adView, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }
            });
            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }
            });
        }
        return adView;
    }

    public void render() {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                View view = getAdView();
                listener.onRenderSuccess(view, view.getLayoutParams().width, view.getLayoutParams().height, true);
            }
        });
    }
}
