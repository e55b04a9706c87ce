/*
 * Counts down a duration passed in as a 'minutes' extra, redrawing a digital clock and a progress
 * ring, and plays a user-chosen audio file when it reaches zero. A single main-thread Runnable
 * drives it. While isRunning is true, the Runnable reschedules itself about every 16 ms and
 * subtracts the real time since its last run from remainMillis. Pause, resume and reset only
 * change isRunning and startTime, so the loop stops itself on its next run. The audio is picked
 * through MusicActivity and its name comes from the content provider or the file's metadata. The
 * ExoPlayer is released on reset, on back press and in onDestroy.
 */
package com.lanrizo.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.R;
import com.lanrizo.app.databinding.ActivityTimerBinding;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.view.TimerRingView;

import java.io.IOException;

public class TimerActivity extends AppCompatActivity {

    private TextView tvTime;
    private TimerRingView ringView;

    private long totalMillis;     // 总时长（毫秒）
    private long remainMillis;    // 剩余时间

    private boolean isRunning = false;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Clock time of the last tick, or of the last start or resume; each tick measures its step
     * from here.
     */
    private long startTime;

    private ExoPlayer player;
    Context context;//上下文
    private ActivityTimerBinding binding;
    private Uri audioUri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        ImmersionBar.with(TimerActivity.this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white)
                .init();
        DeviceUtil.applyNavigationBarInsetsPadding(binding.getRoot());
        int statusHei = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivback.getLayoutParams();
        // The layout does not fit system windows, so the back button is moved below the status bar
        // by hand.
        params.topMargin += statusHei;
        binding.ivback.setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        tvTime = findViewById(R.id.tvTime);
        ringView = findViewById(R.id.timerRing);

        double minutes = getIntent().getDoubleExtra("minutes", 0);
        // Rounded to the nearest millisecond, as seconds / 60.0 is not exact: 1:40 gives 100000 ms,
        // not 99999. The cast to int limits the total to about 24.8 days in milliseconds; for
        // example 1.5 minutes gives 90000 ms. A missing extra gives 0, so the timer finishes on its
        // first tick.
        totalMillis = (int) Math.round(minutes * 60 * 1000);
        remainMillis = totalMillis;
        // Shows whole minutes only: an extra of 1.5 shows 1分钟.
        binding.tvMinutes.setText((int) minutes + "分钟");
        // Draws the full time and a full ring before the first tick.
        updateUI();

        findViewById(R.id.btnPause).setOnClickListener(v -> toggle());
        findViewById(R.id.btnReset).setOnClickListener(v -> reset());

        // ⭐ 自动开始
        start();

