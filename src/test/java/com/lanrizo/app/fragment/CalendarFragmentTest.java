/*
 * Opens the calendar tab of the main screen, finds the current month among the stacked month views
 * by its title text, and taps today's cell. It checks that the detail screen is started with that
 * year, month and day, then scrolls half a month to check that the following month lies below the
 * current one.
 */
package com.lanrizo.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.R;
import com.lanrizo.app.activity.CalendarDetailActivity;
import com.lanrizo.app.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    @Test
    public void monthsStackAndATapOnADayOpensItsDetail() {
        MainActivity main = AppTestSupport.start();
        View root = AppTestSupport.openTab(main, R.id.ivCalendar, CalendarFragment.class);

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added to match the 1 to 12 month used in titles
        // and in the intent.
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        RecyclerView months = root.findViewById(R.id.rv_month);
        View thisMonth = month(months, year + "年" + month + "月");
        // The first child of month_container is handed to tapDay together with the date the tap
        // should land on.
        AppTestSupport.tapDay(((ViewGroup) thisMonth.findViewById(R.id.month_container)).getChildAt(0), year, month, day);

        // Robolectric records the started intent instead of launching the activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(year, next.getIntExtra("year", 0));
        assertEquals(month, next.getIntExtra("month", 0));
        assertEquals(day, next.getIntExtra("day", 0));

        // Scrolled down half a month, the next month shows under this one.
        months.scrollBy(0, thisMonth.getHeight() / 2);
        // For December the next title takes year + 1 and month 1.
        View nextMonth = month(months, month == 12 ? (year + 1) + "年1月" : year + "年" + (month + 1) + "月");
        // The current month is looked up again after the scroll, and its bottom must not reach
        // below the next month's top, so the two do not overlap.
        assertTrue(nextMonth.getTop() >= month(months, year + "年" + month + "月").getBottom());
    }

    /** The shown month whose title is title. */
    private static View month(RecyclerView months, String title) {
        // Only the children laid out at the moment are searched, so a month scrolled off screen
        // ends in the AssertionError rather than a null.
        for (int i = 0; i < months.getChildCount(); i++) {
            View child = months.getChildAt(i);
            if (title.equals(((TextView) child.findViewById(R.id.current_month_view)).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError(title + " not shown");
    }
}
