/*
 * Tests the countdown started the way the app starts it, through TimerSelectActivity's 2-minute
 * preset. The tests check the hh:mm:ss text, the ring's arc sweep against the time left, the pause
 * and start icons, reset, the end toast, and that leaving the screen ends the count. run advances
 * the main looper clock. ringSweep draws the ring into a canvas whose arcs Robolectric records,
 * which is why LEGACY graphics mode is set. The controller is kept so a test can destroy the
 * activity.
 */
package com.lanrizo.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrizo.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TimerActivityTest {

    private ActivityController<TimerActivity> controller;
    private TimerActivity timer;

    /** The countdown as the app starts it: the 2-minute preset, then start. */
    @Before
    public void startTwoMinutes() {
        TimerSelectActivity select = Robolectric.buildActivity(TimerSelectActivity.class).setup().get();
        select.findViewById(R.id.tvTwo).performClick();
        select.findViewById(R.id.start).performClick();
        // The intent TimerSelectActivity started is passed on, so TimerActivity gets the same
        // minutes extra as in the app.
        controller = Robolectric.buildActivity(TimerActivity.class, shadowOf(select).getNextStartedActivity()).setup();
        timer = controller.get();
    }

    @Test
    public void countsDownWithTheRingAndPausesResumesAndResets() {
        assertEquals("2分钟", text(R.id.tvMinutes));

        // Half seconds keep the shown whole seconds clear of the few milliseconds a frame takes.
        run(30_500);
        // 120 − 30.5 leaves 89.5 s; whole seconds are shown, so it reads 1 minute 29.
        assertEquals("00:01:29", text(R.id.tvTime));
        // 89.5 of 120 seconds is 268.5 degrees of the ring, within a 1-degree tolerance.
        assertEquals(360f * 89.5f / 120, ringSweep(), 1f);

        timer.findViewById(R.id.btnPause).performClick();
        assertEquals(R.drawable.res_watch_start, icon(R.id.btnPause));
        // While paused, a minute passes and the time stays the same.
        run(60_000);
        assertEquals("00:01:29", text(R.id.tvTime));

        timer.findViewById(R.id.btnPause).performClick();
        assertEquals(R.drawable.res_watch_stop, icon(R.id.btnPause));
        run(45_000);
        // 89.5 − 45 leaves 44.5 s, shown as 44.
        assertEquals("00:00:44", text(R.id.tvTime));

        timer.findViewById(R.id.btnReset).performClick();
        // Reset stops the count, so the button shows start again.
        assertEquals(R.drawable.res_watch_start, icon(R.id.btnPause));
        run(10_000);
        // After reset, time no longer runs: the full two minutes stay shown after ten seconds.
        assertEquals("00:02:00", text(R.id.tvTime));
        assertEquals(360f, ringSweep(), 0f);
        // Reset ends the count without the time-up toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        timer.findViewById(R.id.btnPause).performClick();
        assertEquals(R.drawable.res_watch_stop, icon(R.id.btnPause));
        run(10_500);
        // 120 − 10.5 leaves 109.5 s, shown as 1 minute 49.
        assertEquals("00:01:49", text(R.id.tvTime));
    }

    @Test
    public void leavingARunningCountdownEndsIt() {
        run(60_000);
        timer.getOnBackPressedDispatcher().onBackPressed();
        controller.destroy();
        // 60 + 120 s would pass zero if the count were still running, yet no toast comes.
        run(120_000);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void atZeroTheRingIsEmptyAndItToastsTimeIsUp() {
        // 0.5 s is left at this point.
        run(119_500);
        assertEquals("00:00:00", text(R.id.tvTime)); // whole seconds left are shown, so half a second reads 0
        assertNull(ShadowToast.getTextOfLatestToast());
        // The extra second passes zero.
        run(1_000);
        assertEquals(0f, ringSweep(), 0f);
        assertEquals("时间到了", ShadowToast.getTextOfLatestToast());
    }

    private void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        return ((TextView) timer.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        return shadowOf(((ImageView) timer.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The sweep of the arc the ring draws now: 360 for a full ring. */
    private float ringSweep() {
        Canvas canvas = new Canvas();
        timer.findViewById(R.id.timerRing).draw(canvas);
        // Reads the first arc the ring's draw recorded.
        return shadowOf(canvas).getDrawnArc(0).sweepAngle;
    }
}
