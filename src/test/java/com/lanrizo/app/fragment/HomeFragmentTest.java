/*
 * Drives the home tab of the main screen end to end. Rows are seeded through AppTestSupport before
 * start builds the activity; the tests then click rows, dialogs, popups and calendar cells and
 * compare what the list, the toasts and the DAO show. They cover the day list with its one-week
 * calendar, the edit dialog with categories and sub-to-dos, and the overflow menu with select mode
 * (achieve, unachieve, copy and delete to the bin). Popups are found through latestPopup and
 * dialogs through ShadowDialog.getLatestDialog, so each lookup must come right after the click
 * that opened it.
 */
package com.lanrizo.app.fragment;

import static com.lanrizo.app.AppTestSupport.dao;
import static com.lanrizo.app.AppTestSupport.idle;
import static com.lanrizo.app.AppTestSupport.insert;
import static com.lanrizo.app.AppTestSupport.insertSub;
import static com.lanrizo.app.AppTestSupport.latestPopup;
import static com.lanrizo.app.AppTestSupport.row;
import static com.lanrizo.app.AppTestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.activity.MainActivity;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.view.SearchDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Today's date string from DeviceUtil, used both to seed rows and to query the DAO.
     */
    private final String today = DeviceUtil.getToday();
    private MainActivity main;
    private RecyclerView list;

    /**
     * Every test seeds its rows before calling this, so the screen finds them when it is built.
     */
    private void start() {
        main = AppTestSupport.start();
        list = main.findViewById(R.id.rvHomeList);
    }

    @Test
    public void dayListShowsTheDaysUnfinishedToDos() {
        TodoEntity report = insert("写报告", today, 0, "工作", Constants.colorInt[2]);
        // report gets one done and one unfinished sub-to-do, which makes the expanded row read
        // "1/2".
        insertSub(report, "提纲", 1);
        insertSub(report, "正文", 0);
        insert("买菜", today, 0, "生活", Constants.colorInt[1]);
        insert("跑步", today, 1, "生活", Constants.colorInt[1]);
        // old is moved to the bin after insert, so it must not appear.
        TodoEntity old = insert("旧事", today, 0, "生活", Constants.colorInt[1]);
        old.recycle = true;
        dao().updateTodo(old);
        // the next two days of this week (Sunday first) on the shrunk calendar
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives today's index, 0 to 6, in
        // the Sunday-first week row.
        int todayCell = c.get(Calendar.DAY_OF_WEEK) - 1;
        // The offset (todayCell + 1) % 7 - todayCell is +1 unless today is Saturday: todayCell 3
        // gives 4 - 3 = 1, while todayCell 6 gives 0 - 6 = -6, which is this week's Sunday. The
        // meeting therefore stays in the shown week, on the cell tapped later.
        String meeting = weekDay((todayCell + 1) % 7 - todayCell);
        insert("开会", meeting, 0, "工作", Constants.colorInt[0]);
        start();

        assertEquals(String.format("%d年%02d月", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1), text(main.findViewById(R.id.tvYearMonth)));
        // The count is 3: 写报告, 买菜 and 开会, the unfinished top-level rows, including the one on
        // another day. The done and binned rows are left out.
        assertEquals("3", text(main.findViewById(R.id.tvBarListCount)));
        // Only today's unfinished top-level rows appear, in insert order.
        assertEquals(List.of("写报告", "买菜"), titles(list));
        View first = row(list, 0);
        assertEquals("1", text(first.findViewById(R.id.tvNum)));
        assertEquals("2", text(row(list, 1).findViewById(R.id.tvNum)));
        // The number badge takes the row's category colour, which is read back from its
        // GradientDrawable background.
        assertEquals(Constants.colorInt[2], ((GradientDrawable) first.findViewById(R.id.ivNumBg).getBackground()).getColor().getDefaultColor());
        first.findViewById(R.id.ivExpand).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.llSubTodo).getVisibility());
        // tvSubCount shows done over total sub-to-dos, and clicking it shows the sub list.
        assertEquals("1/2", text(first.findViewById(R.id.tvSubCount)));
        first.findViewById(R.id.tvSubCount).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.rvSubTodo).getVisibility());

        View week = main.findViewById(R.id.vp_week);
        tapCell(week, (todayCell + 1) % 7);
        assertEquals(List.of("开会"), titles(list));
        // (todayCell + 2) % 7 is a day with no seeded rows, so the empty view replaces the list.
        tapCell(week, (todayCell + 2) % 7);
        assertEquals(View.VISIBLE, main.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // 选择 on the empty day does nothing
        menu(R.id.tvSelectTodo);
        assertEquals(View.GONE, main.findViewById(R.id.tvSelectTip).getVisibility());
        assertNotEquals(View.VISIBLE, main.findViewById(R.id.ivDelete).getVisibility());
    }

    @Test
    public void aDeviceInPersianFindsTheDaysToDos() {
        insert("买菜", today, 0, "生活", Constants.colorInt[1]);
        Locale before = Locale.getDefault();
        // With Persian as the default locale, locale-aware number formatting may use other digits;
        // the day's row must still be found.
        Locale.setDefault(Locale.forLanguageTag("fa"));
        try {
            start();
            assertEquals(List.of("买菜"), titles(list));
        } finally {
            // The locale is restored in finally, so a failed assertion does not leave later tests
            // running under Persian.
            Locale.setDefault(before);
        }
    }

    @Test
    public void editDialogSavesTheToDoWithItsSubToDos() {
        // A stored category, so the category popup has a first entry to list.
        MyApplication.getDatabase().categoryDao().insertCategory(new CategoryEntity("生活", Constants.colorInt[1]));
        TodoEntity report = insert("写报告", today, 0, "工作", Constants.colorInt[0]);
        insertSub(report, "提纲", 0);
        insertSub(report, "正文", 0);
        start();
        row(list, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("写报告", ((EditText) dialog.findViewById(R.id.etTitle)).getText().toString());

        ((EditText) dialog.findViewById(R.id.etTitle)).setText("写周报");
        ((EditText) dialog.findViewById(R.id.etDesc)).setText("周五前");
        // tvTomorrow moves the to-do to tomorrow, which is why it is read back later under
        // DeviceUtil.getTomorrow.
        dialog.findViewById(R.id.tvTomorrow).performClick();
        dialog.findViewById(R.id.ivHardType).performClick();
        // tv3 in the difficulty popup selects 较高难度, which is saved as priority 3.
        latestPopup().findViewById(R.id.tv3).performClick();
        assertEquals("较高难度", text(dialog.findViewById(R.id.tvHardType)));
        // the category popup lists the stored ones; 新建 adds one in the colour picked
        dialog.findViewById(R.id.ivCategoryDown).performClick();
        ViewGroup categories = latestPopup().findViewById(R.id.llContainer);
        assertEquals("生活", ((TextView) categories.getChildAt(0)).getText().toString());
        // tv2 in the category popup opens the new-category dialog. The colour its tv3 picks is
        // expected as Constants.colorInt[2] on both the to-do and the stored category.
        latestPopup().findViewById(R.id.tv2).performClick();
        Dialog newCategory = ShadowDialog.getLatestDialog();
        newCategory.findViewById(R.id.tv3).performClick();
        ((EditText) newCategory.findViewById(R.id.etCategoryName)).setText("学习");
        newCategory.findViewById(R.id.tvok).performClick();
        assertEquals("学习", text(dialog.findViewById(R.id.tvCategoryName)));

        // untick 正文, rename 提纲, add 附录
        RecyclerView subs = dialog.findViewById(R.id.rvTodo);
        row(subs, 1).findViewById(R.id.ivCheckSubTodo).performClick();
        row(subs, 0).findViewById(R.id.tvSubTodoName).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.etSubTodoName)).setText("提纲二");
        edit.findViewById(R.id.tvok).performClick();
        dialog.findViewById(R.id.ivAddSubTodo).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etSubTodoName)).setText("附录");
        add.findViewById(R.id.tvok).performClick();
        // Three entries are listed (提纲二, the unticked 正文 and 附录), shown against 20.
        assertEquals("3/20", text(dialog.findViewById(R.id.tvAddTodoNum)));

        dialog.findViewById(R.id.tvSave).performClick();
        // The looper is idled so that work posted by the save finishes before the toast and the
        // rows are checked.
        idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        TodoEntity saved = dao().getTodosByCreateTime(DeviceUtil.getTomorrow()).get(0);
        assertEquals("写周报|周五前|3|学习", saved.title + "|" + saved.description + "|" + saved.priority + "|" + saved.categoryName);
        assertEquals(Constants.colorInt[2], saved.categoryColor);
        assertEquals(Constants.colorInt[2], MyApplication.getDatabase().categoryDao().getCategoriesByName("学习").get(0).color);
        List<String> names = new ArrayList<>();
        dao().getSubTodos(saved.id).forEach(t -> names.add(t.subTodoName));
        // The unticked 正文 is not saved; the renamed and the added entries are, in list order.
        assertEquals(List.of("提纲二", "附录"), names);
        // The edited to-do moved to tomorrow, which leaves today's list empty.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void editDialogClosedUnsavedKeepsTheStoredToDoAndSavesItsOwnColour() {
        insert("买菜", today, 0, "生活", Constants.colorInt[1]);
        insert("开会", today, 0, "工作", Constants.colorInt[0]);
        start();
        row(list, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvTomorrow).performClick();
        // Cancelling after tvTomorrow must drop the change, so on reopening tvToday's text must be
        // white again.
        dialog.findViewById(R.id.tvCancel).performClick();
        row(list, 0).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(Color.WHITE, ((TextView) dialog.findViewById(R.id.tvToday)).getCurrentTextColor());
        // a category made in this dialog, which is then left by back
        dialog.findViewById(R.id.tvTomorrow).performClick();
        dialog.findViewById(R.id.ivCategoryDown).performClick();
        latestPopup().findViewById(R.id.tv2).performClick();
        Dialog newCategory = ShadowDialog.getLatestDialog();
        newCategory.findViewById(R.id.tv3).performClick();
        ((EditText) newCategory.findViewById(R.id.etCategoryName)).setText("学习");
        newCategory.findViewById(R.id.tvok).performClick();
        // Leaving by back after picking tomorrow and making 学习 must also drop the date change,
        // since both rows are still found under today below.
        dialog.onBackPressed();
        idle();

        // Each row is saved from its own dialog. Each keeps its stored colour, colorInt[1] and
        // colorInt[0], so no colour carries over from the category made in the dialog left by
        // back, or from the previous row.
        for (int i = 0; i < 2; i++) {
            row(list, i).performClick();
            dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etTitle)).setText("新" + i);
            dialog.findViewById(R.id.tvSave).performClick();
        }
        List<TodoEntity> saved = dao().getTodosByCreateTime(today);
        assertEquals(List.of("新0", "新1"), List.of(saved.get(0).title, saved.get(1).title));
        assertEquals(Constants.colorInt[1], saved.get(0).categoryColor);
        assertEquals(Constants.colorInt[0], saved.get(1).categoryColor);
    }

    /**
     * Runs on a 360 by 640 dp screen, where all twelve sub rows must be laid out in the dialog and
     * the last one must still open its edit dialog when tapped.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void editDialogShowsTwelveSubToDosAndOpensItsCalendar() {
        TodoEntity plan = insert("搬家", today, 0, "生活", Constants.colorInt[1]);
        for (int i = 1; i <= 12; i++) {
            insertSub(plan, "第" + i + "步", 0);
        }
        start();
        row(list, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView subs = dialog.findViewById(R.id.rvTodo);
        idle();
        assertEquals(12, subs.getChildCount());
        AppTestSupport.tapOnScreen(subs.getChildAt(11).findViewById(R.id.tvSubTodoName));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("第12步", ((EditText) edit.findViewById(R.id.etSubTodoName)).getText().toString());
        edit.dismiss();

        AppTestSupport.tapOnScreen(dialog.findViewById(R.id.ivSelCalendar));
        // The calendar icon opens a dialog whose month pager must be shown.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.vp_month).isShown());
    }

    @Test
    public void overflowMenuSearchesSelectsShowsTrendAndFinished() {
        insert("买菜", today, 0, "生活", Constants.colorInt[1]);
        insert("跑步", today, 1, "生活", Constants.colorInt[1]);
        start();

        menu(R.id.tvShowTrend);
        // tvShowTrend reveals lineView.
        assertEquals(View.VISIBLE, main.findViewById(R.id.lineView).getVisibility());
        menu(R.id.tvShowFinish);
        // With finished rows shown, the done 跑步 follows 买菜 and its name is struck through.
        assertEquals(List.of("买菜", "跑步"), titles(list));
        TextView done = row(list, 1).findViewById(R.id.tvName);
        assertNotEquals(0, done.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // the choice holds when the day is shown again
        tapCell(main.findViewById(R.id.vp_week), Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
        assertEquals(List.of("买菜", "跑步"), titles(list));
        menu(R.id.tvSearch);
        // Search opens as a fragment tagged "search_dialog", not as a Dialog that ShadowDialog
        // would find.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("search_dialog") instanceof SearchDialog);
        menu(R.id.tvSelectTodo);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivDelete).getVisibility());
        // the tip shows before any row is picked, and tapping it leaves select mode
        assertEquals("x  已选择数量:0", text(main.findViewById(R.id.tvSelectTip)));
        AppTestSupport.tapOnScreen(main.findViewById(R.id.tvSelectTip));
        assertEquals(View.GONE, main.findViewById(R.id.tvSelectTip).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ivDelete).getVisibility());
    }

    @Test
    public void selectModeAchievesUnachievesAndCopiesTheSelection() {
        // Colour 0 is used here because colours are not checked in this test.
        TodoEntity a = insert("甲", today, 0, "生活", 0);
        insertSub(a, "提纲", 0);
        insertSub(a, "正文", 0);
        TodoEntity b = insert("乙", today, 0, "生活", 0);
        TodoEntity c = insert("丙", today, 0, "生活", 0);
        start();
        menu(R.id.tvSelectTodo);
        main.findViewById(R.id.ivDelete).performClick();
        // Deleting with nothing picked only shows a toast.
        assertEquals("请选择要删除的任务", ShadowToast.getTextOfLatestToast());
        row(list, 0).performClick();
        row(list, 1).performClick();
        row(list, 2).performClick();
        // Clicking row 2 twice selects and then deselects it, leaving 甲 and 乙 picked, so the count
        // reads 2.
        row(list, 2).performClick();
        assertEquals("x  已选择数量:2", text(main.findViewById(R.id.tvSelectTip)));

        // Achieving sets both to done: only 丙 stays in the unfinished list, select mode ends, and
        // the DAO now holds two done top-level rows.
        menu(R.id.tvAchieve);
        assertEquals("达成2个事件成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("丙"), titles(list));
        assertEquals(View.GONE, main.findViewById(R.id.tvSelectTip).getVisibility());
        assertEquals(2, dao().getTodosByStatusAndRecycle().size());

        menu(R.id.tvShowFinish);
        menu(R.id.tvSelectTodo);
        assertEquals("x  已选择数量:0", text(main.findViewById(R.id.tvSelectTip)));
        // With finished rows shown in insert order, row 0 is 甲. Unachieving it makes the
        // unfinished ids a then c, leaving only b done.
        row(list, 0).performClick();
        menu(R.id.tvUnAchieve);
        assertEquals("取消达成1个事件成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(a.id, c.id), ids(dao().getTodoUnFinish(today, 0, 0)));
        assertEquals(List.of(b.id), ids(dao().getTodosByStatusAndRecycle()));

        menu(R.id.tvSelectTodo);
        row(list, 0).performClick();
        // Copying 甲 appends a new top-level row at the end. Its sub-to-dos are copied with today's
        // createTime, while 甲 keeps its own two.
        menu(R.id.tvCopyTod);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        List<TodoEntity> all = dao().getTodoAll(today, 0);
        assertEquals(List.of("甲", "乙", "丙", "甲"), titles(list));
        List<String> names = new ArrayList<>();
        dao().getSubTodos(all.get(3).id).forEach(t -> names.add(t.subTodoName + t.createTime));
        assertEquals(List.of("提纲" + today, "正文" + today), names);
        assertEquals(2, dao().getSubTodos(a.id).size());
    }

    @Test
    public void deleteMovesTheSelectionToTheRecycleBin() {
        TodoEntity a = insert("甲", today, 0, "生活", 0);
        insert("乙", today, 0, "生活", 0);
        start();
        menu(R.id.tvSelectTodo);
        row(list, 0).performClick();
        main.findViewById(R.id.ivDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation states how many rows are picked.
        assertEquals("确定要批量删除1个事件么?", text(confirm.findViewById(R.id.tvContent)));
        confirm.findViewById(R.id.tvok).performClick();

        assertEquals(List.of("乙"), titles(list));
        assertEquals("1", text(main.findViewById(R.id.tvBarListCount)));
        // The delete is soft: the row, title intact, sits in the recycle bin, and the count drops
        // to 1.
        List<TodoEntity> bin = dao().getRecycleTodos();
        assertEquals(List.of(a.id), ids(bin));
        assertEquals("甲", bin.get(0).title);
    }

    /** Opens the overflow menu (or the select-mode menu) and clicks item. */
    private void menu(int item) {
        main.findViewById(R.id.ivBarMore).performClick();
        latestPopup().findViewById(item).performClick();
        // Idling lets the work posted by the item finish before the caller asserts.
        idle();
    }

    private static String weekDay(int daysFromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Uses the app's own formatter, so the string matches the stored createTime values.
        return DeviceUtil.formatDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** Taps cell 0..6 (Sunday first) of the calendar's one-week row. */
    private static void tapCell(View week, int cell) {
        // Taps the centre of the cell: cell 2 on a row 700 px wide is at x = 2.5 × 700 / 7 = 250,
        // halfway down.
        AppTestSupport.tap(week, (cell + 0.5f) * week.getWidth() / 7f, week.getHeight() / 2f);
    }

    private static List<Integer> ids(List<TodoEntity> todos) {
        // Keeps list order, so the assertions check order as well as membership.
        List<Integer> ids = new ArrayList<>();
        todos.forEach(t -> ids.add(t.id));
        return ids;
    }

    private static String text(View textView) {
        return ((TextView) textView).getText().toString();
    }
}
