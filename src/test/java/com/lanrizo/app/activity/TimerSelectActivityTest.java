package com.lanrizo.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.lanrizo.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerSelectActivityTest {

    private TimerSelectActivity activity;

    @Test
    public void presetOrWheelsGiveTheMinutesTheCountdownStartsWith() {
        activity = Robolectric.buildActivity(TimerSelectActivity.class).setup().get();

        activity.findViewById(R.id.tvTwo).performClick();
        activity.findViewById(R.id.tvTen).performClick();
        assertEquals(R.drawable.res_shape_1a00a267_cor_10, background(R.id.tvTen));
        assertEquals(R.drawable.res_shape_ffffff_cor_10, background(R.id.tvTwo));
        assertEquals(10.0, start().getDoubleExtra("minutes", -1), 0);

        // 1 h 2 min 30 s on the wheels is 62.5 minutes.
        turn(R.id.options1, 1);
        turn(R.id.options2, 2);
        turn(R.id.options3, -30);
        assertEquals(62.5, start().getDoubleExtra("minutes", -1), 1e-9);
    }

    private Intent start() {
        activity.findViewById(R.id.start).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private int background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Drags a wheel up by items (down when negative), slowly enough not to fling. */
    private void turn(int id, int items) {
        View wheel = activity.findViewById(id);
        float dy = -items * wheel.getHeight() / 5f;
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        long t = 1000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000L, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000L, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
