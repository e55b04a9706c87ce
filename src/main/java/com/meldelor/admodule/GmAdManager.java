/*
 * Gates startup of the mediated ad SDK behind a risk check and holds static flags that decide
 * whether ad experiences are used. checkInit is the entry point. Its first call installs a
 * callback on ControlManager.riskCallback, and the risk result then decides between reporting
 * failure and calling init. Later calls read ControlManager.riskResult or chain onto the callback
 * still waiting. init configures TTAdSdk from the ad config and the risk result's attribute,
 * starts it, and reports the outcome through the stored adListener.
 */
package com.meldelor.admodule;

import android.app.Application;

import adcontrol.CustomController;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.meldelor.admodule.bean.AdConfigInfo;
import com.meldelor.admodule.bean.RequestAdEntity;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.control.output.SzOutRiskHitDeviceResult;
import com.meldelor.admodule.outstatus.AppStatusProcessor;
import com.meldelor.admodule.someutils.Utils;
import com.meldelor.admodule.someutils.AppUtils;

import device.DeviceInfo;

import java.util.LinkedList;

public class GmAdManager {

    public static final String REGISTER = "grown_attribution_event_register";

    /**
     * Set by the start callbacks; init returns early only when this is true and the SDK also
     * reports ready.
     */
    public static boolean sdkInitialized;

    /**
     * Holds the listener of the latest init call; an earlier caller's listener is replaced and no
     * longer hears the start result.
     */
    public static IAdListener adListener;
    public static boolean localAdExp = true;

    /**
     * True by default outside debug builds; while true, isLocalAdExp and isUseAdExp return false
     * unless the channel is excluded.
     */
    public static boolean forbidSdk = !AppStatusProcessor.isDebug();

    public static boolean useAdExp;

    public static IAdjustListener adjustListener;

    public static LinkedList<RequestAdEntity> requestQueue = new LinkedList<>();
    public static String lastMsg = "";

    /**
     * Debug builds always end with false, whatever value is passed.
     */
    public static void setForbidSdkMode(boolean value) {
        forbidSdk = value;
        if(AppStatusProcessor.isDebug()) {
            forbidSdk = false;
        }
    }

    public static String getDid() {
        return "";
    }

    /**
     * Debug builds always end with true.
     */
    public static void setLocalAdExp(boolean value) {
        localAdExp = value;
        if(AppStatusProcessor.isDebug()) {
            localAdExp = true;
        }
    }

    /**
     * With forbidSdk cleared, isLocalAdExp falls back to localAdExp, and isUseAdExp returns false
     * unless the channel is excluded.
     */
    public static void forceCloseAd() {
        forbidSdk = false;
        useAdExp = false;
    }

    /**
     * Checks run in order: an excluded channel gives true, then forbidSdk gives false, else the
     * stored flag. For example, forbidSdk true with localAdExp true still gives false.
     */
    public static boolean isLocalAdExp() {
        if(DeviceInfo.isExcludedChannel()) {
            return true;
        }
        if(forbidSdk) {
            return false;
        }
        return localAdExp;
    }

    public static boolean isUseAdExp() {
        if(DeviceInfo.isExcludedChannel()) {
            return true;
        }
        if(forbidSdk) {
            return false;
        }
        return useAdExp;
    }

    public static String getLastMsg() {
        return lastMsg == null ? "" : lastMsg;
    }

