package com.lanrizo.app.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;

import java.util.GregorianCalendar;

/** Steps the list-screen tests share: run the main looper, open a screen from the drawer, tap a day. */
public final class ListsTestSupport {

    private ListsTestSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the drawer row rowId in main and starts the activity that click asked for. */
    public static <T extends Activity> T openFromDrawer(MainActivity main, int rowId, Class<T> screen) {
        main.findViewById(rowId).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    /** Taps the day of the month (1-based) on the calendar dialog's grid: seven columns, Sunday first. */
    public static void tapDay(View grid, int year, int month, int day) {
        GregorianCalendar first = new GregorianCalendar(year, month - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int rows = (lead + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
        int cell = lead + day - 1;
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * grid.getHeight() / (float) rows;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
