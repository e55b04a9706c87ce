package com.lanrizo.app.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A to-do list category: a name and its ARGB colour.
 */
@Entity(tableName = "category")
public class CategoryEntity {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String name;

    public int color;

    public CategoryEntity(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
