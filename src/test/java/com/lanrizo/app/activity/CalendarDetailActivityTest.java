/*
 * Checks the day-detail screen opened with year, month and day extras. It covers the title, the
 * day's to-do rows with their sub-to-do count and expandable list, and the previous and next
 * arrows stepping one day at a time across a year boundary. The activity field lets the text
 * helper read views from the screen the test built.
 */
package com.lanrizo.app.activity;

import static com.lanrizo.app.AppTestSupport.idle;
import static com.lanrizo.app.AppTestSupport.insert;
import static com.lanrizo.app.AppTestSupport.insertSub;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.R;
import com.lanrizo.app.db.TodoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarDetailActivityTest {

    private CalendarDetailActivity activity;

    @Test
    public void showsTheDaysTodosAndStepsDayByDayAcrossTheYearEnd() {
        // The last day of one year gets a to-do with one sub-to-do flagged 1 and one flagged 0,
        // shown below as 1/2. The next day gets a to-do with none.
        TodoEntity summary = insert("写年终总结", "20261231", 0, "未分类", 0);
        insertSub(summary, "初稿", 1);
        insertSub(summary, "定稿", 0);
        insert("新年计划", "20270101", 0, "未分类", 0);

        // The extras CalendarFragment puts on a tap: year, 1-based month, day.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarDetailActivity.class)
                .putExtra("year", 2026).putExtra("month", 12).putExtra("day", 31);
        activity = Robolectric.buildActivity(CalendarDetailActivity.class, intent).setup().get();
        idle();
        assertEquals("12月31日", text(R.id.tvTitle));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // Only the to-do dated that day is listed, not the one on the following day.
        assertEquals(1, list.getChildCount());
        assertEquals("写年终总结", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("1/2", ((TextView) list.getChildAt(0).findViewById(R.id.tvSubCount)).getText().toString());
        list.getChildAt(0).findViewById(R.id.ivExpand).performClick();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.llSubTodo).getVisibility());

        // One tap on next crosses the year end; the title shows month and day with two digits
        // each.
        activity.findViewById(R.id.ivNext).performClick();
        idle();
        assertEquals("01月01日", text(R.id.tvTitle));
        assertEquals(1, list.getChildCount());
        assertEquals("新年计划", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // The reused row shows no sub-to-dos of the day before: 新年计划 has none.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.llSubTodo).getVisibility());

        // Two taps back from the new day land two days earlier, a day with no to-dos, so the list
        // empties.
        activity.findViewById(R.id.ivPre).performClick();
        activity.findViewById(R.id.ivPre).performClick();
        idle();
        assertEquals("12月30日", text(R.id.tvTitle));
        assertEquals(0, list.getChildCount());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
