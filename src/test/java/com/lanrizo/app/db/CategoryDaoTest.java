/*
 * Checks through the category DAO that insertOrUpdateCategory keys categories by name. A repeated
 * name updates the stored colour in place instead of adding a row, and a delete by id removes only
 * that row.
 */
package com.lanrizo.app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrizo.app.MyApplication;
import com.lanrizo.app.utils.CategoryUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryDaoTest {

    @After
    public void tearDown() {
        MyApplication.getDatabase().close();
    }

    @Test
    public void insertOrUpdateByNameThenDelete() {
        CategoryDao dao = MyApplication.getDatabase().categoryDao();

        CategoryUtils.insertOrUpdateCategory(dao, "Work", 0xFF029E50);
        CategoryUtils.insertOrUpdateCategory(dao, "Home", 0xFF0087EF);
        // This is the second call for "Work", so the three calls leave two rows: Work keeps first
        // place and takes the last colour given.
        CategoryUtils.insertOrUpdateCategory(dao, "Work", 0xFFC469BA);

        List<CategoryEntity> all = dao.getAllCategories();
        assertEquals(2, all.size());
        assertEquals("Work", all.get(0).name);
        assertEquals(0xFFC469BA, all.get(0).color);
        assertEquals("Home", all.get(1).name);
        assertEquals(0xFF0087EF, all.get(1).color);
        assertEquals(1, dao.getCategoriesByName("Home").size());

        // all.get(0) is Work, so deleting its id leaves only Home.
        dao.deleteCategory(all.get(0).id);
        assertTrue(dao.getCategoriesByName("Work").isEmpty());
        assertEquals(1, dao.getAllCategories().size());
    }
}
