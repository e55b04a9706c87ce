/*
 * Stopwatch that shows elapsed time and keeps a list of lap times. Elapsed time is always the
 * clock now minus baseTime. Pausing saves the elapsed value in pauseOffset, and resuming moves
 * baseTime back by that amount, so the count continues where it stopped. A main-thread Runnable
 * redraws the clock once a second while running. Each lap tap puts the current formatted time at
 * the head of lapList, which LapAdapter shows with its lap number.
 */
package com.lanrizo.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.R;
import com.lanrizo.app.base.BaseAdActivity;
import com.lanrizo.app.databinding.ActivityWatchBinding;
import com.lanrizo.app.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 秒表
 */
public class WatchActivity extends BaseAdActivity {
    private ActivityWatchBinding binding;
    Context context;//上下文
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isRunning = false;

    /**
     * Start point on the elapsedRealtime clock, shifted by pauseOffset on each resume.
     */
    private long baseTime = 0;
    /**
     * Elapsed milliseconds at the last pause; 0 before the first start.
     */
    private long pauseOffset = 0;

    private LapAdapter adapter;
    private final List<String> lapList = new ArrayList<>();
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {

            if (!isRunning) return;

            long elapsed = SystemClock.elapsedRealtime() - baseTime;

            binding.tvTime.setText(formatTime(elapsed));

            // Redraws once a second, so the shown seconds can lag the real value by up to a
            // second.
            handler.postDelayed(this, 1000);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        ImmersionBar.with(WatchActivity.this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white)
                .init();
        DeviceUtil.applyNavigationBarInsetsPadding(binding.getRoot());
        int statusHei = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivback.getLayoutParams();
        params.topMargin += statusHei;
        binding.ivback.setOnClickListener(v -> {
            finish();
        });

        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(this)
        );

        adapter = new LapAdapter(lapList);
        binding.recyclerView.setAdapter(adapter);

        binding.tvTime.setText("00:00:00");

        // ================= 开始暂停 =================
        binding.btnStart.setOnClickListener(v -> {

            if (!isRunning) {

                // 开始
                isRunning = true;
                // Example: paused at 5000 ms elapsed, resuming at clock 20000 sets baseTime to
                // 15000. The next tick then shows 5 s and keeps counting.
                baseTime = SystemClock.elapsedRealtime() - pauseOffset;

                handler.post(timerRunnable);

                binding.btnStart.setImageResource(R.drawable.res_watch_stop);

            } else {

                // 暂停
                isRunning = false;
                // Saved before the callback is removed, so the next resume starts from exactly
                // this elapsed time.
                pauseOffset = SystemClock.elapsedRealtime() - baseTime;

                handler.removeCallbacks(timerRunnable);

                binding.btnStart.setImageResource(R.drawable.res_watch_start);
            }

        });


        // ================= 计次 =================
        binding.btnLap.setOnClickListener(v -> {

            // Laps are only taken while the stopwatch is running.
            if (!isRunning) return;

            long current = SystemClock.elapsedRealtime() - baseTime;

            String time = formatTime(current);

            // Newest lap first. Notifying one insertion at 0 and scrolling there keeps the new lap
            // in view.
            lapList.add(0, time);

            adapter.notifyItemInserted(0);

            binding.recyclerView.scrollToPosition(0);

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(timerRunnable);
    }

    // ================= 时间格式化 =================
    @SuppressLint("DefaultLocale")
    private String formatTime(long ms) {

        // Example: 3725400 ms gives 3725 s, shown as 01:02:05. Hours are not wrapped at 24.
        long totalSec = ms / 1000;

        long sec = totalSec % 60;
        long min = (totalSec / 60) % 60;
        long hour = totalSec / 3600;

        return String.format(Locale.getDefault(),
                "%02d:%02d:%02d", hour, min, sec);

    }

    public class LapAdapter extends RecyclerView.Adapter<LapAdapter.VH> {

        /**
         * The same list object as lapList, so items the activity adds appear once it notifies the
         * adapter.
         */
        private final List<String> data;

        public LapAdapter(List<String> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_lap, parent, false);

            return new VH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {

            // Numbers count down from the top: with three laps, position 0 shows 计次3 and the
            // oldest, at the bottom, shows 计次1.
            holder.tvCount.setText("计次" + (data.size() - position));
            holder.tvLap.setText(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        static class VH extends RecyclerView.ViewHolder {

            TextView tvCount;
            TextView tvLap;

            VH(@NonNull View itemView) {
                super(itemView);

                tvLap = itemView.findViewById(R.id.tvLap);
                tvCount = itemView.findViewById(R.id.tvCount);
            }
        }
    }


}
