/*
 * Robolectric tests for the add-to-do screen, each driving it with real clicks and reading the
 * outcome back through the DAOs of MyApplication's database. They cover the path from the home
 * screen's add icon to a saved to-do whose sub-to-do and title reach the home list. They also
 * cover the order in which saving checks title, date and difficulty, the three ways to choose a
 * date, and a category created from the popup. The helpers click then idle, add a sub-to-do
 * through its dialog and read a TextView. saveWithDate builds a fresh screen per call and returns
 * the date stored on the last row with parent id 0.
 */
package com.lanrizo.app.activity;

import static com.lanrizo.app.AppTestSupport.idle;
import static com.lanrizo.app.AppTestSupport.latestPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddTodoActivityTest {

    /**
     * Two sub-to-dos are added, the first is renamed through its edit dialog, and the second row's
     * check icon is tapped. The save then stores exactly one sub-to-do: the renamed first one,
     * dated today.
     */
    @Test
    public void addButtonSavesTodoWithTickedSubTodosAndHomeShowsIt() {
        MainActivity main = AppTestSupport.start();
        main.findViewById(R.id.ivAdd).performClick();
        idle();
        // The home screen's add icon must start AddTodoActivity by explicit component, and that
        // intent is reused so the screen starts as it would from home.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddTodoActivity.class.getName(), next.getComponent().getClassName());
        AddTodoActivity add = Robolectric.buildActivity(AddTodoActivity.class, next).setup().get();

        ((EditText) add.findViewById(R.id.etTitle)).setText("写周报");
        ((EditText) add.findViewById(R.id.etContent)).setText("本周进展");
        click(add, R.id.tvToday);
        click(add, R.id.ivHardType);
        // The difficulty popup's second entry shows the medium label and is saved as priority 2,
        // as asserted below.
        latestPopup().findViewById(R.id.tv2).performClick();
        assertEquals("中等难度", text(add, R.id.tvHardType));
        addSubTodo(add, "整理数据");
        addSubTodo(add, "草稿");
        // The counter reads the number of sub-to-dos added, over 20.
        assertEquals("2/20", text(add, R.id.tvAddTodoNum));

        RecyclerView rv = add.findViewById(R.id.rvTodo);
        // Idling lets the RecyclerView lay out its rows before getChildAt reads them.
        idle();
        rv.getChildAt(0).findViewById(R.id.tvSubTodoName).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.etSubTodoName)).setText("整理数据表");
        edit.findViewById(R.id.tvok).performClick();
        idle();
        rv.getChildAt(1).findViewById(R.id.ivCheckSubTodo).performClick();
        click(add, R.id.tvAdd);

        assertTrue(add.isFinishing());
        TodoDao dao = MyApplication.getDatabase().todoDao();
        List<TodoEntity> todos = dao.getTodoAll(DeviceUtil.getToday(), 0);
        assertEquals(1, todos.size());
        TodoEntity todo = todos.get(0);
        assertEquals("本周进展", todo.description);
        assertEquals(2, todo.priority);
        // No category was picked, so the to-do carries the default 未分类 name and the first palette
        // colour.
        assertEquals("未分类", todo.categoryName);
        assertEquals(Constants.colorInt[0], todo.categoryColor);
        List<TodoEntity> subs = dao.getSubTodos(todo.id);
        assertEquals(1, subs.size());
        assertEquals("整理数据表", subs.get(0).subTodoName);
        assertEquals(DeviceUtil.getToday(), subs.get(0).createTime);

        // The test makes no call on the home screen; after one idle the saved title is already in
        // its first row.
        RecyclerView home = main.findViewById(R.id.rvHomeList);
        idle();
        assertEquals(View.VISIBLE, home.getVisibility());
        assertEquals("写周报", ((TextView) home.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void saveChecksTitleThenDateThenDifficulty() {
        AddTodoActivity add = Robolectric.buildActivity(AddTodoActivity.class).setup().get();
        click(add, R.id.tvAdd);
        assertEquals("请输入任务名称", ((EditText) add.findViewById(R.id.etTitle)).getError().toString());

        ((EditText) add.findViewById(R.id.etTitle)).setText("跑步");
        click(add, R.id.tvAdd);
        assertEquals("请选择任务时间", ShadowToast.getTextOfLatestToast());

        click(add, R.id.tvNoDate);
        click(add, R.id.tvAdd);
        assertEquals("请选择任务工作量难度", ShadowToast.getTextOfLatestToast());

        assertFalse(add.isFinishing());
        // Nothing is stored under parent id 0, so none of the three refused saves wrote a row.
        assertTrue(MyApplication.getDatabase().todoDao().getTodosByParentId(0).isEmpty());
    }

    @Test
    public void dateChoicesGiveTomorrowNoDateOrThePickedDay() {
        assertEquals(DeviceUtil.getTomorrow(), saveWithDate(add -> click(add, R.id.tvTomorrow)));
        assertEquals("", saveWithDate(add -> click(add, R.id.tvNoDate)));

        java.util.Calendar now = java.util.Calendar.getInstance();
        String picked = saveWithDate(add -> {
            click(add, R.id.ivSelCalendar);
            // tapDay takes the picker dialog's month pager and a 1-based month, hence the +1 on
            // Calendar's 0-based MONTH.
            AppTestSupport.tapDay(ShadowDialog.getLatestDialog().findViewById(R.id.vp_month),
                    now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, 5);
        });
        assertEquals(DeviceUtil.formatDate(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, 5), picked);
    }

    @Test
    public void newCategoryFromThePopupIsStoredAndGivenToTheTodo() {
        AddTodoActivity add = Robolectric.buildActivity(AddTodoActivity.class).setup().get();
        click(add, R.id.ivCategoryDown);
        latestPopup().findViewById(R.id.tv2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvok).performClick();
        assertEquals("点击输入新的清单名称", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etCategoryName)).setText("工作");
        dialog.findViewById(R.id.tv3).performClick();
        dialog.findViewById(R.id.tvok).performClick();

        assertEquals("工作", text(add, R.id.tvCategory));
        List<CategoryEntity> categories = MyApplication.getDatabase().categoryDao().getAllCategories();
        // Exactly one category row exists, so the refused empty-name attempt stored nothing.
        assertEquals(1, categories.size());
        assertEquals(Constants.colorInt[2], categories.get(0).color);

        ((EditText) add.findViewById(R.id.etTitle)).setText("周会");
        click(add, R.id.tvToday);
        click(add, R.id.ivHardType);
        latestPopup().findViewById(R.id.tv1).performClick();
        click(add, R.id.tvAdd);
        TodoEntity todo = MyApplication.getDatabase().todoDao().getTodoAll(DeviceUtil.getToday(), 0).get(0);
        assertEquals("工作", todo.categoryName);
        assertEquals(Constants.colorInt[2], todo.categoryColor);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void twelveSubToDosEachShowByScrolling() {
        AddTodoActivity add = Robolectric.buildActivity(AddTodoActivity.class).setup().get();
        for (int i = 1; i <= 12; i++) {
            addSubTodo(add, "第" + i + "步");
        }
        RecyclerView rv = add.findViewById(R.id.rvTodo);
        idle();
        assertEquals(12, rv.getChildCount());
        AppTestSupport.tapOnScreen(rv.getChildAt(11).findViewById(R.id.tvSubTodoName));
        assertEquals("第12步", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etSubTodoName)).getText().toString());
    }

    /** Fills a valid to-do, lets chooseDate pick its day, saves, and returns the stored date. */
    private static String saveWithDate(java.util.function.Consumer<AddTodoActivity> chooseDate) {
        AddTodoActivity add = Robolectric.buildActivity(AddTodoActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.etTitle)).setText("读书");
        // The date is chosen before the difficulty, and the title is already set, so every check
        // passes and the save goes through.
        chooseDate.accept(add);
        click(add, R.id.ivHardType);
        latestPopup().findViewById(R.id.tv3).performClick();
        click(add, R.id.tvAdd);
        assertTrue(add.isFinishing());
        List<TodoEntity> all = MyApplication.getDatabase().todoDao().getTodosByParentId(0);
        // The newest row is taken from the end of the list, which relies on getTodosByParentId
        // returning rows in insertion order.
        return all.get(all.size() - 1).createTime;
    }

    private static void addSubTodo(AddTodoActivity add, String name) {
        // Opens the sub-to-do dialog, fills in the name and confirms; there is no idle afterwards,
        // so callers idle before reading the list.
        click(add, R.id.ivAddSubTodo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSubTodoName)).setText(name);
        dialog.findViewById(R.id.tvok).performClick();
    }

    /**
     * Every click is followed by idle() so work posted to the main looper runs before the next
     * step or assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
