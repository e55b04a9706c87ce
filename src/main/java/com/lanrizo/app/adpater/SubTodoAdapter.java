package com.lanrizo.app.adpater;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lanrizo.app.R;
import com.lanrizo.app.db.TodoEntity;

public class SubTodoAdapter extends BaseQuickAdapter<TodoEntity, QuickViewHolder> {
    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_sub_todo, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, TodoEntity model) {
        // A null item returns early and changes no view in the row.
        if (model == null) {
            return;
        }
        if (model.isCheckSubTodo) {
            holder.setImageResource(R.id.ivCheckSubTodo, R.drawable.res_checked);
        } else {
            holder.setImageResource(R.id.ivCheckSubTodo, R.drawable.res_unchecked);
        }

        holder.setText(R.id.tvSubTodoName, model.subTodoName);
        // The label counts from one, so position 2 reads 子任务3; it comes from the row's place in
        // the adapter, not from any field of the entity.
        holder.setText(R.id.tvSubTodoNum, "子任务" + (position + 1));

    }
}
