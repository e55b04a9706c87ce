package com.lanrizo.app.view.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Place of the year picker in the calendar layouts. The app never opens a year picker, so it
 * stays hidden and empty.
 */
public class YearViewPager extends View {

    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
