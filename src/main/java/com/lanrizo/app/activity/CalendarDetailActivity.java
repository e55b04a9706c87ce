package com.lanrizo.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.adpater.HomeSubAdapter;
import com.lanrizo.app.base.BaseAdActivity;
import com.lanrizo.app.databinding.ActivityCalendarDetailBinding;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.RxBus;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CalendarDetailActivity extends BaseAdActivity {

    private ActivityCalendarDetailBinding binding;
    private Context context;

    TodoDao todoDao;
    /**
     * The list currently shown; updateData replaces this reference with a fresh query result on
     * every day change.
     */
    List<TodoEntity> todoEntityList;
    HomeTodoAdapter adapter;

    /**
     * year, month and day are the only record of the shown date; month is 1-based (1 to 12), so
     * Calendar calls subtract 1 on the way in and add 1 on the way out.
     */
    private int year;
    private int month;
    private int day;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalendarDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white)
                .init();

        DeviceUtil.applyNavigationBarInsetsPadding(binding.getRoot());

        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // The status bar is transparent and fitsSystemWindows is off, so content draws beneath it;
        // adding its height to the back button's existing top margin pushes the button below it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ivback.getLayoutParams();
        layoutParams.topMargin += statusBarHeight;

        binding.ivback.setOnClickListener(v -> finish());

        todoDao = MyApplication.getDatabase().todoDao();

        Intent intent = getIntent();
        // Missing extras fall back to 0 for each field, and that value goes straight into the date
        // key and the title.
        year = intent.getIntExtra("year", 0);
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);

        updateTitle();

        // The key is built the same way in updateData, so the first load and each later day change
        // query with matching keys.
        String dateKey = DeviceUtil.formatDate(year, month, day);

        todoEntityList = todoDao.getTodosByCreateTime(dateKey);

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeTodoAdapter(todoDao, new OnTodoDetailClickListener() {
            @Override
            public void onTodoDetailClick(TodoEntity todoEntity) {

            }
        });
        adapter.submitList(todoEntityList);
        binding.mRecyclerView.setAdapter(adapter);


        // Steps back one day. The Calendar does the rollover, so day 1 of a month becomes the last
        // day of the previous month, and leaving month 1 also drops the year by one.
        binding.ivPre.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // clear() discards the current time fields the instance starts with, so it holds only
            // the chosen date before the arithmetic.
            calendar.clear();
            // Calendar months run 0 to 11, so month 1 is passed as index 0.
            calendar.set(year, month - 1, day);
            calendar.add(Calendar.DAY_OF_MONTH, -1);

            // 更新年月日
            year = calendar.get(Calendar.YEAR);
            // Adds 1 back so the field stays 1-based, as updateTitle and formatDate receive it.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);

            // 更新标题显示
            updateTitle();

            // Must run after the three fields are written, since updateData builds its key from
            // them.
            updateData();
        });

        // Same steps as the previous-day button with +1, so the last day of month 12 moves to day
        // 1 of month 1 of the next year.
        binding.ivNext.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, day);
            calendar.add(Calendar.DAY_OF_MONTH, 1);

            // 更新年月日
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);

            // 更新标题显示
            updateTitle();

            updateData();
        });
    }


    /**
     * Requeries the to-dos for the current year, month and day and hands the new list to the
     * adapter.
     */
    private void updateData() {
        todoEntityList.clear();
        String dateKey = DeviceUtil.formatDate(year, month, day);
        todoEntityList = todoDao.getTodosByCreateTime(dateKey);
        adapter.submitList(todoEntityList);
        // Rebinds every row so each row's position-based number and its sub-to-do lists are
        // redrawn for the new day.
        adapter.notifyDataSetChanged();
    }


    private void updateTitle() {
        // Only month and day appear in the header; the year changes silently when stepping across
        // a year boundary.
        binding.tvTitle.setText(DeviceUtil.formatMonthDateCN(month, day));
    }


    public interface OnTodoDetailClickListener {
        void onTodoDetailClick(TodoEntity todoEntity);
    }


    /**
     * Binds to-do rows from item_home_todo. Row state comes from the entity plus two adapter-held
     * values, selectMode and selectedIds, which any rebind reads afresh.
     */
    public static class HomeTodoAdapter extends BaseQuickAdapter<TodoEntity, QuickViewHolder> {

        /**
         * Read inside onBindViewHolder to fetch each row's sub-to-dos, so a database query runs
         * every time a row is bound.
         */
        TodoDao todoDao;

        public HomeTodoAdapter(TodoDao todoDao, OnTodoDetailClickListener onTodoDetailClickListener) {
            this.todoDao = todoDao;
            this.onTodoDetailClickListener = onTodoDetailClickListener;
        }

        public OnTodoDetailClickListener onTodoDetailClickListener;

        // 多选模式状态
        boolean selectMode = false;
        // 选中的 todo id 集合
        public Set<Integer> selectedIds = new HashSet<>();

        /**
         * Changes only the flag and keeps existing selections; the full rebind swaps every row
         * between number badge and checkbox.
         */
        public void enterSelectMode(boolean isSelectMode) {
            selectMode = isSelectMode;
            notifyDataSetChanged();
        }

        /**
         * Unlike enterSelectMode(false), this also empties the selection, so a later select mode
         * starts with nothing checked.
         */
        public void exitSelectMode() {
            selectMode = false;
            selectedIds.clear();
            notifyDataSetChanged();
        }

        public boolean isSelectMode() {
            return selectMode;
        }

        /**
         * Returns the adapter's own set, not a copy, so the caller sees later toggles and clears.
         */
        public Set<Integer> getSelectedIds() {
            return selectedIds;
        }

        // 切换选中状态
        private void toggleSelect(int todoId) {
            if (selectedIds.contains(todoId)) {
                selectedIds.remove(todoId);
            } else {
                selectedIds.add(todoId);
            }
        }

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_home_todo, parent);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, TodoEntity todoEntity) {

            // A null item leaves the recycled views exactly as the previous bind left them.
            if (todoEntity == null) return;

            ImageView ivNumBg = holder.getView(R.id.ivNumBg);
            TextView tvNum = holder.getView(R.id.tvNum);

            TextView tvName = holder.getView(R.id.tvName);
            TextView tvDesc = holder.getView(R.id.tvDesc);

            ImageView ivExpand = holder.getView(R.id.ivExpand);
            ImageView checkbox = holder.getView(R.id.checkbox);

            // INVISIBLE rather than GONE keeps the badge's space, so rows keep their layout when
            // the checkbox takes its place.
            if (selectMode) {
                checkbox.setVisibility(View.VISIBLE);
                ivNumBg.setVisibility(View.INVISIBLE);
                tvNum.setVisibility(View.INVISIBLE);
                // The checkbox drawable follows selectedIds, so a rebind after toggleSelect shows
                // the new state.
                if (selectedIds.contains(todoEntity.id)) {
                    checkbox.setBackground(getContext().getResources().getDrawable(R.drawable.res_checked));
                } else {
                    checkbox.setBackground(getContext().getResources().getDrawable(R.drawable.res_unchecked));
                }
            } else {
                checkbox.setVisibility(View.INVISIBLE);
                ivNumBg.setVisibility(View.VISIBLE);
                tvNum.setVisibility(View.VISIBLE);
            }

            // In select mode a tap flips this row's id, rebinds only this row and posts the new
            // selection size; otherwise it goes to the listener, if any.
            holder.itemView.setOnClickListener(v -> {
                if (selectMode) {
                    toggleSelect(todoEntity.id);
                    notifyItemChanged(position);
                    // 通过 RxBus 发送选中数量
                    RxBus.getDefault().post(Constants.RX_BUS_CODE_SELECT_MODE_COUNT, selectedIds.size());
                } else {
                    if (onTodoDetailClickListener != null) {
                        onTodoDetailClickListener.onTodoDetailClick(todoEntity);
                    }
                }
            });

            // Recycled views may still carry strike-through from a completed to-do, so the flag is
            // cleared before the status check below.
            tvName.getPaint().setFlags(tvName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvName.setText(todoEntity.title);
            tvDesc.setText(todoEntity.description);

            // Numbers follow list position, so the first row shows 1 whatever its id.
            tvNum.setText(String.valueOf(position + 1));

            ivNumBg.setBackground(DeviceUtil.getCircleDrawable(todoEntity.categoryColor));

            LinearLayout llSubTodo = holder.getView(R.id.llSubTodo);

            // Captured by both click listeners below, so they act on the sub-to-dos as fetched at
            // this bind.
            List<TodoEntity> subTodos =
                    todoDao.getSubTodos(todoEntity.id);

            ivExpand.setOnClickListener(v -> {

                // With no sub-to-dos the expand icon is hidden anyway, and this keeps the section
                // from opening.
                if (subTodos.isEmpty()) return;

                if (llSubTodo.getVisibility() == View.VISIBLE) {

                    llSubTodo.setVisibility(View.GONE);

                } else {

                    llSubTodo.setVisibility(View.VISIBLE);
                }
            });

            // ===== 完成状态置灰 =====

            if (todoEntity.status == 1) {
                // setFlags replaces the paint's flags with strike-through alone, which is why
                // anti-aliasing is switched back on right after.
                tvName.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvName.getPaint().setAntiAlias(true);
                tvName.setTextColor(Color.parseColor("#9c9c9c"));
            } else {
                // Resets the color of a recycled view that last showed a completed to-do.
                tvName.setTextColor(Color.parseColor("#000000"));
            }

            // ===== 子任务显示控制 =====

            // Every row starts collapsed; a row without sub-to-dos has nothing to expand.
            llSubTodo.setVisibility(View.GONE);
            if (subTodos.isEmpty()) {

                ivExpand.setVisibility(View.GONE);

            } else {

                ivExpand.setVisibility(View.VISIBLE);

                TextView tvSubCount = holder.getView(R.id.tvSubCount);

                // Counts sub-to-dos with status 1; with 2 of 5 done the label reads 2/5.
                long completedCount =
                        subTodos.stream().filter(it -> it.status == 1).count();

                tvSubCount.setText(completedCount + "/" + subTodos.size());

                // ===== 子任务列表 =====
                RecyclerView rvSubTodo = holder.getView(R.id.rvSubTodo);

                // Built fresh on each bind and reset to hidden with its arrow down, so an expanded
                // sub-list does not survive recycling.
                rvSubTodo.setLayoutManager(new LinearLayoutManager(getContext()));

                HomeSubAdapter subTodoAdapter = new HomeSubAdapter();
                subTodoAdapter.submitList(subTodos);

                rvSubTodo.setAdapter(subTodoAdapter);

                // 默认隐藏
                rvSubTodo.setVisibility(View.GONE);
                tvSubCount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.res_gray_arrow_down), null, null, null);


                // Toggles the nested list and flips the arrow to match; each bind resets both to
                // hidden and down.
                tvSubCount.setOnClickListener(v -> {
                    if (rvSubTodo.getVisibility() == View.VISIBLE) {
                        rvSubTodo.setVisibility(View.GONE);
                        tvSubCount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.res_gray_arrow_down), null, null, null);
                    } else {
                        rvSubTodo.setVisibility(View.VISIBLE);
                        tvSubCount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.res_gray_arrow_up), null, null, null);
                    }
                });
            }
        }
    }


}
