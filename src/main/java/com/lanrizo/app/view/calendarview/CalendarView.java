/*
 * Keeps the selected day and the displayed year and month, and shows them through two
 * DayGridViews: vpMonth holds monthCells and vpWeek holds the weekCells of the selected day, and
 * showWeekOnly picks which one is visible. Taps, swipes and the public scroll methods all end in
 * moveTo. moveTo rejects out-of-range years, moves the displayed month (firing onMonthChange only
 * when it changes), stores the selection, redraws both grids and then reports onCalendarSelect.
 */
package com.lanrizo.app.view.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lanrizo.app.databinding.LibViewsLayoutCvCalendarViewBinding;
import com.lanrizo.app.databinding.LibViewsLayoutCvWeekBarBinding;

/**
 * A week-day bar over a month grid that pages by month (or, when its CalendarLayout is shrunk,
 * over the selected day's week). Today is selected at start.
 */
public class CalendarView extends LinearLayout {

    /**
     * The bounds checked in moveTo; VerticalMonthRecyclerView also uses them to size and index its
     * month list.
     */
    static final int MIN_YEAR = 1900;
    static final int MAX_YEAR = 2099;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick is true for a tap on a day, false when paging or scrollToCurrent moved the selection. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final LibViewsLayoutCvCalendarViewBinding binding;
    /**
     * Field initialisers run in order, so year and month start as today's.
     */
    private Calendar selected = DayGridView.today();
    private int year = selected.getYear();
    private int month = selected.getMonth();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LibViewsLayoutCvCalendarViewBinding.inflate(inflater, this);
        addWeekBar(inflater, binding.frameContent);

        DayGridView.Listener listener = new DayGridView.Listener() {
            @Override
            public void onDayClick(Calendar calendar) {
                moveTo(calendar, true);
            }

            @Override
            public void onSwipe(int direction) {
                // While the week grid is visible, a swipe moves the selection by seven days;
                // otherwise it pages by month.
                if (binding.vpWeek.getVisibility() == VISIBLE) {
                    moveTo(DayGridView.plusDays(selected, 7 * direction), false);
                } else {
                    moveMonth(direction);
                }
            }
        };
        binding.vpMonth.listener = listener;
        binding.vpWeek.listener = listener;
        // Fills both grids before any listener can be set, so the first draw already shows today's
        // month.
        refresh();
    }

    /** Inflates the week-day bar (Sunday first) into a row at the top of parent. */
    static void addWeekBar(LayoutInflater inflater, FrameLayout parent) {
        LinearLayout weekBar = new LinearLayout(parent.getContext());
        // The bar is inflated into a new LinearLayout, which is then added to parent at full width
        // and wrapped height.
        LibViewsLayoutCvWeekBarBinding.inflate(inflater, weekBar);
        parent.addView(weekBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * These three getters return the current date, not the selected or displayed day.
     */
    public int getCurYear() {
        return DayGridView.today().getYear();
    }

    public int getCurMonth() {
        return DayGridView.today().getMonth();
    }

    public int getCurDay() {
        return DayGridView.today().getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToCurrent() {
        moveTo(DayGridView.today(), false);
    }

    /** Shows the selected day's week instead of the month; called by CalendarLayout. */
    void showWeekOnly(boolean weekOnly) {
        binding.vpMonth.setVisibility(weekOnly ? GONE : VISIBLE);
        binding.vpWeek.setVisibility(weekOnly ? VISIBLE : GONE);
    }

    /** Pages by months; the selection goes to today in today's month, else to the 1st. */
    private void moveMonth(int delta) {
        // Counts months from year 0, so the year rollover is plain division: year 1999, month 12
        // and delta 1 give 1999 * 12 + 11 + 1 = 23988, which is year 1999 + 1 = 2000 and month 0 +
        // 1 = 1.
        int index = year * 12 + month - 1 + delta;
        Calendar today = DayGridView.today();
        Calendar first = new Calendar(index / 12, index % 12 + 1, 1);
        boolean current = first.getYear() == today.getYear() && first.getMonth() == today.getMonth();
        // Today becomes the selection only when the page lands on today's month, so paging back to
        // that month restores today.
        moveTo(current ? today : first, false);
    }

    /** Selects calendar, showing its month; a day outside MIN_YEAR..MAX_YEAR is reported instead. */
    private void moveTo(Calendar calendar, boolean isClick) {
        // For an out-of-range day the selection, the month and the grids stay unchanged; only the
        // listener hears of it.
        if (calendar.getYear() < MIN_YEAR || calendar.getYear() > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        // The month is switched before the selection is stored, so onMonthChange runs while
        // getSelectedCalendar still returns the old day.
        showMonthOf(calendar);
        selected = calendar;
        refresh();
        // The listener is told after refresh, so the grids already show the new selection.
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void showMonthOf(Calendar calendar) {
        // Moving to another day of the displayed month fires no onMonthChange.
        if (calendar.getYear() == year && calendar.getMonth() == month) {
            return;
        }
        year = calendar.getYear();
        month = calendar.getMonth();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void refresh() {
        // Both grids are rebuilt each time, the hidden one included, so switching views with
        // showWeekOnly never shows stale days.
        binding.vpMonth.setDays(DayGridView.monthCells(year, month), selected);
        binding.vpWeek.setDays(DayGridView.weekCells(selected), selected);
    }
}
