package com.lanrizo.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.R;
import com.lanrizo.app.activity.CalendarDetailActivity;
import com.lanrizo.app.view.calendarview.Calendar;
import com.lanrizo.app.view.calendarview.CalendarView;
import com.lanrizo.app.view.calendarview.VerticalCalendarView;

/**
 * Calendar tab: the months one under another; a tap on a day opens that day's detail.
 */
public class CalendarFragment extends Fragment {

    public CalendarFragment() {
        super(R.layout.fragment_calendar);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar is transparent, so a spacer of its height keeps the title below it.
        view.findViewById(R.id.statusbarView).getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        VerticalCalendarView calendarView = view.findViewById(R.id.calendarView);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // CalendarDetailActivity reads a 1-based month, as Calendar gives it.
                Intent intent = new Intent(getContext(), CalendarDetailActivity.class);
                intent.putExtra("year", calendar.getYear());
                intent.putExtra("month", calendar.getMonth());
                intent.putExtra("day", calendar.getDay());
                startActivity(intent);
            }
        });
    }
}
