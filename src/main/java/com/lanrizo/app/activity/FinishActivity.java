package com.lanrizo.app.activity;

import android.content.Context;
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
import com.lanrizo.app.databinding.ActivityFinishBinding;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.DeviceUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FinishActivity extends BaseAdActivity {

    private ActivityFinishBinding binding;
    Context context;

    TodoDao todoDao;
    HomeTodoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFinishBinding.inflate(getLayoutInflater());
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

        // Adds the status bar height to the back button's top margin, since the transparent status
        // bar does not push content down.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ivback.getLayoutParams();
        layoutParams.topMargin += statusBarHeight;

        binding.ivback.setOnClickListener(v -> finish());

        todoDao = MyApplication.getDatabase().todoDao();

        // Read once here; the screen shows this snapshot and does not requery while open.
        List<TodoEntity> todoEntityList = todoDao.getTodosByStatusAndRecycle();

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // With an empty result no adapter is created, so the adapter field stays null in that
        // case.
        if (todoEntityList.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.mRecyclerView.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.mRecyclerView.setVisibility(View.VISIBLE);

            adapter = new HomeTodoAdapter(todoDao);
            adapter.submitList(todoEntityList);

            binding.mRecyclerView.setAdapter(adapter);
        }
    }


    /**
     * Takes no click listener; the rows it binds only react to the expand icon and the sub-to-do
     * count label.
     */
    public static class HomeTodoAdapter extends BaseQuickAdapter<TodoEntity, QuickViewHolder> {

        TodoDao todoDao;

        public HomeTodoAdapter(TodoDao todoDao) {
            this.todoDao = todoDao;
        }

        // 多选模式状态
        boolean selectMode = false;
        // 选中的 todo id 集合
        public Set<Integer> selectedIds = new HashSet<>();

        /**
         * Sets the flag and rebinds all rows, but this adapter's bind does not read selectMode, so
         * the rows look the same either way.
         */
        public void enterSelectMode(boolean isSelectMode) {
            selectMode = isSelectMode;
            notifyDataSetChanged();
        }

        public void exitSelectMode() {
            selectMode = false;
            selectedIds.clear();
            notifyDataSetChanged();
        }

        public boolean isSelectMode() {
            return selectMode;
        }

        /**
         * Returns the adapter's own set, not a copy.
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

            if (todoEntity == null) return;

            TextView tvTime = holder.getView(R.id.tvTime);
            tvTime.setVisibility(View.VISIBLE);
            // The creation time is shown on every row through DeviceUtil.formatDateCN.
            tvTime.setText(DeviceUtil.formatDateCN(todoEntity.createTime));

            ImageView ivNumBg = holder.getView(R.id.ivNumBg);
            ivNumBg.setVisibility(View.INVISIBLE);

            TextView tvNum = holder.getView(R.id.tvNum);
            tvNum.setVisibility(View.INVISIBLE);

            TextView tvName = holder.getView(R.id.tvName);
            TextView tvDesc = holder.getView(R.id.tvDesc);

            ImageView ivExpand = holder.getView(R.id.ivExpand);
            ImageView checkbox = holder.getView(R.id.checkbox);

            // Every row gets the checked drawable regardless of selectedIds.
            checkbox.setVisibility(View.VISIBLE);
            checkbox.setBackground(getContext().getResources().getDrawable(R.drawable.res_checked));

            // Clears strike-through left on a recycled view before the status check sets it again
            // for completed to-dos.
            tvName.getPaint().setFlags(tvName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvName.setText(todoEntity.title);
            tvDesc.setText(todoEntity.description);

            tvNum.setText(String.valueOf(position + 1));

            ivNumBg.setBackground(DeviceUtil.getCircleDrawable(todoEntity.categoryColor));

            LinearLayout llSubTodo = holder.getView(R.id.llSubTodo);

            // Queried on every bind and captured by the listeners below, so they act on the
            // sub-to-dos as fetched at this bind.
            List<TodoEntity> subTodos =
                    todoDao.getSubTodos(todoEntity.id);

            ivExpand.setOnClickListener(v -> {

                // With no sub-to-dos the expand icon is hidden, and this also keeps the section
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
                // setFlags replaces all paint flags with strike-through alone, so anti-aliasing is
                // turned back on on the next line.
                tvName.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvName.getPaint().setAntiAlias(true);
                tvName.setTextColor(Color.parseColor("#9c9c9c"));
            } else {
                // Resets a recycled view that last showed a completed to-do.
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

                // Counts completed sub-to-dos, those with status 1; with 3 of 4 done the label
                // reads 3/4.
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


                // Toggles the nested list and swaps the arrow between down and up to match its
                // visibility.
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
