package com.lanrizo.app.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's Room database; MyApplication builds it under Constants.DATABASE_NAME.
 */
@Database(entities = {TodoEntity.class, CategoryEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract TodoDao todoDao();

    public abstract CategoryDao categoryDao();
}
