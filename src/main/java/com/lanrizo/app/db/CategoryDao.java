/*
 * Room access to the category table. Every read is ordered by id, so repeated queries return rows
 * in the same order.
 */
package com.lanrizo.app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CategoryDao {

    @Query("SELECT * FROM category ORDER BY id")
    List<CategoryEntity> getAllCategories();

    @Query("SELECT * FROM category WHERE name = :name ORDER BY id")
    List<CategoryEntity> getCategoriesByName(String name);

    @Insert
    long insertCategory(CategoryEntity category);

    @Update
    int updateCategory(CategoryEntity category);

    /**
     * Returns the number of rows removed, which is 0 when no category has that id.
     */
    @Query("DELETE FROM category WHERE id = :id")
    int deleteCategory(int id);
}
