package com.lanrizo.app.fragment;

import static com.lanrizo.app.activity.ListsTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.activity.FinishActivity;
import com.lanrizo.app.activity.MainActivity;
import com.lanrizo.app.activity.ManageCategoryActivity;
import com.lanrizo.app.activity.NearlyTodoActivity;
import com.lanrizo.app.activity.RecycleActivity;
import com.lanrizo.app.db.CategoryDao;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlideMenuFragmentTest {

    private MainActivity main;
    private DrawerLayout drawer;

    @Before
    public void startApp() {
        CategoryDao dao = MyApplication.getDatabase().categoryDao();
        dao.insertCategory(new CategoryEntity("工作", Constants.colorInt[0]));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = main.findViewById(R.id.dlDrawer);
    }

    @Test
    public void drawerRowsLeadToTheirScreens() {
        assertEquals("版本1.0.0", text(R.id.tvVersion));

        assertStarts(R.id.llNearlyTodo, NearlyTodoActivity.class);
        assertStarts(R.id.llFinish, FinishActivity.class);
        assertStarts(R.id.llRecycle, RecycleActivity.class);
        assertStarts(R.id.llManage, ManageCategoryActivity.class);

        main.findViewById(R.id.ivClock).performClick();
        openDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.findViewById(R.id.llEmpty).isShown());
        main.findViewById(R.id.llDayTodo).performClick();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(main.findViewById(R.id.llEmpty).isShown());

        openDrawer();
        main.findViewById(R.id.llTodoBox).performClick();
        idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("bottom_list_dialog"));

        EditText search = main.findViewById(R.id.etSearch);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("暂无事项", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryListFoldsOpenAndTakesANewCategory() {
        View shown = main.findViewById(R.id.llShowCategory);
        main.findViewById(R.id.llCategory).performClick();
        idle();
        assertEquals(View.VISIBLE, shown.getVisibility());
        RecyclerView list = main.findViewById(R.id.rvCategory);
        assertEquals("工作", ((TextView) list.getChildAt(0).findViewById(R.id.tv)).getText().toString());

        main.findViewById(R.id.llNewAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etCategoryName)).setText("学习");
        dialog.findViewById(R.id.tv5).performClick();
        dialog.findViewById(R.id.tvok).performClick();
        idle();

        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("学习", ((TextView) row.findViewById(R.id.tv)).getText().toString());
        GradientDrawable dot = (GradientDrawable) row.findViewById(R.id.iv).getBackground();
        assertEquals(Constants.colorInt[4], dot.getColor().getDefaultColor());
        assertEquals(Constants.colorInt[4], MyApplication.getDatabase().categoryDao().getCategoriesByName("学习").get(0).color);

        main.findViewById(R.id.llCategory).performClick();
        assertEquals(View.GONE, shown.getVisibility());
    }

    private void assertStarts(int row, Class<?> screen) {
        openDrawer();
        main.findViewById(row).performClick();
        idle();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private void openDrawer() {
        main.findViewById(R.id.ivShowDrawer).performClick();
        settle();
    }

    /** Lets the drawer's slide finish: Robolectric does not draw, so its scroll is run by hand. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
