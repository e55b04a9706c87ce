package com.lanrizo.app.fragment;

import static com.lanrizo.app.activity.ListsTestSupport.idle;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.MyApplication;
import com.lanrizo.app.activity.MainActivity;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps the home-screen tests share: store to-dos, start the app, read lists, reach the latest popup. */
public final class HomeFragmentTestSupport {

    private HomeFragmentTestSupport() {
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

    /** The titles a list of to-dos shows, in order. */
    public static List<String> titles(RecyclerView rv) {
        idle();
        List<String> titles = new ArrayList<>();
        for (Object item : ((com.chad.library.adapter4.BaseQuickAdapter<?, ?>) rv.getAdapter()).getItems()) {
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
}
