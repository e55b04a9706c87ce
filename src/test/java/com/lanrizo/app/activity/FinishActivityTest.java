/*
 * Tests the finished-to-dos screen, reached from the drawer or built directly. Only rows inserted
 * with the third insert argument set to 1 are listed, each with its stored date formatted for
 * display, and an empty view replaces the list when there are none.
 */
package com.lanrizo.app.activity;

import static com.lanrizo.app.AppTestSupport.insert;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinishActivityTest {

    @Test
    public void drawerShowsFinishedTodosWithTheirDate() {
        // Only the row inserted with 1 here is expected on the screen; the row with 0 must not
        // appear.
        insert("交房租", "20260301", 1, "未分类", 0);
        insert("买菜", "20260301", 0, "未分类", 0);
        FinishActivity finish = AppTestSupport.openFromDrawer(AppTestSupport.start(), R.id.llFinish, FinishActivity.class);

        RecyclerView rv = finish.findViewById(R.id.mRecyclerView);
        assertEquals(View.GONE, finish.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(0);
        assertEquals("交房租", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // The stored compact date is displayed as year, month and day, each followed by its
        // Chinese unit character.
        assertEquals("2026年03月01日", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void noFinishedTodoShowsTheEmptyView() {
        insert("买菜", "20260301", 0, "未分类", 0);
        // Built directly, without MainActivity, because the empty state needs no drawer.
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class).setup().get();
        assertEquals(View.VISIBLE, finish.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, finish.findViewById(R.id.mRecyclerView).getVisibility());
    }
}
