package com.lanrizo.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.base.BaseAdActivity;
import com.lanrizo.app.databinding.ActivityRecycleBinding;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.CallbackDate;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.RxBus;

import java.util.List;
import java.util.Locale;

public class RecycleActivity extends BaseAdActivity {

    private ActivityRecycleBinding binding;
    TodoDao todoDao;
    Context context;
    Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecycleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = this;
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white)
                .init();
        //导航栏适配
        DeviceUtil.applyNavigationBarInsetsPadding(binding.getRoot());
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivback.getLayoutParams();
        params.topMargin = params.topMargin + statusBarHeight ;
        binding.ivback.setOnClickListener( view->finish() );

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An adapter with nothing submitted reports no items, so an empty list always
                // stops here before the dialog.
                if( adapter.getItems().isEmpty()) {
                    Toast.makeText(context,"暂无事项",Toast.LENGTH_SHORT).show();
                    return;
                }
                showDeleteDialog();
            }
        });

        todoDao = MyApplication.getDatabase().todoDao();
        List<TodoEntity> todoEntities = todoDao.getRecycleTodos();

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built even for an empty list so that the clear check and updateData
        // always have one. It is attached to the RecyclerView only when the first load finds rows.
        adapter = new Adapter();
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if(todoEntities.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.mRecyclerView.setVisibility(View.GONE);
        }else{
            binding.llEmpty.setVisibility(View.GONE);
            binding.mRecyclerView.setVisibility(View.VISIBLE);
            adapter.submitList(todoEntities);
            binding.mRecyclerView.setAdapter(adapter);
        }

        adapter.addOnItemChildClickListener(R.id.tvOriginDay, new BaseQuickAdapter.OnItemChildClickListener<TodoEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<TodoEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                TodoEntity todoEntity = adapter.getItem(i);
                // Only recycle changes, so the to-do goes back to the date it already had.
                todoEntity.recycle = false;
                // A positive count from updateTodo is taken as success; zero shows the failure
                // toast and leaves the list unchanged.
                if(todoDao.updateTodo(todoEntity)> 0){
                    DeviceUtil.showToast(context,"移动成功");
                    RxBus.getDefault().post(Constants.RX_BUS_CODE_ADD_TODO_SUCCESS,true);
                    updateData();
                }else{
                    DeviceUtil.showToast(context,"移动失败");
                }
            }
        });

        adapter.addOnItemChildClickListener(R.id.tvToday, new BaseQuickAdapter.OnItemChildClickListener<TodoEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<TodoEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                TodoEntity todoEntity = adapter.getItem(i);
                // The stored date is replaced with today's before the flag is cleared, so the
                // to-do reappears on today.
                todoEntity.createTime = DeviceUtil.getToday();
                todoEntity.recycle = false;
                if(todoDao.updateTodo(todoEntity) > 0){
                    DeviceUtil.showToast(context,"移动成功");
                    RxBus.getDefault().post(Constants.RX_BUS_CODE_ADD_TODO_SUCCESS,true);
                    updateData();
                }else{
                    DeviceUtil.showToast(context,"移动失败");
                }
            }
        });

        adapter.addOnItemChildClickListener(R.id.ivCalendar, new BaseQuickAdapter.OnItemChildClickListener<TodoEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<TodoEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The entity is captured before the dialog opens, and the picked date is applied
                // to it only when onDateSelected fires. Dismissing the calendar changes nothing.
                TodoEntity entity = adapter.getItem(i);
                DeviceUtil.showCalendarDialog(context, new CallbackDate() {
                    @Override
                    public void onDateSelected(int year, int month, int day) {
                        // The picked date goes through the same formatDate used elsewhere to build
                        // date keys, so the restored to-do matches those queries.
                        entity.createTime = DeviceUtil.formatDate(year, month, day);
                        entity.recycle = false;
                        if( todoDao.updateTodo(entity) > 0){
                            DeviceUtil.showToast(context,"移动成功");
                            RxBus.getDefault().post(Constants.RX_BUS_CODE_ADD_TODO_SUCCESS,true);
                            updateData();
                        }else{
                            DeviceUtil.showToast(context,"移动失败");
                        }
                    }
                });
            }
        });

    }

    private void showDeleteDialog() {
        Dialog dialogDetail = new Dialog(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delete, null);
        dialogDetail.setContentView(dialogView);
        dialogDetail.setCancelable(true);
        dialogDetail.setCanceledOnTouchOutside(true);

        Window window = dialogDetail.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置宽度为屏幕宽度的80%
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogDetail.setCanceledOnTouchOutside(true);
        dialogDetail.setCancelable(true);
        dialogDetail.show();

        // The list is captured when the dialog opens. The message shows its size, and confirming
        // deletes exactly these entities.
        List<TodoEntity> list = adapter.getItems();

        TextView tvContent = dialogView.findViewById(R.id.tvContent);
        tvContent.setText(String.format(Locale.getDefault(), "确定要批量删除%d个事件么?",  list.size()));

        dialogView.findViewById(R.id.tvcancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDetail.dismiss();
            }
        });

        dialogView.findViewById(R.id.tvok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast appears before deleteTodos runs and does not depend on its result.
                Toast.makeText(context,"批量删除成功",Toast.LENGTH_SHORT).show();
                todoDao.deleteTodos(list);
                updateData();
                dialogDetail.dismiss();
            }
        });

    }

    /**
     * Reloads the bin from the database and forces a full rebind; an empty bin shows the
     * placeholder.
     */
    private void updateData() {
        List<TodoEntity> todoEntities = todoDao.getRecycleTodos();
        adapter.submitList(todoEntities);
        adapter.notifyDataSetChanged();
        binding.llEmpty.setVisibility(todoEntities.isEmpty() ? View.VISIBLE : View.GONE);
        binding.mRecyclerView.setVisibility(todoEntities.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Binds one row from item_recycle. TextUtils.isEmpty treats a null or empty createTime as
     * undated and shows the no-date text instead of a formatted date.
     */
    public static class Adapter extends BaseQuickAdapter<TodoEntity, QuickViewHolder> {

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_recycle, parent);
        }

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, TodoEntity todoEntity) {
            if (todoEntity == null) return;
            holder.setText(R.id.tvName, todoEntity.title);
            if(TextUtils.isEmpty(todoEntity.createTime)){
                holder.setText(R.id.tvDate, "没有日期");
            }else{
                holder.setText(R.id.tvDate, DeviceUtil.formatDateCN(todoEntity.createTime));
            }

        }
    }
}
