/*
 * Collects free-text feedback and posts it as JSON to a feedback endpoint. A text watcher keeps
 * the submit button's selected state in step with whether the trimmed text is empty, and a tap on
 * submit passes the trimmed text to submit, or shows a prompt toast when it is empty. submit
 * enqueues an OkHttp POST whose callbacks run off the main thread, so they route their toasts and
 * finish through runOnUiThread.
 */
package com.lanrizo.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.R;
import com.lanrizo.app.base.BaseAdActivity;
import com.lanrizo.app.bean.ResponseModel;
import com.lanrizo.app.databinding.ActivityFeedbackBinding;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.EditTextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FeedbackActivity extends BaseAdActivity {



    ActivityFeedbackBinding binding;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white)
                .init();

        DeviceUtil.applyNavigationBarInsetsPadding(binding.getRoot());

        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // The status bar is transparent and does not fit system windows, so the back button's top
        // margin grows by the status bar height to sit below it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ivback.getLayoutParams();
        layoutParams.topMargin += statusBarHeight;

        binding.ivback.setOnClickListener(v -> finish());

        // Keeps the button's look in sync while typing; the click handler checks the text again
        // itself, so submission does not depend on the selected state.
        EditTextUtils.addTextChangedListener(binding.etContent, s -> updateSubmitButton());
        binding.tvSubmit.setOnClickListener(v -> {
            // Trimming here means input of only spaces or newlines counts as empty and is never
            // sent.
            String inputContent = binding.etContent.getText().toString().trim();
            if (inputContent.isEmpty()) {
                Toast.makeText(context, "请输入您的宝贵建议，我们会认真对待", Toast.LENGTH_SHORT).show();
                return;
            }

            submit(inputContent);
        });
    }


    /**
     * Sends {"content": text} as a UTF-8 JSON POST and returns at once; the result arrives through
     * the enqueued callback.
     */
    private void submit(String inputContent) {
        // 创建 OkHttpClient 实例
        OkHttpClient client = new OkHttpClient();

        // 创建 JSON 数据，由 Gson 负责转义
        JsonObject json = new JsonObject();
        json.addProperty("content", inputContent);
        // Built with Gson's JsonObject, so quotes and backslashes in the text come out escaped in
        // the JSON string.
        String jsonData = json.toString();

        // 构造 RequestBody
        RequestBody body = RequestBody.create(
                jsonData,
                MediaType.parse("application/json; charset=utf-8") // 设置 Content-Type
        );

        // 构造请求
        // The system property feedback.url, when set, points the post at another server (such as
        // stubs/server/FeedbackServer); otherwise the service's own address is used.
        Request request = new Request.Builder()
                .url(System.getProperty("feedback.url", "https://api.feedback-service.example/api/bus/addFeedback"))
                .post(body)
                .build();

        // 发送请求
        client.newCall(request).enqueue(new Callback() {
            // Called on an OkHttp background thread, hence the hop to the UI thread before showing
            // the toast.
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is logged and told to the user; the screen stays open with the
                // text, so it can be sent again.
                e.printStackTrace();
                FeedbackActivity.this.runOnUiThread(() -> Toast.makeText(FeedbackActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A 2xx reply is read and parsed as ResponseModel; only a code of 200 shows the
                // server's msg and closes the screen, and any other status just closes the
                // response.
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so the body can be read only
                    // once.
                    String responseBody = response.body().string();
                    System.out.println("responseBody:" + responseBody);

                    ResponseModel responseModel = new Gson().fromJson(responseBody, ResponseModel.class);
                    if (responseModel.code == 200) {
                        // 切换到主线程更新 UI 或显示 Toast
                        FeedbackActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(FeedbackActivity.this, responseModel.msg, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                } else {
                    response.close();
                }
            }
        });
    }


    /**
     * Selected means the trimmed text is non-empty, so a field of only spaces leaves the button
     * unselected.
     */
    private void updateSubmitButton() {
        String content = binding.etContent.getText().toString().trim();
        binding.tvSubmit.setSelected(!content.isEmpty());
    }

}
