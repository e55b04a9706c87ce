/*
 * Watches the first splash animation. Each frame passes its progress to the callback, and once
 * AppStatusProcessor reports that the server config has arrived, it stops waiting by pausing and
 * then ending the animator.
 */
package com.meldelor.admodule.activity;

import android.animation.ValueAnimator;

import com.meldelor.admodule.outstatus.AppStatusProcessor;

public final class SplashAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashScreenManager splashManager;

    public SplashAnimationUpdateListener(SplashScreenManager splashManager) {
        this.splashManager = splashManager;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        if (splashManager.callback != null) {
            splashManager.callback.onProgressUpdate(progress);
        }
        if (AppStatusProcessor.isGetAppServerConfig()) {
            // Only acts while the animator is not paused, so frames arriving after the pause do
            // not repeat the stop.
            if (!splashManager.animator.isPaused()) {
                splashManager.animator.pause();
                // end jumps to the final value and runs the animator's end listeners.
                splashManager.animator.end();
            }
        }
    }
}
