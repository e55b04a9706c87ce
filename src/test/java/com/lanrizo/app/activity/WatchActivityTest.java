/*
 * Drives the stopwatch screen under Robolectric by clicking its start and lap buttons, then
 * advancing the main looper's virtual clock so the display and the lap list can be checked at
 * exact times. Time passes only through run, so every time assertion depends on how many
 * milliseconds were idled before it.
 */
package com.lanrizo.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WatchActivityTest {

    /**
     * Each test sets this before any helper reads views from it.
     */
    private WatchActivity watch;

    @Test
    public void startPauseAndLapsNewestFirst() {
        watch = Robolectric.buildActivity(WatchActivity.class).setup().get();
        assertEquals("00:00:00", text(R.id.tvTime));
        watch.findViewById(R.id.btnLap).performClick(); // not running: no lap
        assertEquals(0, laps().getAdapter().getItemCount());

        watch.findViewById(R.id.btnStart).performClick();
        // The start button's drawable is res_watch_stop while running and res_watch_start while
        // paused; icon compares resource ids, not pixels.
        assertEquals(R.drawable.res_watch_stop, icon(R.id.btnStart));
        run(3_500); // half seconds keep whole seconds clear of the ticks
        assertEquals("00:00:03", text(R.id.tvTime));
        watch.findViewById(R.id.btnLap).performClick();
        // After 3.5 s plus 62 s the clock stands at 65.5 s, so the second lap reads 00:01:05. A
        // lap records total elapsed time, not the time since the previous lap, which would be
        // 00:01:02.
        run(62_000);
        watch.findViewById(R.id.btnLap).performClick();
        watch.findViewById(R.id.btnStart).performClick();
        assertEquals(R.drawable.res_watch_start, icon(R.id.btnStart));
        // The 30 s idled while paused must not count: if they did, the display after resuming
        // would read past 00:01:40 instead of 00:01:09.
        run(30_000);
        watch.findViewById(R.id.btnLap).performClick(); // paused: no lap
        assertLap(0, "计次2", "00:01:05");
        assertLap(1, "计次1", "00:00:03");
        assertEquals(2, laps().getAdapter().getItemCount());

        // Resuming goes on from the paused time.
        watch.findViewById(R.id.btnStart).performClick();
        run(4_500);
        assertEquals("00:01:09", text(R.id.tvTime));
    }

    @Test
    public void leavingARunningStopwatchStopsItsTicks() {
        // The controller is kept so the test can take the activity through pause, stop and destroy
        // itself.
        ActivityController<WatchActivity> screen = Robolectric.buildActivity(WatchActivity.class).setup();
        watch = screen.get();
        watch.findViewById(R.id.btnStart).performClick();
        run(1_500);
        watch.findViewById(R.id.ivback).performClick();
        screen.pause().stop().destroy();
        // At 1.5 s the display reads 00:00:01. Three more idled seconds after teardown must leave
        // it unchanged, so any tick still posted would show up as a later time.
        run(3_000);
        assertEquals("00:00:01", text(R.id.tvTime));
    }

    private void run(long millis) {
        // idleFor runs every main-looper task that falls due within the window, in order, and
        // advances Robolectric's virtual clock, so no real waiting happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private RecyclerView laps() {
        return watch.findViewById(R.id.recyclerView);
    }

    private void assertLap(int row, String count, String time) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out; row 0 holds
        // the newest lap.
        RecyclerView.ViewHolder holder = laps().findViewHolderForAdapterPosition(row);
        assertEquals(count, ((TextView) holder.itemView.findViewById(R.id.tvCount)).getText().toString());
        assertEquals(time, ((TextView) holder.itemView.findViewById(R.id.tvLap)).getText().toString());
    }

    private String text(int id) {
        return ((TextView) watch.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        // getCreatedFromResId reports which resource the drawable was inflated from.
        return shadowOf(((ImageView) watch.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
