package com.lanrizo.app.activity;

import static com.lanrizo.app.AppTestSupport.idle;
import static com.lanrizo.app.AppTestSupport.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.R;
import com.lanrizo.app.utils.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NearlyTodoActivityTest {

    @Test
    public void drawerOpensFiveGroupsThatFoldOpen() {
        insert("旧完成", "20200101", 1, "未分类", 0);
        insert("过期", "20200102", 0, "未分类", 0);
        insert("今天的", DeviceUtil.getToday(), 0, "未分类", 0);
        insert("无日期", "", 0, "未分类", 0);
        insert("以后", "20991231", 0, "未分类", 0);
        NearlyTodoActivity nearly = AppTestSupport.openFromDrawer(AppTestSupport.start(), R.id.llNearlyTodo, NearlyTodoActivity.class);

        assertTrue(((TextView) nearly.findViewById(R.id.tvToday)).getText().toString().startsWith("今天 "));
        assertGroup(nearly, R.id.llDone, R.id.rvDone, "旧完成");
        assertGroup(nearly, R.id.llUndone, R.id.rvUnDone, "过期");
        assertGroup(nearly, R.id.llToday, R.id.rvToday, "今天的");
        assertGroup(nearly, R.id.llNodate, R.id.rvNoDate, "无日期");
        assertGroup(nearly, R.id.llFuture, R.id.rvFuture, "以后");

        RecyclerView overdue = nearly.findViewById(R.id.rvUnDone);
        TextView date = overdue.getChildAt(0).findViewById(R.id.tvTime);
        // The stored 20200102 is shown reformatted with year, month and day markers.
        assertEquals("2020年01月02日", date.getText().toString());
        // An overdue date is drawn in red.
        assertEquals(Color.parseColor("#DE2725"), date.getCurrentTextColor());

        // assertGroup left the done group open, so this second click folds it.
        nearly.findViewById(R.id.llDone).performClick();
        assertEquals(View.GONE, nearly.findViewById(R.id.rvDone).getVisibility());
    }

    @Test
    public void rescheduleMovesTheOverdueToDosToToday() {
        String today = DeviceUtil.getToday();
        insert("过期一", "20200102", 0, "未分类", 0);
        insert("过期二", "20200103", 0, "未分类", 0);
        MainActivity main = AppTestSupport.start();
        NearlyTodoActivity nearly = AppTestSupport.openFromDrawer(main, R.id.llNearlyTodo, NearlyTodoActivity.class);
        nearly.findViewById(R.id.tvUndoneReset).performClick();
        assertEquals("重新安排更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, AppTestSupport.dao().getTodayTodos(today).size());
        nearly.findViewById(R.id.llToday).performClick();
        idle();
        assertEquals(List.of("过期一", "过期二"), AppTestSupport.titles(nearly.findViewById(R.id.rvToday)));
        nearly.findViewById(R.id.llUndone).performClick();
        // With nothing overdue left, the overdue row toasts instead of opening.
        assertEquals("暂无过期未达成任务", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(List.of("过期一", "过期二"), AppTestSupport.titles(main.findViewById(R.id.rvHomeList)));
    }

    @Test
    public void emptyGroupsToastAndStayClosed() {
        // Started without inserts, so all five groups are empty.
        NearlyTodoActivity nearly = Robolectric.buildActivity(NearlyTodoActivity.class).setup().get();
        int[] rows = {R.id.llDone, R.id.llUndone, R.id.llToday, R.id.llNodate, R.id.llFuture};
        // Each toast is paired by index with the row in rows.
        String[] toasts = {"暂无过往已达成任务", "暂无过期未达成任务", "暂无今日任务", "暂无没有日期任务", "暂无后续日程任务"};
        for (int i = 0; i < rows.length; i++) {
            nearly.findViewById(rows[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // A row that toasted leaves its list hidden.
        assertEquals(View.GONE, nearly.findViewById(R.id.rvToday).getVisibility());
    }

    private static void assertGroup(NearlyTodoActivity nearly, int row, int list, String title) {
        RecyclerView rv = nearly.findViewById(list);
        assertEquals(View.GONE, rv.getVisibility());
        nearly.findViewById(row).performClick();
        idle();
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(title, ((TextView) rv.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }
}
