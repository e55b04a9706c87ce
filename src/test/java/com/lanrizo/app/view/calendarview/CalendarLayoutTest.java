/*
 * A Robolectric test builds a CalendarLayout holding a CalendarView in code and switches it
 * between the month grid and a single-week pager. It checks which pager is visible in each state,
 * that the week shown contains today, and that swiping the week pager moves the selection by seven
 * days and reports it as a selection that was not a click.
 */
package com.lanrizo.app.view.calendarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanrizo.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarLayoutTest {

    @Test
    public void shrinkShowsTheSelectedWeekAndSwipesPageByWeek() {
        Context context = RuntimeEnvironment.getApplication();
        // Both views are created with null attributes and joined with addView, with no layout
        // file.
        CalendarLayout layout = new CalendarLayout(context, null);
        CalendarView calendarView = new CalendarView(context, null);
        layout.addView(calendarView);
        MonthViewPager month = calendarView.findViewById(R.id.vp_month);
        WeekViewPager week = calendarView.findViewById(R.id.vp_week);
        // The layout starts out expanded.
        assertTrue(layout.isExpand());

        layout.shrink();
        assertFalse(layout.isExpand());
        assertEquals(View.GONE, month.getVisibility());
        assertEquals(View.VISIBLE, week.getVisibility());
        assertEquals(7, week.cells.size());
        // After shrink, the week pager shows the 7 cells of the selected week, which holds today.
        assertTrue(week.cells.contains(DayGridView.today()));

        List<Calendar> selects = new ArrayList<>();
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                assertFalse(isClick);
                selects.add(calendar);
            }
        });
        // The finger moves 200 px to the left, from x 300 to x 100, within 100 ms, which pages
        // forward one week.
        long t = SystemClock.uptimeMillis();
        week.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        week.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 10, 0));
        Calendar nextWeek = DayGridView.plusDays(DayGridView.today(), 7);
        // The swipe selects today plus 7 days and reports it exactly once, with isClick false.
        assertEquals(List.of(nextWeek), selects);
        assertEquals(nextWeek, calendarView.getSelectedCalendar());
        assertTrue(week.cells.contains(nextWeek));

        // expand reverses shrink and shows the month pager again.
        layout.expand();
        assertTrue(layout.isExpand());
        assertEquals(View.VISIBLE, month.getVisibility());
        assertEquals(View.GONE, week.getVisibility());
    }
}
