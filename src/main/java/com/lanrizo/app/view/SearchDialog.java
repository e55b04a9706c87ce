/*
 * Builds the search dialog on FilterListDialog. onCreateView inflates the binding, and
 * onViewCreated hands the list and headers to setUpList, seeds the search box with keyword and
 * adds the text and date listeners. Each listener updates one filter field and calls load. load
 * passes keyword, categoryName, createTime and isAsc to DeviceUtil.queryList and submits the
 * result to SearchAdapter.
 */
package com.lanrizo.app.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lanrizo.app.R;
import com.lanrizo.app.databinding.DialogBottomSearchBinding;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.EditTextUtils;

/**
 * Search: the top-level to-dos, done or not, whose title, description or sub-to-do name holds
 * the typed word (every one while the box is empty), filtered by category and a picked date,
 * sorted by date.
 */
public class SearchDialog extends FilterListDialog {

    private DialogBottomSearchBinding binding;
    private final SearchAdapter adapter = new SearchAdapter();
    /**
     * The starting keyword is an empty string, not null; the text listener later replaces it with
     * the trimmed text.
     */
    private String keyword = "";

    public SearchDialog(TodoDao todoDao) {
        super(todoDao);
    }

    /** Opens with keyword already typed in the search box. */
    public SearchDialog(TodoDao todoDao, String keyword) {
        super(todoDao);
        // Only stored here; onViewCreated puts it into the search box, and the first load uses it.
        this.keyword = keyword;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpList(binding.mRecyclerView, adapter, binding.ivClose, binding.tvTitleCategory, binding.tvTitleSort);
        // setText runs before the text listener is added, so it does not start a load by itself;
        // the load() at the end of this method runs the first query.
        binding.etSearch.setText(keyword);
        EditTextUtils.addTextChangedListener(binding.etSearch, text -> {
            // Spaces around the typed text are dropped before the query, so "  milk " searches for
            // "milk".
            keyword = text.trim();
            load();
        });
        // A tap picks a date in the calendar dialog; with a date set, a tap clears it.
        binding.tvTitleCreateDate.setOnClickListener(v -> {
            if (createTime != null) {
                createTime = null;
                binding.tvTitleCreateDate.setText("全部日期");
                load();
                return;
            }
            // y, m and d come from the calendar dialog: formatDate gives the value the query
            // filters on, and formatMonthDateCN gives the header label.
            DeviceUtil.showCalendarDialog(requireContext(), (y, m, d) -> {
                createTime = DeviceUtil.formatDate(y, m, d);
                binding.tvTitleCreateDate.setText(DeviceUtil.formatMonthDateCN(m, d));
                load();
            });
        });
        // First query, using whatever values the filter fields hold at this point.
        load();
    }

    @Override
    void load() {
        // Each call runs a fresh query with the current keyword, category, date and order, and
        // replaces the whole list.
        adapter.submitList(DeviceUtil.queryList(todoDao, keyword, categoryName, createTime, -1, isAsc));
    }

    static class SearchAdapter extends BaseQuickAdapter<TodoEntity, QuickViewHolder> {
        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_dialog_search, parent);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, TodoEntity item) {
            // A null item leaves the row's views as they were.
            if (item == null) {
                return;
            }
            holder.getView(R.id.ivNum).setBackground(DeviceUtil.getCircleDrawable(item.categoryColor));
            // Row numbers are 1-based positions in the current result, so the first row shows 1
            // and the numbers change after each reload.
            holder.setText(R.id.tvNum, String.valueOf(position + 1));
            holder.setText(R.id.tvName, item.title);
            // A to-do with an empty createTime shows the no-date label instead of a formatted
            // date.
            holder.setText(R.id.tvTime, TextUtils.isEmpty(item.createTime) ? "没有日期" : DeviceUtil.formatDateCN(item.createTime));
        }
    }
}