        //选择音乐
        binding.llMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMusicPicker();
            }
        });

        // Stops the music on back, then disables itself and dispatches back again, so the default
        // handling closes the activity instead of coming back here.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                stopMusic();
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

    }
    /**
     * Cuts at the last dot: 'song.mp3' gives 'song' and 'a.b.mp3' gives 'a.b'. A name with no dot,
     * or with only a leading dot as in '.mp3' (index 0), is returned unchanged. Null gives an
     * empty string.
     */
    public static String removeExtension(String fileName) {
        if (fileName == null) return "";
        int dotIndex = fileName.lastIndexOf(".");
        return (dotIndex > 0) ? fileName.substring(0, dotIndex) : fileName;
    }

    private void openMusicPicker() {
        Intent intent = new Intent(TimerActivity.this, MusicActivity.class);
        intent.putExtra("musicname",binding.tvMusic.getText().toString());
        selectMusicLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer so it exists before the activity starts, which the
     * activity result API requires.
     */
    private ActivityResultLauncher<Intent> selectMusicLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Uri uri = result.getData().getData();
                    // Kept even when null, in which case the label is cleared and the timer's end
                    // plays nothing.
                    audioUri = uri;
                    if(audioUri == null){
                        binding.tvMusic.setText("");
                        return;
                    }
                    // Prefers the provider's display name. When that is empty, it falls back to
                    // the title tag read from the file itself.
                    String name = getAudioName(TimerActivity.this,uri);
                    if (TextUtils.isEmpty(name)) {
                        try {
                            name = getAudioTitleByMetadata(TimerActivity.this,audioUri);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    binding.tvMusic.setText(name != null ? removeExtension(name) : "");
                }
            });

    public static String getAudioName(Context context, Uri uri) {

        String name = null;

        // Asks only for DISPLAY_NAME and reads the first row. The result stays null when the query
        // returns no cursor, no rows or no such column.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);

        if (cursor != null) {

            if (cursor.moveToFirst()) {

                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                if (nameIndex != -1) {

                    name = cursor.getString(nameIndex);

                }

            }

            cursor.close();

        }

        return name;

    }

    public static String getAudioTitleByMetadata(Context context, Uri uri) throws IOException {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            // Any failure, such as an unreadable URI, is caught and gives null, as does a file
            // with no title tag. The retriever is released in finally on both paths.
            retriever.setDataSource(context, uri);

            return retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_TITLE
            );

        } catch (Exception e) {
            return null;
        } finally {
            retriever.release();
        }
    }


    private void playMusic(Uri uri) {

        if (uri == null) return;

        try {
            // 释放旧的
            if (player != null) {
                // A new player is built for each alarm, so any earlier one is released first and
                // two never play at once.
                player.release();
            }

            player = new ExoPlayer.Builder(this)
                    .build();
            // The true argument makes ExoPlayer request and handle audio focus itself.
            player.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setUsage(C.USAGE_MEDIA)
                            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                            .build(),
                    true
            );
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    Log.d("player", "state=" + state);
                }

                @Override
                public void onPlayerError(@NonNull PlaybackException error) {
                    Log.e("player", "error=" + error.getMessage());
                }
            });
            MediaItem mediaItem = MediaItem.fromUri(uri);
            player.setVolume(1.0f);

            player.setMediaItem(mediaItem);

            player.prepare();
            player.play();



        } catch (Exception e) {
            // Setup errors are only logged; the timer still shows its end toast.
            e.printStackTrace();
        }

    }

    //在关闭 / 退出时，also 要释放资源：
    private void stopMusic() {

        // player is set to null after release, so repeated calls from reset, back and onDestroy do
        // nothing.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops any pending tick so the Runnable cannot update views after the activity is
        // destroyed.
        handler.removeCallbacks(timerTask);
        stopMusic();
    }


    // ================= 启动 =================
    private void start() {
        isRunning = true;
        // Start and resume both reset startTime, so time spent paused is never subtracted on the
        // next tick.
        startTime = SystemClock.elapsedRealtime();
        handler.post(timerTask);
    }

    // ================= 暂停 / 继续 =================
    private void toggle() {

        if (isRunning) {

            // ===== 暂停 =====
            isRunning = false;

            binding.btnPause.setImageResource(R.drawable.res_watch_start);

        } else {

            // ===== 继续 =====
            startTime = SystemClock.elapsedRealtime();
            isRunning = true;

            // Restarts the loop; the tick measures its first step from the startTime just set.
            handler.post(timerTask);

            binding.btnPause.setImageResource(R.drawable.res_watch_stop);

        }

    }

    // ================= 重置 =================
    private void reset() {

        // No callback is removed here: the pending tick sees isRunning false and returns without
        // rescheduling.
        isRunning = false;
        binding.btnPause.setImageResource(R.drawable.res_watch_start);

        remainMillis = totalMillis;

        updateUI();
        stopMusic();
    }



    // ================= 更新UI =================
    @SuppressLint("DefaultLocale")
    private void updateUI() {

        // Example: 3725999 ms remaining gives 3725 s, shown as 01:02:05. The ring gets
        // remainMillis / totalMillis, so 30000 of 60000 gives 0.5.
        long seconds = remainMillis / 1000;

        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        tvTime.setText(String.format("%02d:%02d:%02d", h, m, s));

        float progress = remainMillis * 1.0f / totalMillis;

        ringView.setProgress(progress);
    }

    // ================= 核心定时器 =================
    private Runnable timerTask = new Runnable() {

        @Override
        public void run() {

            if (!isRunning) return;

            long now = SystemClock.elapsedRealtime();

            // Step since the previous tick: ticks at 1000 and 1017 ms take 17 ms off. Measuring
            // real time keeps the count right even when ticks run late.
            long dt = now - startTime;
            startTime = now;

            remainMillis -= dt;

            // Clamped so the last step cannot show a negative time or ring.
            if (remainMillis < 0) remainMillis = 0;

            updateUI();

            if (remainMillis > 0) {

                // Roughly one frame at 60 Hz, so the ring moves smoothly.
                handler.postDelayed(this, 16);

            } else {

                isRunning = false;

                // Plays only if a track was picked, since playMusic returns at once on a null URI.
                playMusic(audioUri);

                Toast.makeText(context, "时间到了", Toast.LENGTH_SHORT).show();

            }

        }

    };
}
