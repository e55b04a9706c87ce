package com.lanrizo.app.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinishActivityTest {

    @Test
    public void drawerShowsFinishedTodosWithTheirDate() {
        TodoDao dao = MyApplication.getDatabase().todoDao();
        insert(dao, "交房租", 1);
        insert(dao, "买菜", 0);
        FinishActivity finish = ListsTestSupport.openFromDrawer(
                Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.llFinish, FinishActivity.class);

        RecyclerView rv = finish.findViewById(R.id.mRecyclerView);
        assertEquals(View.GONE, finish.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(0);
        assertEquals("交房租", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("2026年03月01日", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void noFinishedTodoShowsTheEmptyView() {
        insert(MyApplication.getDatabase().todoDao(), "买菜", 0);
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class).setup().get();
        assertEquals(View.VISIBLE, finish.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, finish.findViewById(R.id.mRecyclerView).getVisibility());
    }


    private static void insert(TodoDao dao, String title, int status) {
        TodoEntity todo = new TodoEntity();
        todo.title = title;
        todo.createTime = "20260301";
        todo.status = status;
        dao.insertTodo(todo);
    }
}
