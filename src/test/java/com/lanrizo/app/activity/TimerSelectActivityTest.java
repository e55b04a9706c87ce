/*
 * Tests how TimerSelectActivity turns a preset button or three scroll wheels into the minutes it
 * passes to TimerActivity. The value goes as the double extra minutes on the intent that start
 * captures. Wheels are turned by dragging through AppTestSupport.drag. A test checks a preset's
 * highlight by the drawable resource behind its background. One test also starts TimerActivity
 * from the wheels' intent to see the time it counts from.
 */
package com.lanrizo.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerSelectActivityTest {

    private TimerSelectActivity activity;

    @Test
    public void presetOrWheelsGiveTheMinutesTheCountdownStartsWith() {
        activity = Robolectric.buildActivity(TimerSelectActivity.class).setup().get();

        activity.findViewById(R.id.tvTwo).performClick();
        activity.findViewById(R.id.tvTen).performClick();
        // The last preset tapped gets the highlight background, and the one tapped before goes
        // back to plain.
        assertEquals(R.drawable.res_shape_1a00a267_cor_10, background(R.id.tvTen));
        assertEquals(R.drawable.res_shape_ffffff_cor_10, background(R.id.tvTwo));
        assertEquals(10.0, start().getDoubleExtra("minutes", -1), 0);

        // 1 h 2 min 30 s on the wheels is 62.5 minutes.
        turn(R.id.options1, 1);
        turn(R.id.options2, 2);
        turn(R.id.options3, -30);
        // Turning the wheels clears the preset highlight.
        assertEquals(R.drawable.res_shape_ffffff_cor_10, background(R.id.tvTen));
        // 1 h is 60, plus 2, plus 30/60, giving 62.5 minutes.
        assertEquals(62.5, start().getDoubleExtra("minutes", -1), 1e-9);
    }

    @Test
    public void wheelsAtOneMinuteFortyCountDownFromOneFortyAfterReset() {
        activity = Robolectric.buildActivity(TimerSelectActivity.class).setup().get();
        turn(R.id.options2, 1);
        turn(R.id.options3, 40);
        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class, start()).setup().get();
        // After reset the full starting time is shown without waiting on the clock.
        timer.findViewById(R.id.btnReset).performClick();
        // 1 minute 40 seconds is 100 s, shown as 00:01:40.
        assertEquals("00:01:40", ((TextView) timer.findViewById(R.id.tvTime)).getText().toString());
    }

    private Intent start() {
        activity.findViewById(R.id.start).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Fails unless start opened TimerActivity.
        assertEquals(TimerActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private int background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Drags a wheel up by items (down when negative). */
    private void turn(int id, int items) {
        View wheel = activity.findViewById(id);
        // One item is taken as a fifth of the wheel's height. A negative y moves the finger up, so
        // 2 items on a 500-pixel wheel drags up 200 pixels.
        AppTestSupport.drag(wheel, -items * wheel.getHeight() / 5f);
    }
}
