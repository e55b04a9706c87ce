/*
 * Shows one of two fixed policy pages in a WebView, chosen by the integer extra "type". onCreate
 * wires the back icon, removes three named JavaScript interfaces and applies the WebView settings.
 * It then passes the configured WebView to AppStatusProcessor, and only after that sets the title
 * and loads the page.
 */
package com.lanrizo.app.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldelor.admodule.outstatus.AppStatusProcessor;
import com.lanrizo.app.R;

public class WebActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        ImageView ivBack = findViewById(R.id.ivL);
        TextView tvTitle = findViewById(R.id.tvTitle);
        WebView webView = findViewById(R.id.webView);
        // The back icon closes the activity directly; the WebView's page history is not stepped
        // back first.
        ivBack.setOnClickListener(v -> {
            finish();
        });




        // Runs before any page loads, so loaded pages cannot reach objects registered under these
        // three names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("accessibility");
        // A static call, so it turns on content debugging for every WebView in the app process,
        // not only this one.
        WebView.setWebContentsDebuggingEnabled(true);
        webView.getSettings().setSavePassword(false); // 不保存密码
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // File access stays enabled, but these two settings stop file URLs from reading other
        // files or other origins.
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setDefaultFontSize(30);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBlockNetworkImage(false); // 支持网络图片
        // Lets an https page load http subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Called after every setting above and before loadUrl, so the processor receives the final
        // configuration before any page is loaded.
        AppStatusProcessor.statusEnterPrivacyWebPage(webView);


        // getIntExtra falls back to 0 when the extra is absent, so an intent without "type" opens
        // the first page; type 1 or -5 takes the else branch.
        if (getIntent().getIntExtra("type", 0) == 0) {
            tvTitle.setText("用户协议");
            webView.loadUrl("https://policy-host.example/xy/user_policy.html?p=blkjkbqjdbqd");
        } else {
            tvTitle.setText("隐私政策");
            webView.loadUrl("https://policy-host.example/xy/privacy_policy.html?p=blkjkbqjdbqd");
        }
    }
}