    public static void setUseAdExp(boolean value, String adRule) {
        // In debug builds the flag is forced to true.
        useAdExp = value;
        if(AppStatusProcessor.isDebug()) {
            useAdExp = true;
        }

        lastMsg = adRule;

        // The listener gets the caller's value, not the debug-forced flag, along with the rule
        // text that lastMsg also keeps.
        if(adjustListener != null) {
            adjustListener.adjustResult(adRule, value);
        }
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static boolean initStarted = false;
    /**
     * Answers at once when the SDK is ready; otherwise the answer arrives later through the risk
     * callback or through init.
     */
    public static void checkInit(IAdListener listener) {
        if(isAdSdkReady()) {
            if(listener != null) {
                listener.initComplete(true, true);
            }
            return;
        }
        //风控判断
        if(!initStarted) {
            // The first call only stores the callback; it does not itself run the risk check.
            initStarted = true;
            ControlManager.ISimpleRiskCallback callback = new ControlManager.ISimpleRiskCallback() {
                @Override
                public void onResult(boolean risk) {
                    // A risk hit reports failure with the current readiness; no risk goes on to
                    // init, which reports through adListener.
                    if(risk) {
                        if(listener != null) {
                            listener.initComplete(false, isAdSdkReady());
                        }
                    } else {
                        GmAdManager.init(Utils.application, listener);
                    }
                }

                @Override
                public void onError(String error) {
                    if(listener != null) {
                        listener.initComplete(false, isAdSdkReady());
                    }
                }
            };
            ControlManager.riskCallback = callback;
        } else {
            SzOutRiskHitDeviceResult riskResult = ControlManager.riskResult;
            ControlManager.ISimpleRiskCallback waiting = ControlManager.riskCallback;
            // A recorded risk hit answers (true, false) without starting the SDK.
            if(riskResult != null && riskResult.riskHit && listener != null) {
                listener.initComplete(true, false);
            } else if(waiting != null) {
                // The risk result is still awaited: this call is answered right after the earlier
                // one.
                ControlManager.riskCallback = new ControlManager.ISimpleRiskCallback() {
                    @Override
                    public void onResult(boolean risk) {
                        waiting.onResult(risk);
                        // After the earlier waiter is served, checkInit runs again for this
                        // listener against the state at that moment.
                        checkInit(listener);
                    }

                    @Override
                    public void onError(String error) {
                        waiting.onError(error);
                        checkInit(listener);
                    }
                };
            } else if(riskResult == null) {
                // The risk check failed, so the ad SDK is not started.
                if(listener != null) {
                    listener.initComplete(false, isAdSdkReady());
                }
            } else if(!riskResult.riskHit) {
                // The risk check passed: init tells this listener once the SDK is ready, and
                // starts it again after a failed start.
                init(Utils.application, listener);
            }
        }
    }

    /**
     * No risk result gives false; otherwise the inverse of hitFlag, so hitFlag false gives true.
     */
    public static boolean getHitFlag() {
        SzOutRiskHitDeviceResult resp = ControlManager.riskResult;
        if(resp == null) {
            return false;
        } else {
            return !resp.hitFlag;
        }
    }

    public static boolean isAdSdkReady() {
        return TTAdSdk.isSdkReady();
    }

    public static void setAdjustListener(IAdjustListener listener) {
        adjustListener = listener;
    }

    public static boolean setSdkInitialized(boolean value) {
        sdkInitialized = value;
        return value;
    }
    public static void init(Application context, IAdListener listener) {
        // Skips a second start only when both the flag and the SDK agree the SDK is up.
        if(sdkInitialized && isAdSdkReady()) {
            if (listener != null) {
                listener.initComplete(true, true);
            }
            return;
        }
        // Stored before starting so the asynchronous callbacks report to this call's listener.
        adListener = listener;
        boolean allowDeviceData = true;
        // ControlManager.riskResult and its attribute must be non-null here; only the value "2"
        // lets the custom controller allow device data.
        if(!ControlManager.riskResult.attribute.equals("2")) {
            allowDeviceData = false;
        }
        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        AdConfigInfo info = ControlManager.getAdConfig();
        // A missing config or a null or blank id falls back to the app parameter.
        String groMoreId = info == null || AppUtils.isBlank(info.groMoreId) ? AppStatusProcessor.getAppParam().gremoreAppId : info.groMoreId;
        TTAdSdk.init(context,
                builder
                        .appId(groMoreId)
                        .useMediation(true)
                        .customController(new CustomController(allowDeviceData))
                        .build());

        // Both outcomes report false as the first argument plus the SDK's current readiness; only
        // success sets sdkInitialized.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                setSdkInitialized(true);

                // Reading the field once means the null check and the call use the same listener.
                IAdListener current = adListener;
                if (current != null) {
                    current.initComplete(false, isAdSdkReady());
                }
            }

            @Override
            public void fail(int code, String msg) {
                setSdkInitialized(false);
                IAdListener current = adListener;
                if (current != null) {
                    current.initComplete(false, isAdSdkReady());
                }
            }
        });
    }

    public static boolean isCanRequestAd() {
         // Below 50 queued entries a request is always allowed. At 50 or more, only a last entry
         // loaded within 10000 ms blocks it: loaded 4000 ms ago gives false, 12000 ms ago gives
         // true.
         if(requestQueue.size() < 50) {
             return true;
         } else {
             long now = System.currentTimeMillis();
             RequestAdEntity entity = requestQueue.peekLast();
             if(entity != null) {
                 //10秒内有做过广告
                 if(now - entity.requestLoadTime < 10000) {
                     return false;
                 } else {
                     return true;
                 }
             }
         }
        return true;
    }

    /**
     * The eCPM of the shown ad, or an empty string when there is no mediation manager or no
     * show-ecpm record.
     */
    public static String showEcpmOf(MediationBaseManager mediationManager) {
        if (mediationManager == null) return "";
        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
        return showEcpm != null ? showEcpm.getEcpm() : "";
    }

    public static void enterRequestAdQueue(RequestAdEntity entity) {
    }

}
