// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * What the placeholder interstitial and reward video share: shown once, full screen over the
 * activity (standing for the SDK's own ad activity), and closed by a tap.
 */
abstract class FullScreenAd {

    private final MediationBaseManager mediationManager;

    FullScreenAd(String codeId) {
        this.mediationManager = new MediationBaseManager(codeId);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    /** The ad is on screen. */
    abstract void onShow();

    /** The ad was tapped and has closed. */
    abstract void onClose();

    /** An ad shows once: after this it is no longer ready. */
    void show(Activity activity, int color) {
        if (!mediationManager.isReady() || activity == null || activity.isFinishing()) {
            return;
        }
        mediationManager.destroy();
        View content = Placeholder.view(activity, color, 0);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(content);
        content.setOnClickListener(v -> {
            dialog.dismiss();
            onClose();
        });
        dialog.show();
        onShow();
    }
}
