package com.lanrizo.app.view.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanrizo.app.R;

/**
 * A vertical LinearLayout holding a CalendarView (a direct child) and the content below it.
 * Shrunk, the calendar shows only the selected day's week; expanded, the whole month.
 */
public class CalendarLayout extends LinearLayout {

    private boolean expand;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout);
        // default_status: expand = 0, shrink = 1
        expand = a.getInt(R.styleable.CalendarLayout_default_status, 0) == 0;
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply();
    }

    public void shrink() {
        expand = false;
        apply();
    }

    public void expand() {
        expand = true;
        apply();
    }

    public boolean isExpand() {
        return expand;
    }

    private void apply() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                ((CalendarView) getChildAt(i)).showWeekOnly(!expand);
            }
        }
    }
}
