package com.lanrizo.app.view.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanrizo.app.databinding.LibViewsLayoutCvVerticalCalendarViewBinding;

/**
 * A week-day bar over a vertical list of months (VerticalMonthRecyclerView); a tap on a day is
 * reported through setOnCalendarSelectListener with isClick true.
 */
public class VerticalCalendarView extends LinearLayout {

    private final LibViewsLayoutCvVerticalCalendarViewBinding binding;

    public VerticalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LibViewsLayoutCvVerticalCalendarViewBinding.inflate(inflater, this);
        CalendarView.addWeekBar(inflater, binding.frameContent);
    }

    public void setOnCalendarSelectListener(CalendarView.OnCalendarSelectListener listener) {
        binding.rvMonth.setOnCalendarSelectListener(listener);
    }
}
