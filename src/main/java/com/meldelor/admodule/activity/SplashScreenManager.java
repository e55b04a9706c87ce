/*
 * Drives a splash screen and a hot-start splash. Builder supplies the activity, ad container, home
 * class and callbacks. start runs a 0 to 100 animation over 5 seconds that watches for server
 * config. startSdkInitAnimation runs a 10 to 100 decelerating animation over 10 seconds that goes
 * home when it ends or is cancelled. The static part counts started activities to track background
 * state, and on a return from background it opens the registered hot-start class.
 */
package com.meldelor.admodule.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.meldelor.admodule.outstatus.AppStatusProcessor;

public class SplashScreenManager {

    /**
     * Null means no hot-start page is registered, and isHotStartActivity then returns false.
     */
    public static Class<?> hotStartClass;
    /**
     * Started minus stopped activities. It is reset to 0 whenever a stop brings it to 0 or below.
     */
    public static int activityCount = 0;
    /**
     * Set true when the count of started activities drops to 0, and set false whenever an activity
     * starts.
     */
    public static boolean background = false;
    /**
     * While true, a return from background opens no hot-start page.
     */
    public static boolean openThirdApp = false;
    /**
     * Kept so that a second registration, or unregisterHotStartSplash, can remove the earlier
     * callbacks.
     */
    public static Application.ActivityLifecycleCallbacks hotStartCallbacks = null;

    /**
     * Public so the listener classes can read them. destroy clears them all.
     */
    public Activity activity;
    public ViewGroup adContainer;
    public Class<?> homeClass;
    public ValueAnimator animator;
    public SplashScreenCallback callback;
    public PolicyClickListener policyClickListener;

