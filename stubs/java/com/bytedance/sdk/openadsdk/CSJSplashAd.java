// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders call.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A placeholder splash: once its view is on screen it reports the show, then closes after a 5 s
 * countdown, or at once when tapped (skip).
 */
public class CSJSplashAd {

    static final long COUNTDOWN_MS = 5000L;

    private final Context context;
    private final MediationBaseManager mediationManager;
    private SplashAdListener listener;
    private View splashView;
    private boolean closed;

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        this.mediationManager = new MediationBaseManager(codeId);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = Placeholder.view(context, Color.parseColor("#E65100"), 0);
            final Runnable countdownEnd = new Runnable() {
                @Override
                public void run() {
                    close(2);
                }
            };
            Placeholder.onFirstAttach(splashView, new Runnable() {
                @Override
                public void run() {
                    // An ad shows once: from here on it is no longer ready.
                    mediationManager.destroy();
                    if (listener != null) {
                        listener.onSplashAdShow(CSJSplashAd.this);
                    }
                    splashView.postDelayed(countdownEnd, COUNTDOWN_MS);
                }
            });
            splashView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.removeCallbacks(countdownEnd);
                    close(1);
                }
            });
        }
        return splashView;
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
