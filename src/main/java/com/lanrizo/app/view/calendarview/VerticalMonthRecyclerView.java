/*
 * Lays out one list item per month from MIN_YEAR to MAX_YEAR, where position p is month p % 12 + 1
 * of year MIN_YEAR + p / 12; positionOf does the reverse. Each item holds a DayGridView created in
 * onCreateViewHolder, and all items share the selected field. A tap updates that field, rebinds
 * the old and new months so both redraw, and then tells the listener.
 */
package com.lanrizo.app.view.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.databinding.LibViewsLayoutCvVerticalMonthViewBinding;

/**
 * The months from CalendarView.MIN_YEAR to MAX_YEAR one under another, each a title and a grid
 * of days; it opens at today's month. A tap on a day selects it and reports it with isClick true.
 */
public class VerticalMonthRecyclerView extends RecyclerView {

    private Calendar selected = DayGridView.today();
    private CalendarView.OnCalendarSelectListener listener;

    public VerticalMonthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MonthAdapter());
        // Scrolls to today's month at start, since selected is still today here.
        scrollToPosition(positionOf(selected));
    }

    public void setOnCalendarSelectListener(CalendarView.OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    private static int positionOf(Calendar c) {
        // The inverse of onBindViewHolder's division: month 3 of 1901 gives (1901 - 1900) * 12 + 2
        // = 14.
        return (c.getYear() - CalendarView.MIN_YEAR) * 12 + c.getMonth() - 1;
    }

    private static class MonthHolder extends ViewHolder {
        final LibViewsLayoutCvVerticalMonthViewBinding binding;
        final DayGridView grid;

        MonthHolder(LibViewsLayoutCvVerticalMonthViewBinding binding, DayGridView grid) {
            super(binding.getRoot());
            this.binding = binding;
            this.grid = grid;
        }
    }

    private class MonthAdapter extends Adapter<MonthHolder> {

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LibViewsLayoutCvVerticalMonthViewBinding binding = LibViewsLayoutCvVerticalMonthViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            // The grid is built in code and added to the item's container, so it is reused with
            // its holder and only its days change on each bind.
            DayGridView grid = new DayGridView(parent.getContext(), null);
            binding.monthContainer.addView(grid);
            grid.listener = new DayGridView.Listener() {
                @Override
                public void onDayClick(Calendar calendar) {
                    Calendar old = selected;
                    selected = calendar;
                    // Both months are rebound, because the old month must lose its circle; when
                    // both days fall in the same month, that item is simply notified twice.
                    notifyItemChanged(positionOf(old));
                    notifyItemChanged(positionOf(calendar));
                    if (listener != null) {
                        listener.onCalendarSelect(calendar, true);
                    }
                }

                @Override
                public void onSwipe(int direction) {
                }
            };
            return new MonthHolder(binding, grid);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            int year = CalendarView.MIN_YEAR + position / 12;
            int month = position % 12 + 1;
            holder.binding.currentMonthView.setText(year + "年" + month + "月");
            // Each bind passes the shared selected day, so a recycled grid never keeps an old
            // selection.
            holder.grid.setDays(DayGridView.monthCells(year, month), selected);
        }

        @Override
        public int getItemCount() {
            // (2099 - 1900 + 1) * 12 = 2400 months.
            return (CalendarView.MAX_YEAR - CalendarView.MIN_YEAR + 1) * 12;
        }
    }
}
