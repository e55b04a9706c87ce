package com.lanrizo.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lanrizo.app.activity.ListsTestSupport.idle;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NearlyTodoActivityTest {

    @Test
    public void drawerOpensFiveGroupsThatFoldOpen() {
        TodoDao dao = MyApplication.getDatabase().todoDao();
        insert(dao, "旧完成", "20200101", 1);
        insert(dao, "过期", "20200102", 0);
        insert(dao, "今天的", DeviceUtil.getToday(), 0);
        insert(dao, "无日期", "", 0);
        insert(dao, "以后", "20991231", 0);
        NearlyTodoActivity nearly = ListsTestSupport.openFromDrawer(
                Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.llNearlyTodo, NearlyTodoActivity.class);

        assertTrue(((TextView) nearly.findViewById(R.id.tvToday)).getText().toString().startsWith("今天 "));
        assertGroup(nearly, R.id.llDone, R.id.rvDone, "旧完成");
        assertGroup(nearly, R.id.llUndone, R.id.rvUnDone, "过期");
        assertGroup(nearly, R.id.llToday, R.id.rvToday, "今天的");
        assertGroup(nearly, R.id.llNodate, R.id.rvNoDate, "无日期");
        assertGroup(nearly, R.id.llFuture, R.id.rvFuture, "以后");

        RecyclerView overdue = nearly.findViewById(R.id.rvUnDone);
        TextView date = overdue.getChildAt(0).findViewById(R.id.tvTime);
        assertEquals("2020年01月02日", date.getText().toString());
        assertEquals(Color.parseColor("#DE2725"), date.getCurrentTextColor());

        nearly.findViewById(R.id.llDone).performClick();
        assertEquals(View.GONE, nearly.findViewById(R.id.rvDone).getVisibility());
    }

    @Test
    public void emptyGroupsToastAndStayClosed() {
        NearlyTodoActivity nearly = Robolectric.buildActivity(NearlyTodoActivity.class).setup().get();
        int[] rows = {R.id.llDone, R.id.llUndone, R.id.llToday, R.id.llNodate, R.id.llFuture};
        String[] toasts = {"暂无过往已达成任务", "暂无过期未达成任务", "暂无今日任务", "暂无没有日期任务", "暂无后续日程任务"};
        for (int i = 0; i < rows.length; i++) {
            nearly.findViewById(rows[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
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


    private static void insert(TodoDao dao, String title, String date, int status) {
        TodoEntity todo = new TodoEntity();
        todo.title = title;
        todo.createTime = date;
        todo.status = status;
        dao.insertTodo(todo);
    }

}
