/*
 * Lets the user pick a countdown length and opens TimerActivity with it as a fractional 'minutes'
 * extra. The length comes either from three cyclic wheels (hours 0–23, minutes and seconds 0–59)
 * or from 2, 10 and 20 minute presets. totalMinutes holds whichever input was touched last. Every
 * wheel change recomputes it from the three selected indices and clears the preset highlights. A
 * preset sets it directly and leaves the wheels where they are. Before any input it is 0.
 */
package com.lanrizo.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.R;
import com.lanrizo.app.base.BaseAdActivity;
import com.lanrizo.app.databinding.ActivityTimerSelectBinding;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.view.contrarywind.adapter.ArrayWheelAdapter;
import com.lanrizo.app.view.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TimerSelectActivity extends BaseAdActivity {

    private int selectedHour = 0;
    private int selectedMinute = 0;
    private int selectedSecond = 0;
    ActivityTimerSelectBinding binding;
    Context context;//上下文
    /**
     * Value sent to TimerActivity as a double.
     */
    private double totalMinutes;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityTimerSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(TimerSelectActivity.this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white)
                .init();
        DeviceUtil.applyNavigationBarInsetsPadding(binding.getRoot());
        // The layout does not fit system windows, so the back button's top margin is raised by the
        // status bar height.
        int statusHei = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivback.getLayoutParams();
        params.topMargin += statusHei;
        binding.ivback.setOnClickListener(v -> {
            finish();
        });
        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                Intent i = new Intent(TimerSelectActivity.this, TimerActivity.class);
                // Sends whatever totalMinutes holds at tap time; TimerActivity turns it into
                // milliseconds.
                i.putExtra("minutes", totalMinutes);
                startActivity(i);
            }
        });
        List<String> hours = new ArrayList<>();
        // Labels are zero-padded and each label's position equals its value, so a wheel index is
        // used directly as the number.
        for (int i = 0; i < 24; i++) {
            hours.add(String.format("%02d",i));
        }
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format("%02d",i));
        }

        List<String> seconds = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            seconds.add(String.format("%02d",i));
        }
        WheelView wvHour = findViewById(R.id.options1);
        WheelView wvMin = findViewById(R.id.options2);
        WheelView wvSec = findViewById(R.id.options3);
        wvHour.setAdapter(new ArrayWheelAdapter<>(hours));
        wvMin.setAdapter(new ArrayWheelAdapter<>(minutes));
        wvSec.setAdapter(new ArrayWheelAdapter<>(seconds));

        wvHour.setCurrentItem(0);
        wvMin.setCurrentItem(0);
        wvSec.setCurrentItem(0);

        // Cyclic wheels wrap around past the end, but the reported index still stays within 0–23
        // or 0–59.
        wvHour.setCyclic(true);
        wvMin.setCyclic(true);
        wvSec.setCyclic(true);

        // 👉 监听时间变化（关键）
        wvHour.setOnItemSelectedListener(index -> {
            // Each wheel stores only its own part; the total is rebuilt from all three every time.
            selectedHour = index;
            updateTotalMinute();
        });

        wvMin.setOnItemSelectedListener(index -> {
            selectedMinute = index;
            updateTotalMinute();
        });

        wvSec.setOnItemSelectedListener(index -> {
            selectedSecond = index;
            updateTotalMinute();
        });

        // Preset taps clear all highlights, then highlight this one; a later wheel change
        // overwrites totalMinutes and clears the highlights too.
        binding.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                binding.tvTwo.setBackgroundResource(R.drawable.res_shape_1a00a267_cor_10);
                totalMinutes = 2;
            }
        });
        binding.tvTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                binding.tvTen.setBackgroundResource(R.drawable.res_shape_1a00a267_cor_10);
                totalMinutes = 10;
            }
        });
        binding.tvTwenty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                binding.tvTwenty.setBackgroundResource(R.drawable.res_shape_1a00a267_cor_10);
                totalMinutes = 20;
            }
        });
    }

    private double getTotalMinutes() {
        // Seconds become a fraction of a minute: 1 h 2 min 30 s gives 60 + 2 + 0.5 = 62.5.
        return selectedHour * 60 + selectedMinute + selectedSecond / 60.0;
    }

    @SuppressLint("SetTextI18n")
    private void updateTotalMinute() {
        totalMinutes = getTotalMinutes();
        // A wheel change overrides any chosen preset, so the preset highlights are cleared.
        reset();
    }

    /**
     * Restores the plain background on all three presets; each preset tap then highlights only
     * itself.
     */
    private void reset(){
        binding.tvTwo.setBackgroundResource(R.drawable.res_shape_ffffff_cor_10);
        binding.tvTen.setBackgroundResource(R.drawable.res_shape_ffffff_cor_10);
        binding.tvTwenty.setBackgroundResource(R.drawable.res_shape_ffffff_cor_10);
    }
}
