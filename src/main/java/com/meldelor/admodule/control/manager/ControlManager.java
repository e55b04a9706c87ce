package com.meldelor.admodule.control.manager;

import android.content.Context;
import android.os.Build;

import com.meldelor.admodule.GmAdManager;
import com.meldelor.admodule.activity.DataManager;
import com.meldelor.admodule.bean.AdConfigInfo;
import com.meldelor.admodule.bean.AdItem;
import com.meldelor.admodule.bean.AdReportInfo;
import com.meldelor.admodule.control.input.SzInEventParam;
import com.meldelor.admodule.control.input.SzInRiskDeviceParam;
import com.meldelor.admodule.control.output.SzOutRiskHitDeviceResult;
import com.meldelor.admodule.control.output.SzOutPrePrivacyConfig;
import com.meldelor.admodule.resp.api.RiskControlApi;
import com.meldelor.admodule.resp.base.AdBaseResponse;
import com.meldelor.admodule.someutils.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.ConfigFetchCallback;
import ad.PrivacyConfigFetchCallback;
import ad.PrivacyConfigLoader;
import ad.ReportStatusCallback;
import app.device.DeviceUtils;
import app.net.ApiClient;
import app.net.RequestUtils;
import device.DeviceInfo;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The module's control state: the pre-privacy config and the risk result from the server, the ids
 * of this device, and the event reports. All state is static; the server answers arrive on the
 * main thread.
 */
public final class ControlManager {

    public static Context appContext;
    public static Context context;

    /**
     * The ad positions of the risk result, under both names the module reads; null until the
     * server has answered.
     */
    public static List<AdItem> config;
    public static List<AdItem> configData;

    /** Set by refreshControl: a pre-privacy config is present, and it keeps splash ads off. */
    public static boolean controlEnabled;
    public static boolean splashLimited;

    public static boolean initStarted = false;

    public static String oaid;
    public static String oaidHash;
    public static Map<Integer, String> idMap = new HashMap<>();
    public static Map<Integer, Boolean> readyFlags = new HashMap<>();

    public static SzOutPrePrivacyConfig prePrivacyConfig;
    /** 0 until loaded; 1 from the server, 2 from the local cache. */
    public static int preConfigSource;

    public static final ReportConfig reportConfig = new ReportConfig();

    /** GmAdManager's wait for the risk result; answered once, then cleared. */
    public static ISimpleRiskCallback riskCallback;
    public static SzOutRiskHitDeviceResult riskResult;

    public interface ISimpleRiskCallback {
        void onResult(boolean risk);

        void onError(String error);
    }

    public static final class ReportConfig {
        /** Whether the last status report reached the server. */
        public boolean isReport;
    }

    /**
     * Makes sure the config requests have been started, once per process.
     */
    public static void init() {
        if (initStarted) {
            return;
        }
        initStarted = true;
        startInit();
    }

