package com.lanrizo.app.db;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One to-do, or one sub-to-do of it. Top-level rows have parentId 0; a sub-to-do holds the id of
 * its parent and shows subTodoName.
 */
@Entity(tableName = "todo")
public class TodoEntity {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String title;

    public String description;

    /** "yyyyMMdd", or "" for no date; compared as a string. */
    public String createTime;

    public String categoryName;

    /** ARGB. */
    public int categoryColor;

    /** 1, 2 or 3; 0 means not set. */
    public int priority;

    /** 0 undone, 1 done. */
    public int status;

    /** Soft delete: the row is in the recycle bin. */
    public boolean recycle;

    /** 0 for a top-level to-do. */
    public int parentId;

    public String subTodoName;

    public int subTodoStatus;

    /** Edit screens only: the sub-to-do is ticked to be kept. Not stored. */
    @Ignore
    public boolean isCheckSubTodo;
}
