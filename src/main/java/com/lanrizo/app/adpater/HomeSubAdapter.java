package com.lanrizo.app.adpater;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lanrizo.app.R;
import com.lanrizo.app.db.TodoEntity;

public class HomeSubAdapter extends BaseQuickAdapter<TodoEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_home_sub_todo, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, TodoEntity model) {
        // A null item returns early and changes no view in the row.
        if (model == null) {
            return;
        }
        holder.setText(R.id.tvSubTodoName, model.subTodoName);
        // Only the value 1 shows the checked icon; 0, 2 or any other value shows the undone icon.
        if (model.subTodoStatus == 1) {
            holder.setImageResource(R.id.ivCheckSubTodo, R.drawable.res_checked);
        } else {
            holder.setImageResource(R.id.ivCheckSubTodo, R.drawable.res_undone);
        }

    }
}
