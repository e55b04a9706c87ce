package com.lanrizo.app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * To-do queries. Unless a name says otherwise, lists hold only rows that are not in the recycle
 * bin. Dates are "yyyyMMdd" strings, so string order is date order; "" means no date.
 */
@Dao
public abstract class TodoDao {

    @Query("SELECT * FROM todo WHERE status = :status AND parentId = :parentId AND recycle = 0 ORDER BY id")
    public abstract List<TodoEntity> getTodosByStatus(int status, int parentId);

    @Query("SELECT * FROM todo WHERE createTime = :createTime AND parentId = :parentId AND recycle = 0 ORDER BY id")
    public abstract List<TodoEntity> getTodoAll(String createTime, int parentId);

    @Query("SELECT * FROM todo WHERE createTime = :createTime AND status = :status AND parentId = :parentId"
            + " AND recycle = 0 ORDER BY id")
    public abstract List<TodoEntity> getTodoUnFinish(String createTime, int status, int parentId);

    @Query("SELECT * FROM todo WHERE parentId = :parentId ORDER BY id")
    public abstract List<TodoEntity> getSubTodos(int parentId);

    /** A day's top-level to-dos, done or not. */
    @Query("SELECT * FROM todo WHERE createTime = :createTime AND parentId = 0 AND recycle = 0 ORDER BY id")
    public abstract List<TodoEntity> getTodosByCreateTime(String createTime);

    @Query("SELECT * FROM todo WHERE parentId = :parentId AND recycle = 0 ORDER BY id")
    public abstract List<TodoEntity> getTodosByParentId(int parentId);

    @Query("SELECT * FROM todo WHERE parentId = :parentId AND categoryName = :categoryName AND recycle = 0 ORDER BY id")
    public abstract List<TodoEntity> getTodosByParentIdAndCategory(int parentId, String categoryName);

    /** The finished list: done top-level to-dos not in the recycle bin. */
    @Query("SELECT * FROM todo WHERE status = 1 AND recycle = 0 AND parentId = 0 ORDER BY id")
    public abstract List<TodoEntity> getTodosByStatusAndRecycle();

    @Query("SELECT * FROM todo WHERE recycle = 1 ORDER BY id")
    public abstract List<TodoEntity> getRecycleTodos();

    // The upcoming screen: past dates split into done and overdue, then today, no date and future.

    @Query("SELECT * FROM todo WHERE status = 1 AND createTime <> '' AND createTime < :today"
            + " AND parentId = 0 AND recycle = 0 ORDER BY createTime, id")
    public abstract List<TodoEntity> getDoneTodos(String today);

    @Query("SELECT * FROM todo WHERE status = 0 AND createTime <> '' AND createTime < :today"
            + " AND parentId = 0 AND recycle = 0 ORDER BY createTime, id")
    public abstract List<TodoEntity> getUndoneTodos(String today);

    @Query("SELECT * FROM todo WHERE createTime = :today AND parentId = 0 AND recycle = 0 ORDER BY id")
    public abstract List<TodoEntity> getTodayTodos(String today);

    @Query("SELECT * FROM todo WHERE createTime = '' AND parentId = 0 AND recycle = 0 ORDER BY id")
    public abstract List<TodoEntity> getNoDateTodos();

    @Query("SELECT * FROM todo WHERE createTime > :today AND parentId = 0 AND recycle = 0 ORDER BY createTime, id")
    public abstract List<TodoEntity> getFutureTodos(String today);

    @Insert
    public abstract long insertTodo(TodoEntity todo);

    @Update
    public abstract int updateTodo(TodoEntity todo);

    @Update
    public abstract int updateTodos(List<TodoEntity> todos);

    @Delete
    public abstract int deleteTodos(List<TodoEntity> todos);

    /**
     * Saves an edited to-do with its sub-to-do list: ticked entries are kept (new ones inserted)
     * under the to-do with its date; stored sub-to-dos that are unticked or no longer listed are
     * deleted. Returns false, changing nothing, when the to-do is not stored.
     */
    @Transaction
    public boolean saveTodoWithCheckedSubTodos(TodoEntity todo, List<TodoEntity> subTodos) {
        if (updateTodo(todo) == 0) {
            return false;
        }
        Set<Integer> keptIds = new HashSet<>();
        for (TodoEntity sub : subTodos) {
            if (!sub.isCheckSubTodo) {
                continue;
            }
            sub.parentId = todo.id;
            sub.createTime = todo.createTime;
            if (sub.id == 0) {
                sub.id = (int) insertTodo(sub);
            } else {
                updateTodo(sub);
            }
            keptIds.add(sub.id);
        }
        List<TodoEntity> removed = getSubTodos(todo.id);
        removed.removeIf(old -> keptIds.contains(old.id));
        deleteTodos(removed);
        return true;
    }
}
