/*
 * A Robolectric test drives the search dialog, opened through the main bar's overflow popup, over
 * a fixed set of to-dos. It checks that typing filters the list by title as the text changes, that
 * recycled items are left out, and that the sort, category and date filters from the title bar
 * narrow and reorder the results and can be cleared again.
 */
package com.lanrizo.app.view;

import static com.lanrizo.app.AppTestSupport.dao;
import static com.lanrizo.app.AppTestSupport.idle;
import static com.lanrizo.app.AppTestSupport.insert;
import static com.lanrizo.app.AppTestSupport.latestPopup;
import static com.lanrizo.app.AppTestSupport.row;
import static com.lanrizo.app.AppTestSupport.titles;
import static org.junit.Assert.assertEquals;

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
import com.lanrizo.app.utils.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchDialogTest {

    @Test
    public void typedWordListsMatchingToDosByCategoryDateAndOrder() {
        // Only 学习 is stored as a category, so the category popup's first entry filters to it.
        MyApplication.getDatabase().categoryDao().insertCategory(new CategoryEntity("学习", 0xFF0087EF));
        insert("买牛奶", DeviceUtil.getToday(), 0, "生活", 0xFF029E50);
        insert("买书", DeviceUtil.getTomorrow(), 0, "学习", 0xFF0087EF);
        insert("买票", "", 1, "生活", 0xFF029E50);
        insert("跑步", DeviceUtil.getToday(), 0, "生活", 0xFF029E50);
        // Four titles contain 买, but 买菜 is recycled below, so only three can be found; 跑步 serves
        // the second search word.
        TodoEntity binned = insert("买菜", DeviceUtil.getToday(), 0, "生活", 0xFF029E50);
        binned.recycle = true;
        dao().updateTodo(binned);
        MainActivity main = AppTestSupport.start();
        main.findViewById(R.id.ivBarMore).performClick();
        latestPopup().findViewById(R.id.tvSearch).performClick();
        idle();
        View dialog = ((SearchDialog) main.getSupportFragmentManager().findFragmentByTag("search_dialog")).requireView();
        RecyclerView results = dialog.findViewById(R.id.mRecyclerView);

        // done or not, by date ascending ("" = no date first); the recycle bin is left out
        ((EditText) dialog.findViewById(R.id.etSearch)).setText("买");
        // The undated 买票 comes first, then today's 买牛奶, then tomorrow's 买书. 买票 was inserted with
        // status 1 and is still listed.
        assertEquals(List.of("买票", "买牛奶", "买书"), titles(results));
        // An undated row shows this literal text in place of a date.
        assertEquals("没有日期", ((TextView) row(results, 0).findViewById(R.id.tvTime)).getText().toString());
        assertEquals("1", ((TextView) row(results, 0).findViewById(R.id.tvNum)).getText().toString());

        dialog.findViewById(R.id.tvTitleSort).performClick();
        // tv2 reverses the order, so tomorrow comes first and the undated item comes last.
        latestPopup().findViewById(R.id.tv2).performClick();
        assertEquals(List.of("买书", "买牛奶", "买票"), titles(results));

        dialog.findViewById(R.id.tvTitleCategory).performClick();
        ((ViewGroup) latestPopup().findViewById(R.id.llContainer)).getChildAt(0).performClick();
        // Of the matches, only 买书 is in 学习.
        assertEquals(List.of("买书"), titles(results));
        dialog.findViewById(R.id.tvTitleCategory).performClick();
        // tv1 goes back to all categories; the count of 3 after the date filter is cleared relies
        // on this.
        latestPopup().findViewById(R.id.tv1).performClick();

        // The date title opens a calendar dialog, and idle lets it show before it is fetched.
        dialog.findViewById(R.id.tvTitleCreateDate).performClick();
        idle();
        Calendar c = Calendar.getInstance();
        AppTestSupport.tapDay(ShadowDialog.getLatestDialog().findViewById(R.id.vp_month),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        // Today's 跑步 does not contain 买 and 买菜 is recycled, so 买牛奶 is the only match left.
        assertEquals(List.of("买牛奶"), titles(results));
        dialog.findViewById(R.id.tvTitleCreateDate).performClick();
        // A second tap clears the date filter and brings back all three matches.
        assertEquals(3, titles(results).size());

        ((EditText) dialog.findViewById(R.id.etSearch)).setText("跑");
        // The list follows text changes directly, with no editor action needed.
        assertEquals(List.of("跑步"), titles(results));
    }
}
