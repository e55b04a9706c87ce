package com.lanrizo.app.activity;

import static com.lanrizo.app.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecycleActivityTest {

    @Test
    public void deletedTodosGoBackToTheirDayTodayOrAPickedDate() {
        TodoDao dao = MyApplication.getDatabase().todoDao();
        // Dates are stored as yyyyMMdd; an empty string means no date.
        insert(dao, "旧日", "20260301");
        insert(dao, "挪到今天", "20260302");
        insert(dao, "挑日子", "");
        MainActivity main = AppTestSupport.start();
        RecycleActivity recycle = AppTestSupport.openFromDrawer(main, R.id.llRecycle, RecycleActivity.class);
        RecyclerView rv = recycle.findViewById(R.id.mRecyclerView);
        assertEquals("2026年03月01日", text(rv, 0, R.id.tvDate));
        assertEquals("没有日期", text(rv, 2, R.id.tvDate));

        // A moved row leaves the list, so the next row to act on is always row 0; the item count
        // of 0 below confirms it.
        click(rv, 0, R.id.tvOriginDay);
        assertEquals("移动成功", ShadowToast.getTextOfLatestToast());
        click(rv, 0, R.id.tvToday);
        // The calendar is read before the dialog opens, so the tapped year and month match the
        // month the dialog shows.
        java.util.Calendar now = java.util.Calendar.getInstance();
        click(rv, 0, R.id.ivCalendar);
        // Picks day 5 of the current month in the dialog's month pager.
        AppTestSupport.tapDay(ShadowDialog.getLatestDialog().findViewById(R.id.vp_month),
                now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, 5);

        List<TodoEntity> back = dao.getTodosByParentId(0);
        assertEquals(3, back.size());
        assertEquals("20260301", back.get(0).createTime);
        assertEquals(DeviceUtil.getToday(), back.get(1).createTime);
        // formatDate gives the same yyyyMMdd form that is stored, so the strings compare directly.
        assertEquals(DeviceUtil.formatDate(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, 5),
                back.get(2).createTime);
        assertTrue(dao.getRecycleTodos().isEmpty());
        assertEquals(0, rv.getAdapter().getItemCount());

        RecyclerView home = main.findViewById(R.id.rvHomeList);
        assertEquals("挪到今天", text(home, 0, R.id.tvName));

        recycle.findViewById(R.id.ivClear).performClick();
        // With the bin empty, clear toasts instead of asking.
        assertEquals("暂无事项", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearAllAsksThenDeletesEveryDeletedTodo() {
        TodoDao dao = MyApplication.getDatabase().todoDao();
        insert(dao, "甲", "20260301");
        insert(dao, "乙", "20260302");
        RecycleActivity recycle = Robolectric.buildActivity(RecycleActivity.class).setup().get();

        recycle.findViewById(R.id.ivClear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要批量删除2个事件么?", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        // Cancel closes the question and deletes nothing.
        dialog.findViewById(R.id.tvcancel).performClick();
        assertEquals(2, dao.getRecycleTodos().size());

        recycle.findViewById(R.id.ivClear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvok).performClick();
        assertEquals("批量删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dao.getRecycleTodos().isEmpty());
        assertTrue(dao.getTodosByParentId(0).isEmpty());
    }

    @Test
    public void movingARowThatIsNoLongerStoredFails() {
        TodoDao dao = MyApplication.getDatabase().todoDao();
        insert(dao, "甲", "20260301");
        RecycleActivity recycle = Robolectric.buildActivity(RecycleActivity.class).setup().get();
        dao.deleteTodos(dao.getRecycleTodos());

        click(recycle.findViewById(R.id.mRecyclerView), 0, R.id.tvToday);
        // Moving that stale row reports failure instead of moving anything.
        assertEquals("移动失败", ShadowToast.getTextOfLatestToast());
    }

    private static void insert(TodoDao dao, String title, String date) {
        TodoEntity todo = new TodoEntity();
        todo.title = title;
        todo.createTime = date;
        todo.recycle = true;
        dao.insertTodo(todo);
    }

    private static void click(RecyclerView rv, int row, int id) {
        // Idling first lays out the rows; idling after lets the click's database and list updates
        // finish.
        idle();
        rv.getChildAt(row).findViewById(id).performClick();
        idle();
    }

    private static String text(RecyclerView rv, int row, int id) {
        idle();
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }
}
