/*
 * Saves a category keyed by its name: the first existing row with that name gets its color
 * updated, otherwise a new row is inserted.
 */
package com.lanrizo.app.utils;

import com.lanrizo.app.db.CategoryDao;
import com.lanrizo.app.db.CategoryEntity;

import java.util.List;

public class CategoryUtils {


    public static void insertOrUpdateCategory(CategoryDao categoryDao, String categoryName, int color) {
        // A null DAO or name writes nothing. An empty name is not rejected here, so callers check
        // for it.
        if (categoryDao == null || categoryName == null) {
            return;
        }

        List<CategoryEntity> existingCategories = categoryDao.getCategoriesByName(categoryName);
        if (existingCategories != null && !existingCategories.isEmpty()) {
            // If several rows share the name, only the first one returned is recolored.
            CategoryEntity existingCategory = existingCategories.get(0);
            existingCategory.color = color;
            categoryDao.updateCategory(existingCategory);
        } else {
            CategoryEntity newCategory = new CategoryEntity(categoryName, color);
            categoryDao.insertCategory(newCategory);
        }
    }


}
