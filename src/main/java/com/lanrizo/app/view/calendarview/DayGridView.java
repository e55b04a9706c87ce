/*
 * Draws a list of Calendar cells as a seven-column grid and turns raw touches into day taps or
 * swipes. Callers pass a cell list from monthCells or weekCells to setDays, which re-measures the
 * grid to one 40 dp row per seven cells. onDraw marks the selected day with a filled circle and
 * today with a colour. onTouchEvent compares the down and up positions to tell a swipe from a tap.
 * The static helpers do the date arithmetic with GregorianCalendar, converting between its 0-based
 * months and Calendar's 1-based ones.
 */
package com.lanrizo.app.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * A grid of days, seven a row, Sunday first; null cells stay blank. A tap on a day and a
 * horizontal swipe are passed to the listener.
 */
class DayGridView extends View {

    interface Listener {
        void onDayClick(Calendar calendar);

        /** -1 for a swipe to the previous page, 1 for the next. */
        void onSwipe(int direction);
    }

    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int TODAY_COLOR = Color.parseColor("#029E50");
    private static final int SELECTED_COLOR = Color.parseColor("#029E50");

    /**
     * The length is a multiple of seven; monthCells and weekCells both produce lists of that
     * length.
     */
    List<Calendar> cells = new ArrayList<>();
    /**
     * If this day is not among the cells, no circle is drawn.
     */
    Calendar selected;
    Listener listener;

    private final int rowHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;

    DayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 40 dp per row: a six-week month at density 2 asks for 6 * 80 = 480 pixels of height.
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setDays(List<Calendar> cells, Calendar selected) {
        this.cells = cells;
        this.selected = selected;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact or smaller parent size override the height the rows want.
        int rows = cells.size() / 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rows * rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = cells.size() / 7;
        if (rows == 0) {
            return;
        }
        float cellWidth = getWidth() / 7f;
        // Cells stretch to the actual view size, so a row can be taller or shorter than rowHeight.
        float cellHeight = getHeight() / (float) rows;
        Calendar today = today();
        for (int i = 0; i < cells.size(); i++) {
            Calendar c = cells.get(i);
            if (c == null) {
                continue;
            }
            float cx = (i % 7 + 0.5f) * cellWidth;
            float cy = (i / 7 + 0.5f) * cellHeight;
            if (c.equals(selected)) {
                paint.setColor(SELECTED_COLOR);
                // The radius is 40% of the smaller cell side, so the circle fits inside the cell;
                // the day number is then drawn in white on top of it.
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, paint);
                paint.setColor(Color.WHITE);
            } else {
                // Today gets its colour only when it is not selected; a selected today gets the
                // circle instead.
                paint.setColor(c.equals(today) ? TODAY_COLOR : TEXT_COLOR);
            }
            // drawText places the baseline at the y given, so subtracting half of ascent plus
            // descent centres the digits vertically on cy.
            canvas.drawText(String.valueOf(c.getDay()), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null && !cells.isEmpty()) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // A swipe needs horizontal travel of more than three touch slops and more horizontal
            // than vertical travel; a leftward swipe (dx < 0) means the next page. A tap needs
            // less than one slop on both axes. Movement between these limits counts as neither.
            if (Math.abs(dx) > 3 * touchSlop && Math.abs(dx) > Math.abs(dy)) {
                listener.onSwipe(dx < 0 ? 1 : -1);
            } else if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                int rows = cells.size() / 7;
                // Finds the cell from the touch position: at width 700, x = 250 gives col (int)
                // (250 / 100) = 2.
                int col = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / (getHeight() / (float) rows));
                int index = row * 7 + col;
                // Blank (null) cells and touches outside the grid are ignored.
                if (col >= 0 && col < 7 && row >= 0 && row < rows && cells.get(index) != null) {
                    listener.onDayClick(cells.get(index));
                }
            }
        }
        // Consumes every event, so the ACTION_UP that follows an ACTION_DOWN reaches this view.
        return true;
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        // java.util.Calendar months are 0-based, hence the + 1.
        return new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    static Calendar plusDays(Calendar c, int days) {
        GregorianCalendar g = new GregorianCalendar(c.getYear(), c.getMonth() - 1, c.getDay());
        // add carries over month and year ends, so adding 7 days to the 28th of February lands in
        // March.
        g.add(java.util.Calendar.DAY_OF_MONTH, days);
        return new Calendar(g.get(java.util.Calendar.YEAR), g.get(java.util.Calendar.MONTH) + 1,
                g.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** The days of a month, with blanks before the 1st and after the last day to fill whole weeks. */
    static List<Calendar> monthCells(int year, int month) {
        GregorianCalendar g = new GregorianCalendar(year, month - 1, 1);
        List<Calendar> cells = new ArrayList<>();
        // DAY_OF_WEEK is 1 for Sunday, so a month that starts on a Wednesday (4) gets three
        // leading blanks.
        for (int i = 1; i < g.get(java.util.Calendar.DAY_OF_WEEK); i++) {
            cells.add(null);
        }
        int days = g.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            cells.add(new Calendar(year, month, day));
        }
        // Pads the end to whole weeks: 3 blanks + 31 days = 34 cells, padded to 35.
        while (cells.size() % 7 != 0) {
            cells.add(null);
        }
        return cells;
    }

    /** The seven days, Sunday to Saturday, of the week that holds c. */
    static List<Calendar> weekCells(Calendar c) {
        GregorianCalendar g = new GregorianCalendar(c.getYear(), c.getMonth() - 1, c.getDay());
        // Steps back DAY_OF_WEEK - 1 days to reach Sunday: a Tuesday (3) steps back two days.
        Calendar sunday = plusDays(c, 1 - g.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> cells = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            cells.add(plusDays(sunday, i));
        }
        return cells;
    }
}
