/*
 * Ends the SDK-init progress animation. A cancel goes straight to the home screen, while a normal
 * end first reports 100 so the progress reads full, then goes home.
 */
package com.meldelor.admodule.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SplashAnimationEndListener extends AnimatorListenerAdapter {
    public final SplashScreenManager splashManager;

    public SplashAnimationEndListener(SplashScreenManager splashManager) {
        this.splashManager = splashManager;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // goHome removes this listener from the animator before opening the home activity.
        SplashScreenManager.goHome(splashManager);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (splashManager.callback != null) {
            // Reported by hand because, with the decelerating curve, the last frame may not have
            // delivered exactly 100.
            splashManager.callback.onProgressUpdate(100);
        }
        SplashScreenManager.goHome(splashManager);
    }
}
