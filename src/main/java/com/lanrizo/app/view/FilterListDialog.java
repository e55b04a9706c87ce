/*
 * Holds the filter state that a bottom list dialog shares with its subclass and wires the dialog's
 * header views. setUpList attaches the adapter, the close button and the category and sort
 * headers, and each header tap opens a popup built by newPop. A pick in a popup reaches
 * setUpList's handler through OnPick, which stores the value in categoryName or isAsc, updates the
 * header text and calls the subclass's load, so load must read these fields each time it runs.
 * createTime is never changed in this class; subclasses set it. onStart sizes and places the
 * dialog window.
 */
package com.lanrizo.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.databinding.PopupFilterAsceBinding;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.db.TodoDao;

/**
 * What the to-do box (BottomListDialog) and search (SearchDialog) share: a list along the bottom
 * of the screen whose category and sort headers pick a filter from a popup; a pick shows in its
 * header and reloads the list.
 */
abstract class FilterListDialog extends DialogFragment {

    /**
     * Set once in the constructor; the subclasses' load queries run against it.
     */
    final TodoDao todoDao;
    /**
     * null lets every category through; otherwise it holds a category name picked in
     * showCategoryPop.
     */
    String categoryName = null;
    /**
     * Date filter for load; null lets every date through.
     */
    String createTime = null;
    /**
     * Sort order for load; true is ascending, which is also the starting state.
     */
    boolean isAsc = true;

    FilterListDialog(TodoDao todoDao) {
        this.todoDao = todoDao;
    }

    /** Lists the to-dos that the filters let through. */
    abstract void load();

    /**
     * Call once the views exist (SearchDialog calls it from onViewCreated). Each pick first
     * updates the field, then the header label, then calls load, so load always sees the new
     * filter. A null category pick shows the all-categories label.
     */
    void setUpList(RecyclerView list, RecyclerView.Adapter<?> adapter, View close, TextView category, TextView sort) {
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        close.setOnClickListener(v -> dismiss());
        category.setOnClickListener(v -> showCategoryPop(v, name -> {
            categoryName = name;
            category.setText(name == null ? "全部清单" : name);
            load();
        }));
        sort.setOnClickListener(v -> showSortPop(v, asc -> {
            isAsc = asc;
            sort.setText(asc ? "升序" : "降序");
            load();
        }));
    }

    /** Lays the dialog window along the bottom of the screen, 80% of its height. */
    @Override
    public void onStart() {
        super.onStart();
        // getDialog or its window can be null; then the window is left as it is.
        Window win = getDialog() == null ? null : getDialog().getWindow();
        if (win == null) {
            return;
        }
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 80% of the screen's pixel height: on a 2400-pixel-tall display, (int) (2400 * 0.8) =
        // 1920. The width spans the screen and the gravity pins the window to the bottom.
        lp.height = (int) (win.getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Links a popup entry back to setUpList's handler; every entry calls it before dismissing its
     * popup.
     */
    private interface OnPick<T> {
        void onPick(T value);
    }

    /** popup_filter_category: "全部清单" (null) or one of the stored categories, by name. */
    private void showCategoryPop(View anchor, OnPick<String> onPick) {
        Context context = requireContext();
        PopupWindow popupWindow = newPop(context);
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_filter_category, null);
        popupWindow.setContentView(popupView);
        popupView.findViewById(R.id.tv1).setOnClickListener(v -> {
            onPick.onPick(null);
            popupWindow.dismiss();
        });
        LinearLayout llContainer = popupView.findViewById(R.id.llContainer);
        // The categories are read again each time the popup opens, so the list reflects the
        // current data. One TextView per category goes under the all-categories entry (tv1), which
        // picks null.
        for (CategoryEntity category : MyApplication.getDatabase().categoryDao().getAllCategories()) {
            TextView textView = new TextView(context);
            textView.setText(category.name);
            textView.setTextSize(15);
            textView.setTextColor(Color.BLACK);
            // These paddings are raw pixels, not dp.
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
    private void showSortPop(View anchor, OnPick<Boolean> onPick) {
        Context context = requireContext();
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
        // 150 dp converted to pixels: at density 2.0 the popup is 300 pixels wide.
        popupWindow.setWidth((int) (150 * context.getResources().getDisplayMetrics().density));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let a tap outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return popupWindow;
    }
}
