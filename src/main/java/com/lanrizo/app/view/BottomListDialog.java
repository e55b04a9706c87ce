package com.lanrizo.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.databinding.DialogBottomListBinding;
import com.lanrizo.app.databinding.PopupFilterAsceBinding;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.RxBus;

/**
 * The to-do box: every top-level to-do not in the recycle bin, filtered by category and by the day
 * the home screen shows, sorted by date. Each row moves its to-do to today, tomorrow or a picked
 * date.
 */
public class BottomListDialog extends DialogFragment {

    private final TodoDao todoDao;
    private final int year, month, day;

    private DialogBottomListBinding binding;
    private final BoxAdapter adapter = new BoxAdapter();
    private String categoryName = null;
    private String createTime = null;
    private boolean isESC = true;

    public BottomListDialog(TodoDao todoDao, int year, int month, int day) {
        this.todoDao = todoDao;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.mRecyclerView.setAdapter(adapter);
        binding.ivClose.setOnClickListener(v -> dismiss());

        binding.tvTitleCategory.setOnClickListener(v -> showCategoryPop(requireContext(), v, name -> {
            categoryName = name;
            binding.tvTitleCategory.setText(name == null ? "全部清单" : name);
            load();
        }));
        // The date filter switches between every date and the day the home screen shows.
        binding.tvTitleCreateDate.setOnClickListener(v -> {
            if (createTime == null) {
                createTime = DeviceUtil.formatDate(year, month, day);
                binding.tvTitleCreateDate.setText(DeviceUtil.formatMonthDateWithSlash(month, day));
            } else {
                createTime = null;
                binding.tvTitleCreateDate.setText("全部日期");
            }
            load();
        });
        binding.tvTitleSort.setOnClickListener(v -> showSortPop(requireContext(), v, esc -> {
            isESC = esc;
            binding.tvTitleSort.setText(esc ? "升序" : "降序");
            load();
        }));

        adapter.addOnItemChildClickListener(R.id.tvToday, (a, v, position) -> move(a.getItem(position), DeviceUtil.getToday()));
        adapter.addOnItemChildClickListener(R.id.tvTomorrow, (a, v, position) -> move(a.getItem(position), DeviceUtil.getTomorrow()));
        adapter.addOnItemChildClickListener(R.id.ivCalendar, (a, v, position) -> {
            TodoEntity item = a.getItem(position);
            DeviceUtil.showCalendarDialog(requireContext(), (y, m, d) -> move(item, DeviceUtil.formatDate(y, m, d)));
        });
        load();
    }

    @Override
    public void onStart() {
        super.onStart();
        showAtBottom(getDialog() == null ? null : getDialog().getWindow());
    }

    private void load() {
        adapter.submitList(DeviceUtil.queryList(todoDao, categoryName, createTime, isESC));
    }

    /** Moves the to-do to the date; the home list reloads through bus 100. */
    private void move(TodoEntity item, String date) {
        item.createTime = date;
        if (todoDao.updateTodo(item) > 0) {
            Toast.makeText(requireContext(), "移动成功", Toast.LENGTH_SHORT).show();
            RxBus.getDefault().post(100, true);
        } else {
            Toast.makeText(requireContext(), "移动失败", Toast.LENGTH_SHORT).show();
        }
        load();
    }

    /** Lays the dialog window along the bottom of the screen, 80% of its height. */
    static void showAtBottom(@Nullable Window win) {
        if (win == null) {
            return;
        }
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = (int) (win.getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    interface OnPick<T> {
        void onPick(T value);
    }

    /** popup_filter_category: "全部清单" (null) or one of the stored categories, by name. */
    static void showCategoryPop(Context context, View anchor, OnPick<String> onPick) {
        PopupWindow popupWindow = newPop(context);
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_filter_category, null);
        popupWindow.setContentView(popupView);
        popupView.findViewById(R.id.tv1).setOnClickListener(v -> {
            onPick.onPick(null);
            popupWindow.dismiss();
        });
        LinearLayout llContainer = popupView.findViewById(R.id.llContainer);
        for (CategoryEntity category : MyApplication.getDatabase().categoryDao().getAllCategories()) {
            TextView textView = new TextView(context);
            textView.setText(category.name);
            textView.setTextSize(15);
            textView.setTextColor(Color.BLACK);
            textView.setPadding(4, 24, 4, 24);
            textView.setOnClickListener(v -> {
                onPick.onPick(category.name);
                popupWindow.dismiss();
            });
            llContainer.addView(textView);
        }
        popupWindow.showAsDropDown(anchor);
    }

    /** popup_filter_asce: ascending (true) or descending (false) by date. */
    static void showSortPop(Context context, View anchor, OnPick<Boolean> onPick) {
        PopupWindow popupWindow = newPop(context);
        PopupFilterAsceBinding pop = PopupFilterAsceBinding.inflate(LayoutInflater.from(context));
        popupWindow.setContentView(pop.getRoot());
        pop.tv1.setOnClickListener(v -> {
            onPick.onPick(true);
            popupWindow.dismiss();
        });
        pop.tv2.setOnClickListener(v -> {
            onPick.onPick(false);
            popupWindow.dismiss();
        });
        popupWindow.showAsDropDown(anchor);
    }

    private static PopupWindow newPop(Context context) {
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth((int) (150 * context.getResources().getDisplayMetrics().density));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return popupWindow;
    }

    static class BoxAdapter extends BaseQuickAdapter<TodoEntity, QuickViewHolder> {
        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_bottom_list_dialog, parent);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, TodoEntity item) {
            if (item == null) {
                return;
            }
            holder.setText(R.id.tvName, item.title);
            holder.setText(R.id.tvCagegory, item.categoryName);
            holder.getView(R.id.ivCategoryColor).setBackground(DeviceUtil.getCircleDrawable(item.categoryColor));
        }
    }
}
