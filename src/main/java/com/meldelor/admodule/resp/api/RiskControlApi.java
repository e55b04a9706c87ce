/*
 * Retrofit service declaring six POST endpoints that fetch privacy and risk-control rules and
 * upload hit apps, logs, events and user feedback. Each method takes a caller-built header map and
 * an already encoded RequestBody. Each returns a Call that does nothing until it is executed or
 * enqueued, and its body arrives wrapped in AdBaseResponse, whose code can be compared with
 * AdBaseResponse.SUCCESS.
 */
package com.meldelor.admodule.resp.api;

import com.meldelor.admodule.control.output.SzOutPrePrivacyConfig;
import com.meldelor.admodule.control.output.SzOutRiskHitDeviceResult;
import com.meldelor.admodule.resp.base.AdBaseResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Paths that begin with a slash resolve from the host root of the base URL, while the feedback
 * path has no leading slash and resolves relative to the base URL's own path.
 */
public interface RiskControlApi {

    /**
     * 获取隐私协议控制规则
     */
    @POST("/api/risk/config")
    Call<AdBaseResponse<SzOutPrePrivacyConfig>> getPrePrivacyConfig(@HeaderMap Map<String, String> headers,
                                                                    @Body RequestBody params);

    /**
     * 获取风控与设备命中结果
     */
    @POST("/api/risk/cng")
    Call<AdBaseResponse<SzOutRiskHitDeviceResult>> getRiskAdjustResult(@HeaderMap Map<String, String> headers,
                                                                       @Body RequestBody params);

    /**
     * 上报命中目标APP
     */
    @POST("/api/risk/hitApp")
    Call<AdBaseResponse<String>> hitTargetApp(@HeaderMap Map<String, String> headers,
                                              @Body RequestBody params);

    /**
     * 上报常规日志
     */
    @POST("/api/log/userLog")
    Call<AdBaseResponse<String>> reportCommLog(@HeaderMap Map<String, String> headers,
                                               @Body RequestBody params);

    /**
     * 上报事件
     */
    @POST("/api/up/add")
    Call<AdBaseResponse<String>> reportEvent(@HeaderMap Map<String, String> headers,
                                             @Body RequestBody params);

    /**
     * 用户反馈
     */
    @POST("api/bus/addFeedback")
    Call<AdBaseResponse<String>> userFeedback(@HeaderMap Map<String, String> headers,
                                              @Body RequestBody params);

}
