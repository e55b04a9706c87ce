package com.lanrizo.app.view.calendarview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The one-week row a CalendarView shows when its CalendarLayout is shrunk; a horizontal swipe
 * pages by a week.
 */
public class WeekViewPager extends DayGridView {

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