    public SplashScreenManager(Builder builder) {
        this.activity = Builder.getActivity(builder);
        this.adContainer = Builder.getAdContainer(builder);
        this.homeClass = Builder.getHomeClass(builder);
        this.callback = Builder.getCallback(builder);
        this.policyClickListener = Builder.getPolicyClickListener(builder);
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setBackground(boolean value) {
        background = value;
        return value;
    }

    public static int getActivityCount() {
        return activityCount;
    }

    public static boolean isBackground() {
        return background;
    }

    /**
     * 获取当前是否是热启动渲染页
     *
     * @param activity 需要判断的 Activity
     * @return true: 当前 Activity 是热启动渲染页<br>false: 当前 Activity 不是热启动渲染页
     */
    public static boolean isHotStartActivity(Activity activity) {
        if (hotStartClass == null) return false;
        // isInstance also accepts subclasses and returns false for a null activity.
        return hotStartClass.isInstance(activity);
    }

    /**
     * 注册热启动渲染页功能
     *
     * @param hotStartClass  热启动渲染页
     */
    public static void registerHotStartSplash(Application application, Class<?> hotStartClass) {
        SplashScreenManager.hotStartClass = hotStartClass;
        // Removing the earlier callbacks first stops two sets from each changing activityCount on
        // every start and stop.
        if(hotStartCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(hotStartCallbacks);
        }
        application.registerActivityLifecycleCallbacks(hotStartCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
                // Relaunches only after a return from background, and never when the started
                // activity is the hot-start page itself, which would loop.
                if (background && !isHotStartActivity(activity)
                        && !openThirdApp) {
                    Intent intent = new Intent(activity, SplashScreenManager.hotStartClass);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Sets an isFromAwake extra of true that the hot-start page can read.
                    intent.putExtra("isFromAwake", true);
                    activity.startActivity(intent);
                    // Passing 0, 0 turns off the transition animation for this launch.
                    activity.overridePendingTransition(0, 0);
                }
                // Cleared only after the check above, so that check still sees the background flag
                // set by the last stop.
                setBackground(false);
                AppStatusProcessor.setBackground(false);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                // The clamp keeps a stop with no counted start, such as one for an activity
                // started before registration, from leaving the count at -1.
                if (activityCount <= 0) {
                    setBackground(true);
                    activityCount = 0;
                    AppStatusProcessor.setBackground(true);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void setOpenThirdApp(boolean openThirdApp) {
        SplashScreenManager.openThirdApp = openThirdApp;
    }

    /**
     * Also clears hotStartClass, so isHotStartActivity returns false from then on.
     */
    public static void unregisterHotStartSplash(Application application) {
        if (hotStartCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(hotStartCallbacks);
            hotStartCallbacks = null;
        }
        hotStartClass = null;
    }

    /**
     * Listeners are removed before cancel so that cancelling does not reach
     * SplashAnimationEndListener and open the home screen. Clearing the fields then drops the
     * references to the activity and views.
     */
    public void destroy() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        activity = null;
        adContainer = null;
        homeClass = null;
        callback = null;
        policyClickListener = null;
    }

    /**
     * Removing the listeners first means a later end or cancel of the same animator cannot run
     * goHome a second time.
     */
    public static void goHome(SplashScreenManager splashManager) {
        if (splashManager.animator != null) {
            splashManager.animator.removeAllListeners();
        }
        if (splashManager.callback != null) {
            splashManager.callback.onComplete();
        }
        // Without a home class or an activity, only onComplete runs and the splash stays open.
        if (splashManager.homeClass != null) {
            if (splashManager.activity != null) {
                splashManager.activity.startActivity(new Intent(splashManager.activity, splashManager.homeClass));
                splashManager.activity.finish();
            }
        }
    }

    /**
     * Counts 0 to 100 linearly over 5000 ms, so the progress rises by about 1 every 50 ms. It
     * replaces any earlier animator reference.
     */
    public void start() {
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new splash.StartAnimatorListener(this));
        animator.addUpdateListener(new SplashAnimationUpdateListener(this));
        animator.start();
    }

    /**
     * Asks AppStatusProcessor to start SDK initialisation first, then runs a new animator from 10
     * to 100. The decelerating curve moves the progress quickly at first and slowly toward 100
     * over 10000 ms.
     */
    public static void startSdkInitAnimation(SplashScreenManager splashManager) {
        AppStatusProcessor.statusInitSdk(splashManager.activity);
        splashManager.animator = ValueAnimator.ofInt(10, 100);
        splashManager.animator.setDuration(10000);
        splashManager.animator.setInterpolator(new DecelerateInterpolator());
        splashManager.animator.addUpdateListener(new LoadingProgressUpdater(splashManager));
        splashManager.animator.addListener(new SplashAnimationEndListener(splashManager));
        splashManager.animator.start();
    }

    public interface PolicyClickListener {
        void onClickUserPolicy();
        void onClickPrivacyPolicy();
    }

    public interface SplashScreenCallback {
        void onProgressUpdate(int progress);
        void onComplete();
    }

    /**
     * Only the activity is set by the constructor; the other fields stay null unless set. goHome
     * and the listeners check homeClass and the callbacks for null before use.
     */
    public static class Builder {

        public Activity activity;
        public ViewGroup adContainer;
        public Class<?> homeClass;
        public SplashScreenCallback callback;
        public PolicyClickListener policyClickListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public static Activity getActivity(Builder builder) { return builder.activity; }
        public Builder setAdContainer(ViewGroup adContainer) {
            this.adContainer = adContainer;
            return this;
        }
        public static ViewGroup getAdContainer(Builder builder) { return builder.adContainer; }
        public Builder setCallback(SplashScreenCallback callback) {
            this.callback = callback;
            return this;
        }
        public static SplashScreenCallback getCallback(Builder builder) { return builder.callback; }
        public Builder setHomeClass(Class<?> homeClass) {
            this.homeClass = homeClass;
            return this;
        }
        public static Class getHomeClass(Builder builder) { return builder.homeClass; }
        public Builder setPolicyClickListener(PolicyClickListener policyClickListener) {
            this.policyClickListener = policyClickListener;
            return this;
        }
        public static PolicyClickListener getPolicyClickListener(Builder builder) { return builder.policyClickListener; }

        /**
         * Looks the class up by its name. If the lookup fails, the stack trace is printed and
         * homeClass keeps its previous value, so goHome opens nothing if no home class was ever
         * set.
         */
        public Builder setHomeClass(String homeClass) {
            try {
                this.homeClass = Class.forName(homeClass);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return this;
        }

        public SplashScreenManager build() {
            return new SplashScreenManager(this);
        }
    }
}
