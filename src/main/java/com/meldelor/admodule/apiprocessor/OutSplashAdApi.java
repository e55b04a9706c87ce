/*
 * Runs a two-stage splash ad flow on one shared instance. checkSplashAd passes a fixed order of
 * gates: the control limit, SDK readiness, the one-time request guard, and the rsp or lsp config
 * item chosen by PolicyState.agreed. It then loads a first splash from a random source index
 * through SplashAdLoader. If that load succeeds on a channel that is not excluded, showPending is
 * set and showSplash may load a second splash from the other source. Callers observe progress
 * through IStartProgress, poll isLoadEnd, and call resetAdFlag before a new request cycle.
 */
package com.meldelor.admodule.apiprocessor;

import android.app.Activity;
import android.view.ViewGroup;

import ads.SplashAdLoader;

import callback.AdLoadListener;

import com.meldelor.admodule.GmAdManager;
import com.meldelor.admodule.activity.DataManager;
import com.meldelor.admodule.apiprocessor.listener.IStartProgress;
import com.meldelor.admodule.bean.AdItem;
import com.meldelor.admodule.bean.AdReportInfo;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.someutils.ThreadUtils;

import device.DeviceInfo;

import java.util.Random;

import policy.PolicyState;

public class OutSplashAdApi {

    /**
     * The instance is created when Holder is first loaded, which happens on the first getInstance
     * call, not when OutSplashAdApi itself loads.
     */
    public static class Holder {
        public static OutSplashAdApi instance = new OutSplashAdApi();
    }

    public static OutSplashAdApi getInstance() {
        return Holder.instance;
    }

    /**
     * True from the first request until a listener, a gate, setLoadEnd or resetAdFlag clears it;
     * isLoadEnd returns its negation when the experiment is on and the SDK is ready.
     */
    public boolean loading = false;
    /**
     * Set once a first splash is requested; it makes later checkSplashAd calls return early until
     * resetAdFlag clears it.
     */
    public boolean requested = false;
    /**
     * Set only after a successful first splash; showSplash clears it before loading, so each set
     * yields at most one second load.
     */
    public boolean showPending = false;
    /**
     * Source index of the first load, 0 or 1; showSplash increments it to reach the other source.
     */
    public int adIndex = 0;
    /**
     * Replaced on every checkSplashAd call; listeners read the field when they fire, so they drive
     * the latest progress object, not necessarily the one passed at request time.
     */
    public IStartProgress loadingProgress;

    /**
     * Loads the second splash only when the ad experiment is on, the policy item allows it, and
     * showPending is set; the other paths can only stop loading.
     */
    public final void showSplash(Activity activity, ViewGroup parentView) {
        if (activity == null || activity.isDestroyed()) {
            loading = false;
            return;
        }

        // Refreshes control data before configData and the splash limit are read below.
        ControlManager.refreshControl();
        if (GmAdManager.isUseAdExp()) {
            if (PolicyState.agreed) {
                boolean rspExpandFree = true;
                if (ControlManager.configData != null) {
                    AdItem item = DataManager.findByName("rsp");
                    if (item != null) {
                        // The value 1 stops after the first splash, and a missing config or item
                        // also stops it; with "2" this is false and the flow continues. A
                        // non-numeric value makes parseInt throw NumberFormatException.
                        rspExpandFree = Integer.parseInt(item.getNum()) == 1;
                    }
                }

                if (rspExpandFree) {
                    loading = false;
                    showPending = false;
                    if (loadingProgress != null) {
                        loadingProgress.cancelLoadingProgress();
                    }
                    return;
                }
            } else {
                boolean lspExpandFree = true;
                if (ControlManager.configData != null) {
                    AdItem item = DataManager.findByName("lsp");
                    if (item != null) {
                        lspExpandFree = Integer.parseInt(item.getNum()) == 1;
                    }
                }

                if (lspExpandFree) {
                    loading = false;
                    showPending = false;
                    if (loadingProgress != null) {
                        loadingProgress.cancelLoadingProgress();
                    }
                    return;
                }
            }

            // With showPending false nothing is loaded and loading keeps its current value.
            if (showPending) {
                showPending = false;
                // alternate to the other ad source for the second splash
                int adSdkIndex = (++adIndex) % 2;
                SplashAdLoader.loadSplash(adSdkIndex, activity, parentView, new AdLoadListener() {
                    @Override
                    public void onAdShow(String ecpm) {
                        if (loadingProgress != null) {
                            loadingProgress.pauseLoadingProgress();
                        }

                        ControlManager.logEvent("ad_show_splash_2");
                        ControlManager.reportEvent("ad_show_splash_2", new AdReportInfo(ecpm, "page_loading"));
                    }

                    @Override
                    public void onFinalEnd(boolean result) {
                        loading = false;
                        if (loadingProgress != null) {
                            loadingProgress.cancelLoadingProgress();
                        }
                    }
                });
            }
        } else {
            boolean controlShow = false;
            // When controlSkipped is set the limit check is bypassed and no flags change.
            if (!SplashAdLoader.controlSkipped) {
                if (ControlManager.controlEnabled) {
                    if (ControlManager.splashLimited) {
                        controlShow = true;
                    }
                }

                if (controlShow) {
                    //不展示开屏广告
                    loading = false;
                    showPending = false;
                    if (loadingProgress != null) {
                        loadingProgress.cancelLoadingProgress();
                    }
                }
            }
        }
    }

