/*
 * Shows a full-screen splash that gives SplashScreenManager an ad container, the home screen
 * class, and progress and policy callbacks, then starts it. onCreate and onNewIntent both run the
 * same check first. When the static MyApplication.isSelectAudio flag is set, they clear it and
 * finish at once instead of running the splash again. Progress updates drive the seek bar, and
 * also a device text from OutCommProcessor when that text is non-empty. The two policy links open
 * WebActivity with a type extra.
 */
package com.lanrizo.app.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.meldelor.admodule.activity.SplashScreenManager;
import com.meldelor.admodule.apiprocessor.OutCommProcessor;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;

public class SplashActivity extends AppCompatActivity {

    private FrameLayout adContainer;
    private SeekBar progressLine;
    private TextView tvDevInfo;

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Same gate as in onCreate. The flag is cleared before finishing, so it skips the splash
        // only once and the next launch runs it normally.
        if (MyApplication.isSelectAudio) {
            MyApplication.isSelectAudio = false;
            finish();
            return;
        }
        startSplashManager();
    }

    private void startSplashManager() {
        // Needs adContainer, progressLine and tvDevInfo already looked up, because the builder and
        // the callbacks use them. That is why onCreate finds the views before calling this.
        new SplashScreenManager.Builder(this)
                .setAdContainer(adContainer)
                .setHomeClass(MainActivity.class)
                .setCallback(new SplashScreenManager.SplashScreenCallback() {
                    @Override
                    public void onProgressUpdate(int progress) {
                        // The text is only replaced when getSsid returns something non-empty;
                        // otherwise the earlier value stays on screen.
                        if(!TextUtils.isEmpty(OutCommProcessor.getSsid())){
                            tvDevInfo.setText(OutCommProcessor.getSsid());
                        }
                        progressLine.setProgress(progress);
                    }
                    @Override
                    public void onComplete() {
                    }
                })
                .setPolicyClickListener(new SplashScreenManager.PolicyClickListener() {
                    @Override
                    public void onClickUserPolicy() {
                        Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                        // The 'type' extra tells the two links apart: 0 for the user policy here,
                        // 1 for the privacy policy below.
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                    @Override
                    public void onClickPrivacyPolicy() {
                        Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                })
                .build()
                .start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash);
        View view = findViewById(R.id.main);
        // Pads the root view by the system bar insets, so content drawn edge to edge is not
        // covered by the bars.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // API 30 and up hide the bars through WindowInsetsController, and a swipe shows them
        // briefly. Older versions get the same effect from the immersive sticky flags. If the
        // controller is null, nothing is hidden on that path.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = view.getWindowInsetsController();
            if (controller != null) {
                controller.hide(android.view.WindowInsets.Type.systemBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        adContainer = findViewById(R.id.ad_container);
        progressLine = findViewById(R.id.progress_line);
        tvDevInfo = findViewById(R.id.tv_dev_info);
        // Runs after the views are found, so startSplashManager below sees them set.
        if (MyApplication.isSelectAudio) {
            MyApplication.isSelectAudio = false;
            finish();
            return;
        }
        startSplashManager();
    }
}
