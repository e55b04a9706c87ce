/*
 * Runs on every frame of the SDK-init progress animation. It reports the current value to the
 * splash callback, then passes the activity and ad container to AppStatusProcessor with a handle
 * that lets that code cancel, pause or resume the manager's animator. The handle reads
 * splashManager.animator each time it is used, so it always acts on the manager's current
 * animator.
 */
package com.meldelor.admodule.activity;

import android.animation.ValueAnimator;

import com.meldelor.admodule.apiprocessor.listener.IStartProgress;
import com.meldelor.admodule.outstatus.AppStatusProcessor;

public final class LoadingProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SplashScreenManager splashManager;

    public LoadingProgressUpdater(SplashScreenManager splashManager) {
        this.splashManager = splashManager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator is built with ValueAnimator.ofInt, so the value is an Integer and the cast
        // holds.
        int animatedValue = (int) animation.getAnimatedValue();

        if (splashManager.callback != null) {
            splashManager.callback.onProgressUpdate(animatedValue);
        }

        AppStatusProcessor.statusLoadingProgressCheck(splashManager.activity, splashManager.adContainer,
                new IStartProgress() {

            @Override
            public void cancelLoadingProgress() {
                // destroy sets the animator to null, so each handle action checks it before use.
                if (splashManager.animator != null) {
                    splashManager.animator.cancel();
                }
            }

            @Override
            public void pauseLoadingProgress() {
                if (splashManager.animator != null) {
                    splashManager.animator.pause();
                }
            }

            @Override
            public void resumeLoadingProgress() {
                if (splashManager.animator != null) {
                    splashManager.animator.resume();
                }
            }
        });
    }
}