    /**
     * Asks the server for the pre-privacy config and the risk result. A failed pre-privacy request
     * falls back to the cached config; a failed risk request leaves config null, so no ad shows.
     */
    public static void startInit() {
        RiskControlApi api = (RiskControlApi) ApiClient.getRiskControlApi();
        api.getPrePrivacyConfig(RequestUtils.getCommonParams(), RequestUtils.toRequestBody(deviceParam()))
                .enqueue(new PrivacyConfigFetchCallback(new PrivacyConfigLoader()));
        api.getRiskAdjustResult(RequestUtils.getCommonParams(), RequestUtils.toRequestBody(deviceParam()))
                .enqueue(new Callback<AdBaseResponse<SzOutRiskHitDeviceResult>>() {
                    @Override
                    public void onResponse(Call<AdBaseResponse<SzOutRiskHitDeviceResult>> call,
                            Response<AdBaseResponse<SzOutRiskHitDeviceResult>> response) {
                        AdBaseResponse<SzOutRiskHitDeviceResult> body = response.body();
                        if (response.isSuccessful() && body != null && body.code == AdBaseResponse.SUCCESS && body.data != null) {
                            onRiskResult(body.data);
                        } else {
                            onRiskError(body != null ? body.msg : "HTTP " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<AdBaseResponse<SzOutRiskHitDeviceResult>> call, Throwable t) {
                        onRiskError(String.valueOf(t.getMessage()));
                    }
                });
        logEvent("start_init");
    }

    /**
     * Takes the risk result: its ad positions go to DataManager, a hit turns the ad switch off, and
     * a waiting GmAdManager is answered.
     */
    private static void onRiskResult(SzOutRiskHitDeviceResult result) {
        riskResult = result;
        config = result.config;
        configData = result.config;
        DataManager.initData(result.config);
        GmAdManager.setUseAdExp(!result.riskHit, result.riskIndex);
        answerRisk();
    }

    private static void onRiskError(String error) {
        ISimpleRiskCallback callback = riskCallback;
        riskCallback = null;
        if (callback != null) {
            callback.onError(error);
        }
    }

    /**
     * Answers a waiting GmAdManager with the risk result, once it has arrived.
     */
    public static void answerRisk() {
        ISimpleRiskCallback callback = riskCallback;
        if (callback == null || riskResult == null) {
            return;
        }
        riskCallback = null;
        callback.onResult(riskResult.riskHit);
    }

    /** The signals of this device the server judges the risk from. */
    private static SzInRiskDeviceParam deviceParam() {
        SzInRiskDeviceParam param = new SzInRiskDeviceParam();
        param.deviceId = DeviceInfo.getUserId();
        param.ssoaid = param.deviceId;
        param.pkg = appContext.getPackageName();
        param.version = AppUtils.getAppVersionName();
        param.brand = Build.BRAND;
        param.model = Build.MODEL;
        param.osversion = Build.VERSION.RELEASE;
        param.oaid = oaid;
        param.rootStatus = DeviceInfo.isRooted() ? "1" : "0";
        param.simStatus = DeviceInfo.isSimReady() ? "0" : "1";
        param.chargeStatus = DeviceInfo.batteryReceiver != null && DeviceInfo.batteryReceiver.isCharging() ? "1" : "0";
        param.developerStatus = DeviceUtils.isDevelopmentEnabled() ? "1" : "0";
        param.usbStatus = DeviceUtils.isAdbEnabled() ? "1" : "0";
        param.emulatorStatus = DeviceUtils.isEmulator() ? "1" : "0";
        param.gyroscopeStatus = DeviceInfo.hasAccelerometer() ? "0" : "1";
        return param;
    }

    /**
     * Applies the pre-privacy config to the ad switches: sdk allows the ad SDK, audit keeps the
     * splash ad off.
     */
    public static void applyPreConfig() {
        SzOutPrePrivacyConfig cfg = prePrivacyConfig;
        if (cfg != null) {
            GmAdManager.setForbidSdkMode(!cfg.sdk);
            GmAdManager.setLocalAdExp(!cfg.audit);
        }
        refreshControl();
    }

    public static void refreshControl() {
        SzOutPrePrivacyConfig cfg = prePrivacyConfig;
        controlEnabled = cfg != null;
        splashLimited = cfg != null && cfg.audit;
    }

    /**
     * No ads at the splash until the risk result says this device may have them.
     */
    public static boolean shouldSkipAd() {
        return riskResult == null || riskResult.riskHit;
    }

    /**
     * The ad ids from the risk result, else from the pre-privacy config, else null (the callers
     * then use the AppParam ids).
     */
    public static AdConfigInfo getAdConfig() {
        if (riskResult != null && riskResult.adConfigInfo != null) {
            return riskResult.adConfigInfo;
        }
        return prePrivacyConfig != null ? prePrivacyConfig.adConfigInfo : null;
    }

    public static AdConfigInfo getAdConfigInfo() {
        return getAdConfig();
    }

    public static String getOaid() {
        return oaid;
    }

    public static void reportEvent(String event) {
        reportEvent(event, null);
    }

    /**
     * Sends one event; the result is not waited for.
     */
    public static void reportEvent(String event, AdReportInfo info) {
        ((RiskControlApi) ApiClient.getRiskControlApi())
                .reportEvent(RequestUtils.getCommonParams(), RequestUtils.toRequestBody(new SzInEventParam(event, "0", info)))
                .enqueue(new Callback<AdBaseResponse<String>>() {
                    @Override
                    public void onResponse(Call<AdBaseResponse<String>> call, Response<AdBaseResponse<String>> response) {
                    }

                    @Override
                    public void onFailure(Call<AdBaseResponse<String>> call, Throwable t) {
                    }
                });
    }

    public static void reportAdShow(String event, AdReportInfo info) {
        reportEvent(event, info);
    }

    /**
     * Writes one line to the server's user log; reportConfig.isReport records whether it arrived.
     */
    public static void logEvent(String event) {
        ((RiskControlApi) ApiClient.getRiskControlApi())
                .reportCommLog(RequestUtils.getCommonParams(), RequestUtils.toRequestBody(new SzInEventParam(event)))
                .enqueue(new ConfigFetchCallback(new ReportStatusCallback()));
    }
}
