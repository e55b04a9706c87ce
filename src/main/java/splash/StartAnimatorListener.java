package splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

import com.meldelor.admodule.activity.SplashPageListener;
import com.meldelor.admodule.activity.SplashScreenManager;
import com.meldelor.admodule.outstatus.AppStatusProcessor;

import policy.PolicyState;
import policy2.PolicyDialogLauncher;

/**
 * End of the splash's first animation: without an agreement on record the policy dialog asks for
 * one; with it the flow goes on as after agreeing.
 */
public final class StartAnimatorListener extends AnimatorListenerAdapter {
    public final SplashScreenManager splashManager;

    public StartAnimatorListener(SplashScreenManager splashManager) {
        this.splashManager = splashManager;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Activity activity = splashManager.activity;
        // A splash already closing has no window left for the dialog or the next step.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SplashPageListener pageListener = new SplashPageListener(splashManager);
        if (PolicyState.isAgreed()) {
            AppStatusProcessor.statusAgreePolicy();
            pageListener.proceedToNext();
        } else {
            PolicyDialogLauncher.show(activity, pageListener);
        }
    }
}
