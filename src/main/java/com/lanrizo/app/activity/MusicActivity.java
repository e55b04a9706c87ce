/*
 * Lets the user choose either no music or a local audio file from the system document picker, and
 * returns the choice to the caller as the data URI of a RESULT_OK intent. The incoming "musicname"
 * extra sets the starting state, and an empty name marks "none" as selected. Picking a file takes
 * a persistable read permission, stores selectedAudioUri and shows the file's name. That name
 * comes from TimerActivity.getAudioName or, if that is empty, from the file's metadata title. OK
 * passes selectedAudioUri to returnResult, while Cancel and the back icon finish without setting a
 * result, which the caller receives as RESULT_CANCELED.
 */
package com.lanrizo.app.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.databinding.ActivityMusicBinding;
import com.lanrizo.app.utils.DeviceUtil;

import java.io.IOException;
import java.io.InputStream;

public class MusicActivity extends AppCompatActivity {
    ActivityMusicBinding binding;
    Context context;
    String musicname;
    Uri selectedAudioUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .transparentStatusBar()           // 透明状态栏（Edge-to-Edge）
                .statusBarDarkFont(true)          // 浅色背景 → 深色文字
                .fitsSystemWindows(false)         // 关闭系统自动避让
                .navigationBarColor(R.color.white)
                .init();
        DeviceUtil.applyNavigationBarInsetsPadding(binding.getRoot());

        // 获取状态栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // 动态调整 ivback 的 marginTop
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivback.getLayoutParams();
        params.topMargin += statusBarHeight;

        binding.ivback.setOnClickListener(view -> {
            finish();
        });

        // A non-empty name means music was already chosen, so "none" shows as not selected and the
        // name is added to the label.
        musicname = getIntent().getStringExtra("musicname");
        if (TextUtils.isEmpty(musicname)) {
            binding.ivNone.setImageResource(R.drawable.res_selected);
            binding.tvSelect.setText("选择本地音乐");
        } else {
            binding.ivNone.setImageResource(R.drawable.res_unselect);
            binding.tvSelect.setText("选择本地音乐 " + musicname);
        }
        binding.llNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing "none" clears the picked URI and the earlier music, so OK returns
                // no music.
                selectedAudioUri = null;
                musicname = null;
                binding.ivNone.setImageResource(R.drawable.res_selected);
            }
        });
        binding.llSelect.setOnClickListener(view -> {
            // Sets the application-wide isSelectAudio flag before leaving for the picker.
            MyApplication.isSelectAudio = true;
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a content URI that can be opened
            // as a stream and whose permission can be persisted. Request code 1001 is the one
            // onActivityResult checks for.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("audio/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 1001);
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResult(selectedAudioUri);
            }
        });
    }

    /**
     * Opens a stream on the URI and closes it straight away to test access; any failure is printed
     * only, and nothing is returned.
     */
    private void handleAudioUri(Uri audioUri) {
        try {
            // 检查URI是否可访问
            InputStream inputStream = getContentResolver().openInputStream(audioUri);
            if (inputStream != null) {
                inputStream.close();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void returnResult(Uri audioUri) {
        // With no URI and the earlier music kept, the screen stays open and no result is set.
        // With "none" chosen the result has no data URI, which the caller reads as no music.
        if (audioUri == null && !TextUtils.isEmpty(musicname)) {
            Toast.makeText(context, "当前手机不支持选取音频文件", Toast.LENGTH_SHORT).show();
            return;
        }
        // The data URI is null when "none" was chosen.
        Intent resultIntent = new Intent();
        resultIntent.setData(audioUri);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理选择的音频文件
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            Uri audioUri = data.getData();
            if (audioUri != null) {
                // The persisted read permission keeps the returned URI readable after this
                // activity ends and across restarts, beyond the temporary grant.
                getContentResolver().takePersistableUriPermission(audioUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                selectedAudioUri = audioUri;
                binding.ivNone.setImageResource(R.drawable.res_unchecked);
                binding.tvSelect.setText("已经选取音乐");


                try {
                    // The name lookup tries TimerActivity.getAudioName first and falls back to the
                    // metadata title; an exception from either one is rethrown as a
                    // RuntimeException.
                    String audioName = TimerActivity.getAudioName(this, selectedAudioUri);
                    if (TextUtils.isEmpty(audioName)) {
                        try {
                            audioName = getAudioTitleByMetadata(this, selectedAudioUri);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                    binding.tvSelect.setText("选择本地音乐 " + audioName);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }


            }

        }
    }

    /**
     * Returns the embedded title tag of the audio, or null when the file has none or when setting
     * the source or extracting fails. The retriever is released in every case.
     */
    public static String getAudioTitleByMetadata(Context context, Uri audioUri) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(context, audioUri);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
        } catch (Exception e) {
            return null;
        } finally {
            retriever.release();
        }
    }

}
