/*
 * Connects the policy dialog to the splash manager. The two policy link clicks go to the manager's
 * policyClickListener, finishing closes the splash activity, and proceeding either opens the home
 * screen directly or starts the SDK-init progress animation.
 */
package com.meldelor.admodule.activity;

import android.app.Activity;

import com.meldelor.admodule.control.manager.ControlManager;

import listener.PolicyDialogListener;

public final class SplashPageListener extends PolicyDialogListener {
    public final SplashScreenManager splashManager;

    public SplashPageListener(SplashScreenManager splashManager) {
        this.splashManager = splashManager;
    }

    @Override
    public final void finishActivity() {
        Activity activity = splashManager.activity;
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onPrivacyPolicyClick() {
        if (splashManager.policyClickListener != null) {
            splashManager.policyClickListener.onClickPrivacyPolicy();
        }
    }

    @Override
    public final void onUserPolicyClick() {
        if (splashManager.policyClickListener != null) {
            splashManager.policyClickListener.onClickUserPolicy();
        }
    }

    @Override
    public final void proceedToNext() {
        // A missing control config is treated like a skip, so the user still reaches the home
        // screen rather than waiting on an animation.
        if (ControlManager.config == null || ControlManager.shouldSkipAd()) {
            SplashScreenManager.goHome(splashManager);
        } else {
            SplashScreenManager.startSdkInitAnimation(splashManager);
        }
    }
}
