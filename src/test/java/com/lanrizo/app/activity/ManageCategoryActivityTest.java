/*
 * Tests the category management screen opened from the drawer. Rows show each category's name and
 * a dot tinted with its colour. Deleting a row removes the category from the database, from this
 * list and from the category list in the still-open main screen's drawer. A second test builds the
 * screen with no categories and expects the empty view.
 */
package com.lanrizo.app.activity;

import static com.lanrizo.app.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.AppTestSupport;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.db.CategoryDao;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManageCategoryActivityTest {

    @Test
    public void deletingACategoryRemovesItAndTheDrawerFollows() {
        CategoryDao dao = MyApplication.getDatabase().categoryDao();
        dao.insertCategory(new CategoryEntity("工作", Constants.colorInt[0]));
        dao.insertCategory(new CategoryEntity("生活", Constants.colorInt[4]));
        MainActivity main = AppTestSupport.start();
        // Opening the category section binds the drawer's list, so its count can be checked before
        // and after the delete.
        main.findViewById(R.id.llCategory).performClick();
        RecyclerView drawerList = main.findViewById(R.id.rvCategory);
        idle();
        assertEquals(2, drawerList.getAdapter().getItemCount());

        ManageCategoryActivity manage = AppTestSupport.openFromDrawer(main, R.id.llManage, ManageCategoryActivity.class);
        RecyclerView rv = manage.findViewById(R.id.mRecyclerView);
        View second = rv.getChildAt(1);
        assertEquals("生活", ((TextView) second.findViewById(R.id.tvCategoryName)).getText().toString());
        // The dot's background is a GradientDrawable whose colour-state default is the category's
        // stored colour, colorInt[4] here.
        GradientDrawable dot = (GradientDrawable) second.findViewById(R.id.ivCate).getBackground();
        assertEquals(Constants.colorInt[4], dot.getColor().getDefaultColor());

        // Deleting the first row, 工作, leaves 生活 as the only category.
        rv.getChildAt(0).findViewById(R.id.ivDel).performClick();
        idle();
        List<CategoryEntity> left = dao.getAllCategories();
        assertEquals(1, left.size());
        assertEquals("生活", left.get(0).name);
        assertEquals(1, rv.getAdapter().getItemCount());
        // After one idle the main screen's drawer list already has one row, without the drawer
        // being reopened.
        assertEquals(1, drawerList.getAdapter().getItemCount());
        assertEquals("生活", ((TextView) drawerList.getChildAt(0).findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void noCategoryShowsTheEmptyView() {
        ManageCategoryActivity manage = Robolectric.buildActivity(ManageCategoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, manage.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, manage.findViewById(R.id.mRecyclerView).getVisibility());
    }
}
