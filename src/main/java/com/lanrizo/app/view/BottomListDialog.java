package com.lanrizo.app.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lanrizo.app.R;
import com.lanrizo.app.databinding.DialogBottomListBinding;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.RxBus;

/**
 * The to-do box: every top-level to-do not in the recycle bin, filtered by category and by the day
 * the home screen shows, sorted by date. Each row moves its to-do to today, tomorrow or a picked
 * date.
 */
public class BottomListDialog extends FilterListDialog {

    /**
     * The day the home screen shows, as the caller passed it. These fields are read only when the
     * date filter is turned on.
     */
    private final int year, month, day;

    private DialogBottomListBinding binding;
    /**
     * Created with the dialog object, so it outlives a recreated view; load only swaps its list.
     */
    private final BoxAdapter adapter = new BoxAdapter();

    public BottomListDialog(TodoDao todoDao, int year, int month, int day) {
        super(todoDao);
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container, because the dialog adds the returned root itself.
        binding = DialogBottomListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpList(binding.mRecyclerView, adapter, binding.ivClose, binding.tvTitleCategory, binding.tvTitleSort);
        // The date filter switches between every date and the day the home screen shows.
        binding.tvTitleCreateDate.setOnClickListener(v -> {
            // A null createTime means no date filter. Example: the first tap sets createTime to
            // the shown day's formatted date and the title to its month-day label; a second tap
            // sets createTime back to null.
            if (createTime == null) {
                createTime = DeviceUtil.formatDate(year, month, day);
                binding.tvTitleCreateDate.setText(DeviceUtil.formatMonthDateCN(month, day));
            } else {
                createTime = null;
                binding.tvTitleCreateDate.setText("全部日期");
            }
            load();
        });

        adapter.addOnItemChildClickListener(R.id.tvToday, (a, v, position) -> move(a.getItem(position), DeviceUtil.getToday()));
        adapter.addOnItemChildClickListener(R.id.tvTomorrow, (a, v, position) -> move(a.getItem(position), DeviceUtil.getTomorrow()));
        adapter.addOnItemChildClickListener(R.id.ivCalendar, (a, v, position) -> {
            // The row is read before the calendar opens, so the picked date is applied to that
            // to-do even if the list reloads in between.
            TodoEntity item = a.getItem(position);
            DeviceUtil.showCalendarDialog(requireContext(), (y, m, d) -> move(item, DeviceUtil.formatDate(y, m, d)));
        });
        // First fill of the list, using the inherited filter values as they start out.
        load();
    }

    @Override
    void load() {
        // Submits a fresh list on each call instead of changing single rows.
        adapter.submitList(DeviceUtil.queryList(todoDao, categoryName, createTime, isAsc));
    }

    /** Moves the to-do to the date; the home list reloads through the bus. */
    private void move(TodoEntity item, String date) {
        item.createTime = date;
        // updateTodo returns the number of rows changed, so 0 means no stored row matched and
        // nothing moved.
        if (todoDao.updateTodo(item) > 0) {
            Toast.makeText(requireContext(), "移动成功", Toast.LENGTH_SHORT).show();
            RxBus.getDefault().post(Constants.RX_BUS_CODE_ADD_TODO_SUCCESS, true);
        } else {
            Toast.makeText(requireContext(), "移动失败", Toast.LENGTH_SHORT).show();
        }
        // Reloads in both cases, because with the date filter on, a moved row must drop out of the
        // list.
        load();
    }

    /**
     * Static, so it holds no reference to the dialog; the dialog registers the row-button clicks
     * on it.
     */
    static class BoxAdapter extends BaseQuickAdapter<TodoEntity, QuickViewHolder> {
        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_bottom_list_dialog, parent);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, TodoEntity item) {
            // A null item leaves the holder showing its previous texts.
            if (item == null) {
                return;
            }
            holder.setText(R.id.tvName, item.title);
            holder.setText(R.id.tvCagegory, item.categoryName);
            // The category colour becomes a circle drawn as the indicator's background.
            holder.getView(R.id.ivCategoryColor).setBackground(DeviceUtil.getCircleDrawable(item.categoryColor));
        }
    }
}
