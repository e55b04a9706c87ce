// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A placeholder banner: render() reports its view rendered (posted); once that view is on screen
 * it reports the show.
 */
public class TTNativeExpressAd {

    private final Context context;
    private final int height;
    private final MediationBaseManager mediationManager;
    private final TTAdDislike dislike = new TTAdDislike();
    private ExpressAdInteractionListener listener;
    private View expressView;

    TTNativeExpressAd(Context context, String codeId, int height) {
        this.context = context;
        this.height = height;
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

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike.setDislikeInteractionCallback(callback);
    }

    public View getExpressAdView() {
        if (expressView == null) {
            expressView = Placeholder.view(context, Color.parseColor("#00796B"), height);
            Placeholder.onFirstAttach(expressView, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdShow(expressView, 1);
                    }
                }
            });
            expressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(v, 1);
                    }
                }
            });
        }
        return expressView;
    }

    public void render() {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!mediationManager.isReady()) {
                    listener.onRenderFail(expressView, "ad was destroyed", Placeholder.ERROR_NOT_STARTED);
                    return;
                }
                View view = getExpressAdView();
                listener.onRenderSuccess(view, view.getLayoutParams().width, view.getLayoutParams().height);
            }
        });
    }

    public void destroy() {
        mediationManager.destroy();
    }
}
