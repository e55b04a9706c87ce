package com.lanrizo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lanrizo.app.activity.MainActivity;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Steps the app's screen tests share: store to-dos, start the main screen, reach its fragments,
 * drawer rows and popups, read lists, and tap or drag views.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static TodoDao dao() {
        return MyApplication.getDatabase().todoDao();
    }

    /** Stores a top-level to-do and returns it with its id. */
    public static TodoEntity insert(String title, String date, int status, String category, int color) {
        TodoEntity todo = new TodoEntity();
        todo.title = title;
        todo.description = "";
        todo.createTime = date;
        todo.status = status;
        todo.categoryName = category;
        todo.categoryColor = color;
        todo.priority = 1;
        todo.id = (int) dao().insertTodo(todo);
        return todo;
    }

    public static void insertSub(TodoEntity parent, String name, int status) {
        TodoEntity sub = new TodoEntity();
        sub.subTodoName = name;
        sub.parentId = parent.id;
        sub.createTime = parent.createTime;
        sub.status = status;
        dao().insertTodo(sub);
    }

    public static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The fragment of that type in main, or null. */
    public static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Clicks the tab icon tabId in main and returns the view of the fragment it shows. */
    public static View openTab(MainActivity main, int tabId, Class<? extends Fragment> type) {
        main.findViewById(tabId).performClick();
        idle();
        View root = fragment(main, type).requireView();
        assertTrue(root.isShown());
        return root;
    }

    /** Clicks the drawer row rowId in main and starts the activity that click asked for, which must be screen. */
    public static <T extends Activity> T openFromDrawer(MainActivity main, int rowId, Class<T> screen) {
        main.findViewById(rowId).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    /** Lets the drawer's slide finish: Robolectric does not draw, so its scroll is run by hand. */
    public static void settleDrawer(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((DrawerLayout) main.findViewById(R.id.dlDrawer)).computeScroll();
        idle();
    }

    /** The titles a list of to-dos shows, in order. */
    public static List<String> titles(RecyclerView rv) {
        idle();
        List<String> titles = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItems()) {
            titles.add(((TodoEntity) item).title);
        }
        return titles;
    }

    /** The row at position, scrolled into view and laid out (layout waits for the next frame). */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View latestPopup() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A tap at x, y in view. */
    public static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Scrolls view into sight and checks that the whole of it shows, with a size, inside its window. */
    public static void scrollIntoSight(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect shown = new Rect();
        assertTrue(view + " is not in sight", view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight());
    }

    /** Taps the centre of view, scrolled into sight, through its window's root as a finger does. */
    public static void tapOnScreen(View view) {
        scrollIntoSight(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tap(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Taps the day of the month (1-based) on a month grid: seven columns, Sunday first. */
    public static void tapDay(View grid, int year, int month, int day) {
        GregorianCalendar first = new GregorianCalendar(year, month - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int rows = (lead + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
        int cell = lead + day - 1;
        tap(grid, (cell % 7 + 0.5f) * grid.getWidth() / 7f, (cell / 7 + 0.5f) * grid.getHeight() / (float) rows);
    }

    /** A drag down the middle of view by dy pixels (up when negative), too slow to count as a fling. */
    public static void drag(View view, float dy) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = 1000;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000L, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000L, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
