package com.lanrizo.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.R;
import com.lanrizo.app.activity.CalendarDetailActivity;
import com.lanrizo.app.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    @Test
    public void monthsStackAndATapOnADayOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivCalendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = fragment(main, CalendarFragment.class).requireView();
        assertTrue(root.isShown());

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        RecyclerView months = root.findViewById(R.id.rv_month);
        View thisMonth = month(months, year + "年" + month + "月");
        tapDay(((ViewGroup) thisMonth.findViewById(R.id.month_container)).getChildAt(0), year, month, day);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(year, next.getIntExtra("year", 0));
        assertEquals(month, next.getIntExtra("month", 0));
        assertEquals(day, next.getIntExtra("day", 0));

        // Scrolled down half a month, the next month shows under this one.
        months.scrollBy(0, thisMonth.getHeight() / 2);
        View nextMonth = month(months, month == 12 ? (year + 1) + "年1月" : year + "年" + (month + 1) + "月");
        assertTrue(nextMonth.getTop() >= month(months, year + "年" + month + "月").getBottom());
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    /** The shown month whose title is title. */
    private static View month(RecyclerView months, String title) {
        for (int i = 0; i < months.getChildCount(); i++) {
            View child = months.getChildAt(i);
            if (title.equals(((TextView) child.findViewById(R.id.current_month_view)).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError(title + " not shown");
    }

    /** Taps a day on a month grid: seven columns, Sunday first. */
    private static void tapDay(View grid, int year, int month, int day) {
        GregorianCalendar first = new GregorianCalendar(year, month - 1, 1);
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        int rows = (lead + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        int cell = lead + day - 1;
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * grid.getHeight() / (float) rows;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
