/*
 * Robolectric tests drive the main screen through its side drawer: the rows that lead to other
 * screens, the search box and the folding category list. Before each test, startApp stores one
 * category, 工作 with the first palette colour, and then starts MainActivity, so the category list
 * begins with a known row. Each test taps real views, lets the main looper run through
 * AppTestSupport, and then checks what is visible, which fragments are attached by tag, and what
 * the database holds. openDrawer and text are shared helpers.
 */
package com.lanrizo.app.fragment;

import static com.lanrizo.app.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.activity.MainActivity;
import com.lanrizo.app.db.CategoryDao;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.view.SearchDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SlideMenuFragmentTest {

    /**
     * Set again by startApp before every test, so no activity state carries over from one test to
     * the next.
     */
    private MainActivity main;
    private DrawerLayout drawer;

    @Before
    public void startApp() {
        // The category is stored before the activity starts, so it is already in the database when
        // the screens first read it; the second test expects it as row 0.
        CategoryDao dao = MyApplication.getDatabase().categoryDao();
        dao.insertCategory(new CategoryEntity("工作", Constants.colorInt[0]));
        main = AppTestSupport.start();
        drawer = main.findViewById(R.id.dlDrawer);
    }

    @Test
    public void drawerRowsLeadToTheirScreens() {
        // The version row is compared as literal text.
        assertEquals("版本1.0.0", text(R.id.tvVersion));
        // the rows to the list screens are followed by those screens' tests (AppTestSupport.openFromDrawer)

        main.findViewById(R.id.ivClock).performClick();
        openDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // No to-do has been inserted yet at this point, so choosing the day list closes the drawer
        // and brings the empty view into sight.
        assertFalse(main.findViewById(R.id.llEmpty).isShown());
        main.findViewById(R.id.llDayTodo).performClick();
        // Lets the drawer finish closing before isDrawerOpen is read.
        AppTestSupport.settleDrawer(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(main.findViewById(R.id.llEmpty).isShown());

        openDrawer();
        main.findViewById(R.id.llTodoBox).performClick();
        // Fragment transactions commit asynchronously, so the looper must run before the dialog
        // can be found by its tag.
        idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("bottom_list_dialog"));

        // Both to-dos have no date and both titles contain 买. They are inserted after start, so
        // the search has to read the database at the moment it runs.
        AppTestSupport.insert("买牛奶", "", 0, "生活", 0);
        AppTestSupport.insert("买车票", "", 0, "生活", 0);
        EditText search = main.findViewById(R.id.etSearch);
        search.setText("游泳");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word that matches nothing produces this toast instead of a list of results.
        assertEquals("暂无事项", ShadowToast.getTextOfLatestToast());
        search.setText("买");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets the search dialog fragment attach before it is looked up by tag.
        idle();
        SearchDialog found = (SearchDialog) main.getSupportFragmentManager().findFragmentByTag("search_dialog");
        assertEquals("买", ((EditText) found.requireView().findViewById(R.id.etSearch)).getText().toString());
        // The dialog takes over the typed word and lists both matches, in insertion order.
        assertEquals(List.of("买牛奶", "买车票"), AppTestSupport.titles(found.requireView().findViewById(R.id.mRecyclerView)));
    }

    @Test
    public void categoryListFoldsOpenAndTakesANewCategory() {
        // llShowCategory is the container that a tap on llCategory opens and closes.
        View shown = main.findViewById(R.id.llShowCategory);
        main.findViewById(R.id.llCategory).performClick();
        idle();
        assertEquals(View.VISIBLE, shown.getVisibility());
        RecyclerView list = main.findViewById(R.id.rvCategory);
        assertEquals("工作", ((TextView) list.getChildAt(0).findViewById(R.id.tv)).getText().toString());

        // With the seeded 工作, these four names give a list of 5 rows.
        String[] added = {"学习", "运动", "读书", "旅行"};
        for (String name : added) {
            main.findViewById(R.id.llNewAdd).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etCategoryName)).setText(name);
            // The colour swatch tv5 is stored as Constants.colorInt[4], which the assertions
            // further down check.
            dialog.findViewById(R.id.tv5).performClick();
            // tvok saves the category and closes the dialog; idle then lets the list refresh.
            dialog.findViewById(R.id.tvok).performClick();
            idle();
        }

        // 1 seeded category plus 4 added ones gives 5 rows.
        assertEquals(5, list.getAdapter().getItemCount());
        // Row 1 is 学习, the first name added, placed right after 工作, so the rows follow insertion
        // order.
        View row = list.getChildAt(1);
        assertEquals("学习", ((TextView) row.findViewById(R.id.tv)).getText().toString());
        // The row's dot is a GradientDrawable tinted with the chosen colour, and the stored entity
        // carries the same colour.
        GradientDrawable dot = (GradientDrawable) row.findViewById(R.id.iv).getBackground();
        assertEquals(Constants.colorInt[4], dot.getColor().getDefaultColor());
        assertEquals(Constants.colorInt[4], MyApplication.getDatabase().categoryDao().getCategoriesByName("学习").get(0).color);
        // every row shows in the open drawer, the last ones by scrolling
        openDrawer();
        // Once the drawer is open, all five rows are laid out as children, and the last one is
        // reached by scrolling.
        assertEquals(5, list.getChildCount());
        AppTestSupport.scrollIntoSight(list.getChildAt(4));
        assertEquals("旅行", ((TextView) list.getChildAt(4).findViewById(R.id.tv)).getText().toString());

        main.findViewById(R.id.llCategory).performClick();
        // A second tap on the header folds the list away to GONE.
        assertEquals(View.GONE, shown.getVisibility());
    }

    /**
     * Opens the drawer from the toolbar icon and waits for it to settle, so isDrawerOpen reports
     * the final state.
     */
    private void openDrawer() {
        main.findViewById(R.id.ivShowDrawer).performClick();
        AppTestSupport.settleDrawer(main);
    }

    /**
     * Reads a TextView's text as a String, to compare it with a literal.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