    /**
     * Gates run in order, and the first one that fails returns without loading.
     */
    public void checkSplashAd(Activity activity, ViewGroup parentView, IStartProgress progress) {
        loadingProgress = progress;

        // With the experiment off and the limit active, the progress is cancelled 100 ms later on
        // ThreadUtils.handler, and loading and requested are left untouched.
        if (!GmAdManager.isUseAdExp()) {
            boolean controlShow = false;

            if (ControlManager.controlEnabled) {
                if (ControlManager.splashLimited) {
                    controlShow = true;
                }
            }

            if (controlShow) {
                //不展示开屏广告
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        if (loadingProgress != null) {
                            loadingProgress.cancelLoadingProgress();
                        }
                    }
                };
                ThreadUtils.handler.postDelayed(task, 100);
                return;
            }
        }

        if (!GmAdManager.isAdSdkReady()) {
            return;
        }

        // This check sits before the requested guard so that a pending second splash can still be
        // shown after the first request.
        if (showPending) {
            showSplash(activity, parentView);
            return;
        }

        if (requested) {
            return;
        }

        if (!GmAdManager.isLocalAdExp()) {
            return;
        }

        if (activity == null || activity.isDestroyed()) {
            loading = false;
            return;
        }

        if (PolicyState.agreed) {
            boolean rspEnabled = true;
            if (ControlManager.configData != null) {
                AdItem item = DataManager.findByName("rsp");
                if (item != null) {
                    // The rules combine with showSplash: num 0 shows no splash, 1 shows only the
                    // first, and any other number shows both. A missing item enables the first
                    // here but stops the second there.
                    rspEnabled = Integer.parseInt(item.getNum()) != 0;
                }
            }

            if (!rspEnabled) {
                if (loadingProgress != null) {
                    loadingProgress.cancelLoadingProgress();
                }
                return;
            }
        } else {
            boolean lspEnabled = true;
            if (ControlManager.configData != null) {
                AdItem item = DataManager.findByName("lsp");
                if (item != null) {
                    lspEnabled = Integer.parseInt(item.getNum()) != 0;
                }
            }

            if (!lspEnabled) {
                if (loadingProgress != null) {
                    loadingProgress.cancelLoadingProgress();
                }
                return;
            }
        }

        // Both flags are set before loadSplash, so repeat calls hit the requested guard and
        // isLoadEnd reports false while the load runs.
        requested = true;
        loading = true;
        // Picks source 0 or 1 at random for the first splash.
        adIndex = new Random().nextInt(2);
        SplashAdLoader.loadSplash(adIndex, activity, parentView, new AdLoadListener() {
            @Override
            public void onAdShow(String ecpm) {
                if (loadingProgress != null) {
                    loadingProgress.pauseLoadingProgress();
                }

                ControlManager.logEvent("ad_show_splash_1");
                ControlManager.reportEvent("ad_show_splash_1", new AdReportInfo(ecpm, "page_loading"));
            }

            @Override
            public void onFinalEnd(boolean result) {
                // On failure, loading ends and no second splash is attempted.
                if (!result) {
                    //加载失败直接结束
                    loading = false;
                    if (loadingProgress != null) {
                        loadingProgress.cancelLoadingProgress();
                    }
                    return;
                }

                if (!DeviceInfo.isExcludedChannel()) {
                    // This must be set before calling showSplash, which returns without loading
                    // when it is false. The resume call undoes the pause made in onAdShow.
                    showPending = true;

                    if (loadingProgress != null) {
                        loadingProgress.resumeLoadingProgress();
                    }
                    //展示开屏
                    showSplash(activity, parentView);
                } else {
                    loading = false;
                    if (loadingProgress != null) {
                        loadingProgress.cancelLoadingProgress();
                    }
                }
            }
        });
    }

    /**
     * Returns true regardless of loading when the experiment is off or the SDK is not ready.
     */
    public boolean isLoadEnd() {
        if (!GmAdManager.isUseAdExp()) {
            return true;
        }

        if (!GmAdManager.isAdSdkReady()) {
            //广告未初始化
            return true;
        }

        //以广告加载状态为准
        return !loading;
    }

    /**
     * Clearing requested lets the next checkSplashAd issue a fresh request; this also resets two
     * static SplashAdLoader flags. It leaves showPending and loadingProgress as they are.
     */
    public void resetAdFlag() {
        requested = false;
        loading = false;
        adIndex = 0;
        SplashAdLoader.controlSkipped = false;
        SplashAdLoader.splashFlag = false;
    }

    /**
     * Only loading is cleared; requested stays set, so checkSplashAd still will not request again.
     */
    public void setLoadEnd() {
        loading = false;
    }
}
