package com.lanrizo.app.view.calendarview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The month grid of a CalendarView; a horizontal swipe pages to the previous or next month.
 */
public class MonthViewPager extends DayGridView {

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
