/*
 * Pins which rows each to-do DAO query returns, and in what order, using rows built by add. The
 * queries filter on the recycle flag (the bin), on parentId (0 for top level, otherwise the
 * parent's id) and on status (0 unfinished, 1 done). They also compare the eight-digit createTime
 * with a given day, and an empty createTime counts as no date. Later tests cover soft delete
 * through updates, and saving a parent with only its ticked sub-to-dos.
 */
package com.lanrizo.app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrizo.app.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TodoDaoTest {

    /**
     * Year, month and day are written as eight digits, so PAST, TODAY and FUTURE sort the same way
     * as strings and as dates.
     */
    private static final String PAST = "20261201";
    private static final String TODAY = "20261218";
    private static final String FUTURE = "20270105";

    private TodoDao dao;

    @Before
    public void setUp() {
        dao = MyApplication.getDatabase().todoDao();
    }

    @After
    public void tearDown() {
        MyApplication.getDatabase().close();
    }

    /**
     * Inserts one row and returns its generated id, narrowed from the long that insertTodo gives.
     * A nonzero parentId makes a sub-to-do whose subTodoName copies the title; top-level rows keep
     * subTodoName null.
     */
    private int add(String title, String date, int status, boolean recycle, int parentId) {
        TodoEntity t = new TodoEntity();
        t.title = title;
        t.subTodoName = parentId == 0 ? null : title;
        t.createTime = date;
        t.status = status;
        t.recycle = recycle;
        t.parentId = parentId;
        return (int) dao.insertTodo(t);
    }

    private static List<String> titles(List<TodoEntity> list) {
        return list.stream().map(t -> t.title).collect(Collectors.toList());
    }

    private static List<String> subNames(List<TodoEntity> list) {
        return list.stream().map(t -> t.subTodoName).collect(Collectors.toList());
    }

    @Test
    public void dayListsHoldTopLevelRowsOutsideTheBin() {
        int open = add("open", TODAY, 0, false, 0);
        add("done", TODAY, 1, false, 0);
        add("sub", TODAY, 0, false, open);
        add("binned", TODAY, 0, true, 0);
        add("later", FUTURE, 0, false, 0);

        // getTodoUnFinish for TODAY leaves out the done row, the sub-to-do, the binned row and the
        // row on a later day. Results keep insert order.
        assertEquals(List.of("open"), titles(dao.getTodoUnFinish(TODAY, 0, 0)));
        assertEquals(List.of("open", "done"), titles(dao.getTodoAll(TODAY, 0)));
        assertEquals(List.of("open", "done"), titles(dao.getTodosByCreateTime(TODAY)));
        // The badge counts every unfinished top-level to-do, whatever its day.
        assertEquals(List.of("open", "later"), titles(dao.getTodosByStatus(0, 0)));
        // getTodosByParentId(0) ignores the date but still leaves out the sub-to-do and the binned
        // row.
        assertEquals(List.of("open", "done", "later"), titles(dao.getTodosByParentId(0)));
        assertEquals(List.of("sub"), titles(dao.getSubTodos(open)));
    }

    @Test
    public void softDeleteMovesToTheBinAndBack() {
        int id = add("task", TODAY, 1, false, 0);
        add("sub", TODAY, 0, false, id);
        // Only the done top-level row outside the bin is returned; the unfinished sub-to-do is
        // absent.
        assertEquals(List.of("task"), titles(dao.getTodosByStatusAndRecycle()));

        // The row is reloaded so that it carries its generated id, which the updates below need.
        TodoEntity task = dao.getTodoAll(TODAY, 0).get(0);
        task.recycle = true;
        dao.updateTodos(new ArrayList<>(List.of(task)));
        assertTrue(dao.getTodoAll(TODAY, 0).isEmpty());
        assertTrue(dao.getTodosByStatusAndRecycle().isEmpty());
        assertEquals(List.of("task"), titles(dao.getRecycleTodos()));

        task.recycle = false;
        // updateTodo reports the number of rows it changed, 1 here.
        assertEquals(1, dao.updateTodo(task));
        assertTrue(dao.getRecycleTodos().isEmpty());
        assertEquals(List.of("task"), titles(dao.getTodoAll(TODAY, 0)));

        task.recycle = true;
        dao.updateTodo(task);
        // Emptying the bin deletes the parent row, so no top-level row remains.
        dao.deleteTodos(dao.getRecycleTodos());
        assertTrue(dao.getRecycleTodos().isEmpty());
        assertTrue(dao.getTodosByParentId(0).isEmpty());
    }

    @Test
    public void upcomingGroupsSplitTopLevelRowsByDateAndStatus() {
        // Each row is {title, createTime, status}; an empty createTime means no date.
        String[][] rows = {{"pastDone", PAST, "1"}, {"overdue", PAST, "0"}, {"today", TODAY, "1"},
                {"noDate", "", "0"}, {"noDateDone", "", "1"}, {"future", FUTURE, "0"}};
        for (String[] r : rows) {
            int status = Integer.parseInt(r[2]);
            int id = add(r[0], r[1], status, false, 0);
            // Every top-level row gets a sub-to-do with the same date and status, so each group
            // query must also leave sub-to-dos out.
            add("sub of " + r[0], r[1], status, false, id);
        }
        add("binned", PAST, 0, true, 0);

        // With TODAY as the cutoff, done past rows fall in getDoneTodos and unfinished past rows
        // in getUndoneTodos. Rows dated TODAY fall in getTodayTodos and empty dates in
        // getNoDateTodos, whatever their status, and later dates in getFutureTodos. The binned
        // past row appears in none of them.
        assertEquals(List.of("pastDone"), titles(dao.getDoneTodos(TODAY)));
        assertEquals(List.of("overdue"), titles(dao.getUndoneTodos(TODAY)));
        assertEquals(List.of("today"), titles(dao.getTodayTodos(TODAY)));
        assertEquals(List.of("noDate", "noDateDone"), titles(dao.getNoDateTodos()));
        assertEquals(List.of("future"), titles(dao.getFutureTodos(TODAY)));
    }

    @Test
    public void saveKeepsTickedSubTodosAndDropsTheRest() {
        int id = add("parent", TODAY, 0, false, 0);
        add("keep", TODAY, 0, false, id);
        add("untick", TODAY, 0, false, id);
        add("removed", TODAY, 0, false, id);

        TodoEntity parent = dao.getTodoAll(TODAY, 0).get(0);
        List<TodoEntity> subs = dao.getSubTodos(id);
        // All three are ticked first. Then "untick" is unticked and "removed" is dropped from the
        // list, and a ticked and an unticked new entity, both without ids, are appended.
        subs.forEach(t -> t.isCheckSubTodo = true);
        subs.get(0).subTodoName = "kept";
        subs.get(1).isCheckSubTodo = false;
        subs.remove(2);
        TodoEntity added = new TodoEntity();
        added.subTodoName = "new";
        added.isCheckSubTodo = true;
        subs.add(added);
        TodoEntity notTicked = new TodoEntity();
        notTicked.subTodoName = "not ticked";
        subs.add(notTicked);
        parent.title = "renamed";
        parent.createTime = FUTURE;

        // The parent should end up renamed and moved to FUTURE, with exactly the ticked entries,
        // "kept" and "new", stored as sub-to-dos in list order and each given the parent's new
        // date. "untick", "removed" and "not ticked" should be gone.
        assertTrue(dao.saveTodoWithCheckedSubTodos(parent, subs));

        assertEquals(List.of("renamed"), titles(dao.getFutureTodos(TODAY)));
        List<TodoEntity> stored = dao.getSubTodos(id);
        assertEquals(List.of("kept", "new"), subNames(stored));
        stored.forEach(t -> assertEquals(FUTURE, t.createTime));
        // Sub-to-dos never show as top-level rows.
        assertEquals(List.of("renamed"), titles(dao.getTodosByParentId(0)));

        TodoEntity unsaved = new TodoEntity();
        unsaved.title = "unsaved";
        // A parent that was never inserted makes the save return false.
        assertFalse(dao.saveTodoWithCheckedSubTodos(unsaved, new ArrayList<>()));
    }
}
