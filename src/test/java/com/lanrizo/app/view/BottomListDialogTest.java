/*
 * Robolectric tests for the bottom to-do box dialog, which opens from the main bar's list icon.
 * Each test inserts to-dos through AppTestSupport.insert, starts MainActivity, opens the box with
 * open, and compares row titles. The first test checks that recycled items are left out and that
 * the sort, category and date filters narrow and reorder the list. The second moves rows to today,
 * to tomorrow, or to a date picked in the calendar dialog, and checks both the box order and the
 * createTime values stored in the database.
 */
package com.lanrizo.app.view;

import static com.lanrizo.app.AppTestSupport.dao;
import static com.lanrizo.app.AppTestSupport.idle;
import static com.lanrizo.app.AppTestSupport.insert;
import static com.lanrizo.app.AppTestSupport.latestPopup;
import static com.lanrizo.app.AppTestSupport.row;
import static com.lanrizo.app.AppTestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.activity.MainActivity;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomListDialogTest {

    /**
     * The app's formatted date for today, read once when the test instance is created.
     */
    private final String today = DeviceUtil.getToday();

    @Test
    public void boxListsEveryToDoWithCategoryDateAndSortFilters() {
        // 工作 is the only stored category, so the category popup's first entry filters to it; 生活
        // exists only on the to-dos.
        MyApplication.getDatabase().categoryDao().insertCategory(new CategoryEntity("工作", 0xFF029E50));
        insert("周报", today, 0, "工作", 0xFF029E50);
        insert("买菜", DeviceUtil.getTomorrow(), 1, "生活", 0xFFFC9F4F);
        insert("想法", "", 0, "工作", 0xFF029E50);
        // Marked as recycled and written back, so 旧事 must not appear in the box.
        TodoEntity binned = insert("旧事", today, 0, "工作", 0xFF029E50);
        binned.recycle = true;
        dao().updateTodo(binned);
        RecyclerView box = open(AppTestSupport.start()).findViewById(R.id.mRecyclerView);
        View dialog = box.getRootView();

        // By default, the undated item 想法 comes first, then today's 周报, then tomorrow's 买菜.
        assertEquals(List.of("想法", "周报", "买菜"), titles(box));
        TextView label = row(box, 0).findViewById(R.id.tvCagegory);
        assertEquals("工作", label.getText().toString());
        // beside the 今天/明天 buttons the label has room for one line, a CJK glyph being one em wide
        int room = ((View) label.getParent()).getWidth() - label.getLeft();
        assertTrue(room >= label.getText().length() * label.getTextSize());
        dialog.findViewById(R.id.tvTitleSort).performClick();
        // tv2 in the sort popup reverses the date order, with tomorrow first and the undated item
        // last.
        latestPopup().findViewById(R.id.tv2).performClick();
        assertEquals(List.of("买菜", "周报", "想法"), titles(box));
        dialog.findViewById(R.id.tvTitleCategory).performClick();
        ((ViewGroup) latestPopup().findViewById(R.id.llContainer)).getChildAt(0).performClick();
        // 买菜 is in 生活, so the 工作 filter leaves 周报 and 想法, still in the reversed order.
        assertEquals(List.of("周报", "想法"), titles(box));
        // the date filter switches to the day the home screen shows, and back
        dialog.findViewById(R.id.tvTitleCreateDate).performClick();
        // With the date filter on, only today's 周报 remains.
        assertEquals(List.of("周报"), titles(box));
        dialog.findViewById(R.id.tvTitleCreateDate).performClick();
        assertEquals(List.of("周报", "想法"), titles(box));
    }

    @Test
    public void rowsMoveToTodayTomorrowOrAPickedDate() {
        // Both to-dos are undated, and 想法 is inserted first, so it starts at row 0.
        TodoEntity idea = insert("想法", "", 0, "工作", 0xFF029E50);
        TodoEntity shop = insert("买菜", "", 0, "生活", 0xFFFC9F4F);
        MainActivity main = AppTestSupport.start();
        RecyclerView box = open(main).findViewById(R.id.mRecyclerView);

        // Moving 想法 to today puts it on the home list; the undated 买菜 then moves ahead of it in
        // the box.
        row(box, 0).findViewById(R.id.tvToday).performClick();
        assertEquals("移动成功", ShadowToast.getTextOfLatestToast());
        // the home list shows today and reloads; the box keeps its date order
        assertEquals(List.of("想法"), titles(main.findViewById(R.id.rvHomeList)));
        assertEquals(List.of("买菜", "想法"), titles(box));
        // 买菜 is now row 0; moving it to tomorrow places it after today's 想法.
        row(box, 0).findViewById(R.id.tvTomorrow).performClick();
        assertEquals(List.of("想法", "买菜"), titles(box));

        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        // Calendar.MONTH counts from zero, so 1 is added to get the calendar month the dialog
        // shows.
        int year = next.get(Calendar.YEAR), month = next.get(Calendar.MONTH) + 1;
        // Row 0 is 想法. The calendar opens on the current month, so ivNext pages to next month
        // before day 9 is tapped.
        row(box, 0).findViewById(R.id.ivCalendar).performClick();
        idle();
        Dialog calendar = ShadowDialog.getLatestDialog();
        calendar.findViewById(R.id.ivNext).performClick();
        AppTestSupport.tapDay(calendar.findViewById(R.id.vp_month), year, month, 9);
        List<TodoEntity> stored = dao().getTodosByParentId(0);
        // The stored rows come back in id order, so row 0 is 想法 with the picked date and row 1 is
        // 买菜 with tomorrow's date.
        assertEquals(List.of(idea.id, shop.id), List.of(stored.get(0).id, stored.get(1).id));
        assertEquals(DeviceUtil.formatDate(year, month, 9), stored.get(0).createTime);
        assertEquals(DeviceUtil.getTomorrow(), stored.get(1).createTime);
        assertEquals(List.of("买菜", "想法"), titles(box));
    }

    /**
     * Opens the box from the main bar and runs the looper so the dialog fragment is attached;
     * requireView would throw if it were not.
     */
    private static View open(MainActivity main) {
        main.findViewById(R.id.ivBarList).performClick();
        idle();
        return ((BottomListDialog) main.getSupportFragmentManager().findFragmentByTag("bottom_list_dialog")).requireView();
    }
}
