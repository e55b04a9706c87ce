/*
 * Sends user feedback text to the server by wrapping it in a FeedBean and serializing it with the
 * common request parameters. The Retrofit call is enqueued asynchronously.
 */
package com.meldelor.admodule.apiprocessor;

import com.meldelor.admodule.bean.FeedBean;
import com.meldelor.admodule.resp.api.RiskControlApi;

import app.net.ApiClient;
import app.net.RequestUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutApiProcessor {

    public static void feedback(String content) {
        FeedBean feedBean = new FeedBean();
        feedBean.content = content;
        ((RiskControlApi) ApiClient.getRiskControlApi()).userFeedback(RequestUtils.getCommonParams(), RequestUtils.toRequestBody(feedBean)).enqueue(new Callback() {
            // Both outcomes are ignored, so the caller gets no signal whether the feedback was
            // delivered.
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onResponse(Call call, Response response) {

            }
        });
    }
}
