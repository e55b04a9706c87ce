/*
 * Shows the to-do list for the day picked in a calendar, loads it from the app database, and lets
 * the user edit, complete, copy or recycle to-dos. onViewCreated builds the row adapter,
 * subscribes to bus events and wires the header buttons. Each change, whether made here, by a bus
 * event or from a dialog, ends in updateCurrentDataTodo, which resets select mode, recounts the
 * badge, queries the selected day and submits the rows. A row tap opens showDetail, whose dialog
 * edits the entity in memory and stores it on Save together with the list held by subTodoAdapter,
 * which its sub-to-do dialogs also change. State shared across these paths lives in fields: the
 * picked date, isSelectMode, isShowFinish, categoryColor and subTodoAdapter.
 */
package com.lanrizo.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.meldelor.admodule.activity.DataManager;
import com.meldelor.admodule.apiprocessor.listener.IOutDataCallback;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.adpater.HomeSubAdapter;
import com.lanrizo.app.adpater.SubTodoAdapter;
import com.lanrizo.app.base.BaseAdFragment;
import com.lanrizo.app.databinding.FragmentHomeBinding;
import com.lanrizo.app.db.CategoryDao;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.CallbackDate;
import com.lanrizo.app.utils.CategoryUtils;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.RxBus;
import com.lanrizo.app.view.BottomListDialog;
import com.lanrizo.app.view.SearchDialog;
import com.lanrizo.app.view.calendarview.Calendar;
import com.lanrizo.app.view.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;

public class HomeFragment extends BaseAdFragment {

    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * is inflated.
     */
    private FragmentHomeBinding binding;

    /**
     * Created once in onViewCreated and kept for the life of the view; every reload submits a
     * fresh list to this same instance.
     */
    HomeTodoAdapter adapter;
    /**
     * Start at the calendar's current date and follow the calendar's select listener;
     * BottomListDialog receives these values, while updateCurrentDataTodo reads the calendar again
     * into locals of the same names.
     */
    int day, month, year;
    Context context;
    CategoryDao categoryDao;
    public TodoDao todoDao;
    /**
     * Set true only by the select entry of the default popup and set false by every reload; the
     * more button uses it to choose which popup to show.
     */
    boolean isSelectMode = false;
    int barListCount = 0;
    /**
     * One-element array so the anonymous listeners and lambdas can write it; it holds the color
     * that Save stores, starts gray, takes the entity's color when the detail opens, and changes
     * when a category is picked or created.
     */
    private int[] categoryColor = new int[]{Color.parseColor("#d8d8d8")};
    /**
     * Toggled from the default popup; while true, each reload includes finished to-dos for the
     * day.
     */
    private boolean isShowFinish = false;
    /** The bus subscriptions of this view, disposed when the view is destroyed. */
    private final CompositeDisposable busSubscriptions = new CompositeDisposable();

    /**
     * Replaced each time showDetail runs; the add, edit and delete sub-to-do dialogs change this
     * field's list, so they always act on the detail dialog opened last.
     */
    private SubTodoAdapter subTodoAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.calendarLayout.shrink();

        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivBarMore.getLayoutParams();
        // The status bar height adds to the margin from the layout; for example 16px from the
        // layout plus a 63px bar gives 79px. Each inflate yields fresh params, so the height is
        // added once per view.
        params.topMargin += statusBarHeight;
        binding.ivBarMore.setLayoutParams(params);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getContext();
        todoDao = MyApplication.getDatabase().todoDao();
        categoryDao = MyApplication.getDatabase().categoryDao();
        // Until the user picks a date, year, month and day hold the calendar's current date, which
        // is what the list icon's dialog receives.
        year = binding.calendarView.getCurYear();
        month = binding.calendarView.getCurMonth();
        day = binding.calendarView.getCurDay();

        // Outside select mode a row tap first goes through DataManager.processName with
        // "function_btn"; the detail dialog opens only from that callback's onEnd.
        adapter = new HomeTodoAdapter(todoDao, new OnTodoDetailClickListener() {
            @Override
            public void onTodoDetailClick(TodoEntity todoEntity) {
                DataManager.processName(getActivity(), "function_btn", new IOutDataCallback() {
                    @Override
                    public void onEnd() {
                        showDetail(todoEntity);
                    }
                });
            }
        });

        // This code scrolls the calendar back to today and reloads. The calendar's select
        // listener, if it fires, reloads again.
        busSubscriptions.add(RxBus.getDefault().toObservable(Constants.RX_BUS_CODE_CHANGE_HOME_FRAGMENT, Boolean.class).subscribe(aBoolean -> {
            // A false value on any of these bus codes is ignored.
            if (aBoolean) {
                binding.calendarView.scrollToCurrent();
                updateCurrentDataTodo(0);
            }
        }));
        // This code reuses the list icon's click handler, including its DataManager step, rather
        // than opening the dialog directly.
        busSubscriptions.add(RxBus.getDefault().toObservable(Constants.RX_BUS_CODE_SHOW_BAR_LIST, Boolean.class).subscribe(aBoolean -> {
            if (aBoolean) {
                binding.ivBarList.performClick();
            }
        }));
        // A to-do added through another screen shows up here on the next reload, which also
        // updates the badge count.
        busSubscriptions.add(RxBus.getDefault().toObservable(Constants.RX_BUS_CODE_ADD_TODO_SUCCESS, Boolean.class).subscribe(aBoolean -> {
            if (aBoolean) {
                updateCurrentDataTodo(0);
            }
        }));
        // This code carries the adapter's selection size and is posted on every row tap in
        // select mode.
        busSubscriptions.add(RxBus.getDefault().toObservable(Constants.RX_BUS_CODE_SELECT_MODE_COUNT, Integer.class).subscribe(this::showSelectedCount));

        // Wires the calendar and does the first load; it runs after the adapter and DAOs are set
        // because the load needs both.
        setData();

        binding.ivBarList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the row tap, the bottom list dialog is shown only once processName calls
                // onEnd; it receives the last date the calendar reported.
                DataManager.processName(getActivity(), "function_btn", new IOutDataCallback() {
                    @Override
                    public void onEnd() {
                        BottomListDialog dialog = new BottomListDialog(todoDao, year, month, day);
                        dialog.show(getFragmentManager(), "bottom_list_dialog");
                    }
                });

            }
        });

        // The header icons are set again before each popup, because a popup may be opened while a
        // dialog or reload has left them in another state.
        binding.ivBarMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSelectMode) {
                    // In select mode the list icon and its badge give way to the delete icon, and
                    // the popup offers the batch actions.
                    binding.ivBarList.setVisibility(View.INVISIBLE);
                    binding.tvBarListCount.setVisibility(View.INVISIBLE);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    showSelectModePop();
                } else {
                    binding.ivBarList.setVisibility(View.VISIBLE);
                    // The badge hides at zero and otherwise shows the count; with 3 pending it
                    // reads "3".
                    if (barListCount == 0) {
                        binding.tvBarListCount.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tvBarListCount.setText(String.valueOf(barListCount));
                        binding.tvBarListCount.setVisibility(View.VISIBLE);
                    }
                    binding.ivDelete.setVisibility(View.INVISIBLE);
                    showDefaultPop();
                }
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected a toast is shown and no dialog opens; otherwise the user
                // must confirm the batch delete.
                if (adapter.getSelectedIds().isEmpty()) {
                    Toast.makeText(context, "请选择要删除的任务", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                showDeleteDialog();
            }
        });
        binding.tvSelectTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the selection tip works as a cancel: the reload exits select mode and
                // clears the selected ids.
                updateCurrentDataTodo(0);
            }
        });

        binding.ivShowDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button only posts the open-drawer event on the bus; the fragment does not
                // open any drawer itself.
                RxBus.getDefault().post(Constants.RX_BUS_CODE_OPEN_DRAWER, true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the current subscriptions and leaves the container usable, so the next
        // view created for this fragment can add its own; dispose() would make later adds be
        // disposed at once.
        busSubscriptions.clear();
    }

    private void showSelectedCount(int size) {
        // Writes the count into the header tip, so a size of 2 shows "x  已选择数量:2"; it is fed by
        // the bus and by the select entry of the default popup.
        binding.tvSelectTip.setText(String.format(Locale.getDefault(), "x  已选择数量:%d", size));
    }

    private void showDeleteDialog() {
        // Asks for confirmation of a batch delete. Confirming does not remove rows; it sets
        // recycle on each selected to-do and stores them with one updateTodos call.
        Dialog dialogDetail = new Dialog(context);
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.dialog_delete, null);
        dialogDetail.setContentView(inflate);
        dialogDetail.setCancelable(true);
        dialogDetail.setCanceledOnTouchOutside(true);
        Window win = dialogDetail.getWindow();
        WindowManager.LayoutParams lp;
        if (win != null) {
            lp = win.getAttributes();
            // The dialog takes 80 percent of the screen width, so a 1080px wide screen gives
            // 864px; the window background is set transparent so only the inflated content is
            // drawn.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            win.setAttributes(lp);
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialogDetail.setCanceledOnTouchOutside(true);
        dialogDetail.setCancelable(true);

        dialogDetail.show();

        // Taken when the dialog opens: the list of the shown rows and the adapter's own id set, so
        // only to-dos that are both listed and selected are changed.
        List<TodoEntity> items = adapter.getItems();
        Set<Integer> selectedIds = adapter.getSelectedIds();

        TextView tvContent = inflate.findViewById(R.id.tvContent);
        tvContent.setText(String.format(Locale.getDefault(), "确定要批量删除%d个事件么?", selectedIds.size()));

        inflate.findViewById(R.id.tvcancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDetail.dismiss();
            }
        });
        inflate.findViewById(R.id.tvok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<TodoEntity> needDeleteTodos = new ArrayList<>();
                // The loop finishes before updateCurrentDataTodo runs; that reload clears the
                // selected set through exitSelectMode and shows the day without the recycled rows.
                for (TodoEntity item : items) {
                    if (selectedIds.contains(item.id)) {
                        item.recycle = true;
                        needDeleteTodos.add(item);
                    }
                }
                todoDao.updateTodos(needDeleteTodos);
                updateCurrentDataTodo(0);
                dialogDetail.dismiss();
            }
        });

    }

    private void setData() {
        // Collapses the calendar, lets the down arrow toggle it, reloads when a date is selected,
        // and ends with the first load.
        binding.calendarLayout.shrink();
        binding.ivDown.setOnClickListener(v -> {
            if (binding.calendarLayout.isExpand()) {
                binding.calendarLayout.shrink();
            } else {
                binding.calendarLayout.expand();
            }
        });
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The picked date is copied into the fields for the list icon's dialog; the reload
                // below reads the selected calendar itself.
                year = calendar.getYear();
                month = calendar.getMonth();
                day = calendar.getDay();

                updateCurrentDataTodo(0);
            }
        });
        updateCurrentDataTodo(0);
    }

    private void updateCurrentDataTodo(int isShowFinishTodo) {
        // The only refresh path. An argument of 1 forces finished to-dos into the list; 0 leaves
        // it to isShowFinish. Each call also leaves select mode and clears the selection.
        barListCount = todoDao.getTodosByStatus(0, 0).size();

        // Leaving select mode here means any data change shown through a reload also ends the
        // selection, and the header returns to its normal icons.
        isSelectMode = false;
        adapter.exitSelectMode();
        binding.ivShowDrawer.setVisibility(View.VISIBLE);

        if (barListCount == 0) {
            binding.tvBarListCount.setVisibility(View.INVISIBLE);
        } else {
            binding.tvBarListCount.setText(String.valueOf(barListCount));
            binding.tvBarListCount.setVisibility(View.VISIBLE);
        }
        binding.ivBarList.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the delete icon and the tip take no space until select
        // mode shows them again.
        binding.ivDelete.setVisibility(View.GONE);
        binding.tvSelectTip.setVisibility(View.GONE);

        Calendar selectedCalendar = binding.calendarView.getSelectedCalendar();
        // These locals shadow the year, month and day fields; the list always follows the
        // calendar's current selection.
        int year = selectedCalendar.getYear();
        int month = selectedCalendar.getMonth();
        int day = selectedCalendar.getDay();
        // The month is zero-padded to two digits, so month 3 shows as "03" after the year and 年.
        binding.tvYearMonth.setText(String.format(Locale.CHINA, "%d年%02d月", year, month));
        List<TodoEntity> todoAllList;
        // Both queries take the date string from DeviceUtil.formatDate; getTodoAll is used when
        // finished to-dos are wanted and getTodoUnFinish otherwise.
        if (isShowFinishTodo == 1 || isShowFinish) {
            todoAllList = todoDao.getTodoAll(DeviceUtil.formatDate(year, month, day), 0);
        } else {
            todoAllList = todoDao.getTodoUnFinish(DeviceUtil.formatDate(year, month, day), 0, 0);
        }
        // An empty day empties the adapter too, so select mode finds nothing to select.
        if (todoAllList.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rvHomeList.setVisibility(View.GONE);
            adapter.submitList(todoAllList);
            return;
        }
        binding.llEmpty.setVisibility(View.GONE);
        binding.rvHomeList.setVisibility(View.VISIBLE);
        // The layout manager and adapter are set again on every non-empty load;
        // notifyDataSetChanged after submitList rebinds every row, so row numbers and sub-to-do
        // counts are recomputed.
        binding.rvHomeList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvHomeList.setAdapter(adapter);
        adapter.submitList(todoAllList);
        adapter.notifyDataSetChanged();
    }


    private void showDetail(TodoEntity todoEntity) {
        // Edits the tapped to-do in a dialog of 95 percent width and 80 percent height. The date
        // chips and difficulty write into the entity at once, while title, description, category
        // and color are copied in only on Save. Sub-to-dos are loaded fresh into a new
        // subTodoAdapter, which the add and edit dialogs change, and Save stores the entity with
        // that list.
        Dialog dialogDetail = new Dialog(context);
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.dialog_home_todo_detail, null);
        dialogDetail.setContentView(inflate);
        dialogDetail.setCancelable(true);
        dialogDetail.setCanceledOnTouchOutside(true);
        Window win = dialogDetail.getWindow();
        WindowManager.LayoutParams lp;
        if (win != null) {
            lp = win.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
            // On a 1080 by 2400 pixel screen this gives a 1026 by 1920 pixel dialog.
            lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.8);
            win.setAttributes(lp);
            win.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        dialogDetail.setCanceledOnTouchOutside(true);
        dialogDetail.setCancelable(true);
        // Closed without Save (取消, back or a tap outside), the day list reloads from the
        // database, so the unsaved edits are dropped.
        dialogDetail.setOnCancelListener(d -> updateCurrentDataTodo(0));
        // Seeding the shared color with the entity's own means Save keeps the current color when
        // no category is picked.
        categoryColor[0] = todoEntity.categoryColor;

        dialogDetail.show();

        EditText etTitle = inflate.findViewById(R.id.etTitle);
        EditText etDesc = inflate.findViewById(R.id.etDesc);

        etTitle.setText(todoEntity.title);
        etDesc.setText(todoEntity.description);

        TextView tvToday = inflate.findViewById(R.id.tvToday);
        TextView tvTomorrow = inflate.findViewById(R.id.tvTomorrow);
        TextView tvNoDate = inflate.findViewById(R.id.tvNoDate);

        View ivSelCalendar = inflate.findViewById(R.id.ivSelCalendar);
        // Exactly one date choice starts highlighted: an empty createTime marks no date, a match
        // with DeviceUtil's today or tomorrow string marks that chip, and any other value marks
        // the calendar icon, which gets only the background.
        if (TextUtils.equals(todoEntity.createTime, "")) {
            tvNoDate.setTextColor(Color.parseColor("#ffffff"));
            tvNoDate.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
        } else if (TextUtils.equals(todoEntity.createTime, DeviceUtil.getToday())) {
            tvToday.setTextColor(Color.parseColor("#ffffff"));
            tvToday.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
        } else if (TextUtils.equals(todoEntity.createTime, DeviceUtil.getTomorrow())) {
            tvTomorrow.setTextColor(Color.parseColor("#ffffff"));
            tvTomorrow.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
        } else {
            ivSelCalendar.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
        }

        RecyclerView rvTodo = inflate.findViewById(R.id.rvTodo);
        TextView tvAddTodoNum = inflate.findViewById(R.id.tvAddTodoNum);
        ImageView ivAddSubTodo = inflate.findViewById(R.id.ivAddSubTodo);

        // The date chips only edit the in-memory entity. Nothing is stored until Save.
        tvToday.setOnClickListener(v -> {
            setDefaultColor(tvToday, tvTomorrow, tvNoDate, ivSelCalendar);
            tvToday.setTextColor(Color.parseColor("#ffffff"));
            tvToday.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
            todoEntity.createTime = DeviceUtil.getToday();
        });
        tvTomorrow.setOnClickListener(v -> {
            setDefaultColor(tvToday, tvTomorrow, tvNoDate, ivSelCalendar);
            tvTomorrow.setTextColor(Color.parseColor("#ffffff"));
            tvTomorrow.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
            todoEntity.createTime = DeviceUtil.getTomorrow();
        });
        tvNoDate.setOnClickListener(v -> {
            setDefaultColor(tvToday, tvTomorrow, tvNoDate, ivSelCalendar);
            tvNoDate.setTextColor(Color.parseColor("#ffffff"));
            tvNoDate.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
            todoEntity.createTime = "";
        });
        ivSelCalendar.setOnClickListener(v -> {
            // The calendar icon is highlighted at once, but createTime changes only when the
            // calendar dialog reports a date.
            setDefaultColor(tvToday, tvTomorrow, tvNoDate, ivSelCalendar);
            ivSelCalendar.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
            DeviceUtil.showCalendarDialog(context, new CallbackDate() {
                @Override
                public void onDateSelected(int year, int month, int dayOfMonth) {
                    todoEntity.createTime = DeviceUtil.formatDate(year, month, dayOfMonth);
                }
            });
        });
        TextView tvCategory = inflate.findViewById(R.id.tvCategoryName);
        tvCategory.setText(todoEntity.categoryName);
        ImageView ivCategoryColor = inflate.findViewById(R.id.ivCategoryColor);
        ivCategoryColor.setBackground(DeviceUtil.getCircleDrawable(todoEntity.categoryColor));
        ImageView ivCategoryDown = inflate.findViewById(R.id.ivCategoryDown);
        ivCategoryDown.setOnClickListener(s -> {
            // The popup is built anew on each tap, with one row per category from
            // getAllCategories; a row tap sets the shared color and the label, and Save later
            // reads the name from that label.
            List<CategoryEntity> allCategories = categoryDao.getAllCategories();
            PopupWindow popupWindow = new PopupWindow(context);
            View popupView = LayoutInflater.from(context).inflate(R.layout.popup_category_menu, null);

            popupWindow.setContentView(popupView);

            // 150dp converted to pixels for the current density; at a density of 3 this is 450px.
            int widthInPixels = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    150,
                    context.getResources().getDisplayMetrics()
            );
            popupWindow.setWidth(widthInPixels);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LinearLayout llContainer = popupView.findViewById(R.id.llContainer);
            TextView tvAddCategory = popupView.findViewById(R.id.tv2);
            for (CategoryEntity category : allCategories) {
                TextView textView = new TextView(context);
                textView.setText(category.name);
                textView.setTextSize(14);
                textView.setTextColor(Color.BLACK);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // setPadding takes pixels, so these rows get 16px padding whatever the density.
                textView.setPadding(16, 16, 16, 16);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        categoryColor[0] = category.color;
                        TextView tv = (TextView) view;
                        tvCategory.setText(tv.getText().toString());
                        ivCategoryColor.setBackground(DeviceUtil.getCircleDrawable(category.color));
                        popupWindow.dismiss();
                    }
                });

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, 8, 0, 8);
                textView.setLayoutParams(params);

                llContainer.addView(textView);
            }
            // In this popup layout tv2 opens the new-category dialog, which fills in the same
            // label and color icon.
            tvAddCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showNewCategory(ivCategoryColor, tvCategory);
                    popupWindow.dismiss();
                }
            });

            popupWindow.showAsDropDown(s);
        });

        ivAddSubTodo.setOnClickListener(v -> {
            // With 20 or more sub-to-dos listed, the tap is ignored; otherwise a dialog asks for
            // the new sub-to-do's name.
            if (subTodoAdapter.getItems().size() >= 20) {
                return;
            }
            showNewSubTodoDialog(tvAddTodoNum);
        });

        TextView tvHardType = inflate.findViewById(R.id.tvHardType);
        // Priority 1 and 2 have their own labels and any other value shows the third; the label
        // color is set only when a difficulty is picked from the popup.
        tvHardType.setText(todoEntity.priority == 1 ? "一般难度" : todoEntity.priority == 2 ? "中等难度" : "较高难度");
        ImageView ivHardType = inflate.findViewById(R.id.ivHardType);
        // Each choice writes priority into the entity at once and sets its own label color; the
        // value is stored only with Save.
        ivHardType.setOnClickListener(s -> {
            PopupWindow popupWindow = new PopupWindow(context);
            View popupView = LayoutInflater.from(context).inflate(R.layout.popup_hardtype_menu, null);

            popupWindow.setContentView(popupView);

            int widthInPixels = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    150,
                    context.getResources().getDisplayMetrics()
            );
            popupWindow.setWidth(widthInPixels);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            popupView.findViewById(R.id.tv1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    todoEntity.priority = 1;
                    tvHardType.setText("一般难度");
                    tvHardType.setTextColor(Color.parseColor("#029E50"));
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    todoEntity.priority = 2;
                    tvHardType.setText("中等难度");
                    tvHardType.setTextColor(Color.parseColor("#FFAC2F"));
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    todoEntity.priority = 3;
                    tvHardType.setText("较高难度");
                    tvHardType.setTextColor(Color.parseColor("#DE2725"));
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAsDropDown(s);
        });

        // Sub-to-dos are read by the parent's id and all start checked; the add button is disabled
        // only when exactly 20 are listed.
        List<TodoEntity> subTodos = todoDao.getSubTodos(todoEntity.id);
        subTodos.forEach(t -> t.isCheckSubTodo = true);
        if (subTodos.size() == 20) {
            ivAddSubTodo.setEnabled(false);
        } else {
            ivAddSubTodo.setEnabled(true);
        }
        // A new adapter per detail dialog, assigned to the field so the sub-to-do dialogs reach
        // this dialog's list.
        subTodoAdapter = new SubTodoAdapter();
        subTodoAdapter.submitList(subTodos);
        rvTodo.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvTodo.setAdapter(subTodoAdapter);
        // Shows the number listed against the limit, so 3 sub-to-dos read "3/20".
        tvAddTodoNum.setText(subTodoAdapter.getItems().size() + "/" + 20);
        subTodoAdapter.addOnItemChildClickListener(R.id.ivCheckSubTodo, (adapter, view, position) -> {
            TodoEntity item = adapter.getItem(position);
            // Only the in-memory flag flips; it goes with the items to saveTodoWithCheckedSubTodos
            // when Save is tapped.
            item.isCheckSubTodo = !item.isCheckSubTodo;
            subTodoAdapter.notifyDataSetChanged();
        });

        // The enable check runs as the edit dialog opens, before any delete; a delete there
        // enables the add button again itself.
        subTodoAdapter.addOnItemChildClickListener(R.id.tvSubTodoName, (adapter, view, position) -> {
            TodoEntity item = subTodoAdapter.getItem(position);
            showEditSubTodoDialog(item, tvAddTodoNum, ivAddSubTodo);
            subTodoAdapter.notifyDataSetChanged();
            if (subTodos.size() == 20) {
                ivAddSubTodo.setEnabled(false);
            } else {
                ivAddSubTodo.setEnabled(true);
            }
        });

        inflate.findViewById(R.id.tvSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = etTitle.getText().toString().trim();
                // A title that is empty after trimming keeps the dialog open with a toast and
                // changes nothing in the entity.
                if (title.isEmpty()) {
                    Toast.makeText(context, "请输入任务名称", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                todoEntity.title = etTitle.getText().toString().trim();
                todoEntity.description = etDesc.getText().toString().trim();
                todoEntity.categoryName = tvCategory.getText().toString().trim();
                // A String tag on the color icon, if present, is parsed as a color and overrides
                // the shared color picked so far.
                Object tag = ivCategoryColor.getTag();
                if (tag instanceof String) {
                    categoryColor[0] = Color.parseColor((String) tag);
                }
                todoEntity.categoryColor = categoryColor[0];
                // On success the list reloads and the dialog closes; on failure the dialog stays
                // open with the edits still in the fields and the entity.
                if (todoDao.saveTodoWithCheckedSubTodos(todoEntity, subTodoAdapter.getItems())) {
                    updateCurrentDataTodo(0);
                    dialogDetail.dismiss();
                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(context, "保存失败，稍后再试", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        inflate.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() rather than dismiss(), so the cancel listener runs and the reload drops
                // the unsaved changes.
                dialogDetail.cancel();
            }
        });
    }

    private void showNewCategory(ImageView ivCategoryColor, TextView tvCategory) {
        // Creates a category from a typed name and one of eight color swatches. Confirming stores
        // it through CategoryUtils.insertOrUpdateCategory and shows the name and swatch in the
        // detail dialog's category label and icon.
        Dialog dialogDetail = new Dialog(context);
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.dialog_new_category, null);
        dialogDetail.setContentView(inflate);
        dialogDetail.setCancelable(true);
        dialogDetail.setCanceledOnTouchOutside(true);
        Window win = dialogDetail.getWindow();
        WindowManager.LayoutParams lp;
        if (win != null) {
            lp = win.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            win.setAttributes(lp);
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialogDetail.setCanceledOnTouchOutside(true);
        dialogDetail.setCancelable(true);

        dialogDetail.show();

        EditText etCatogryName = inflate.findViewById(R.id.etCategoryName);

        int[] colors_id = new int[]{
                R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8
        };
        // The tapped swatch's color, taken into categoryColor only when the list is confirmed.
        int[] pickedColor = {categoryColor[0]};
        for (int i = 0; i < colors_id.length; i++) {
            ImageView tv = inflate.findViewById(colors_id[i]);
            // Each swatch's tag is its index, so the third swatch carries 2 and picks
            // Constants.colorInt[2]; an index outside that array keeps the earlier pick.
            tv.setTag(i);
            tv.setOnClickListener(v -> {
                Drawable newDrawable = tv.getDrawable();
                if (newDrawable != null) {
                    // mutate() gives a drawable whose state is not shared with other uses of the
                    // same resource, and the bounds are set by hand because setCompoundDrawables
                    // draws with the bounds the drawable already has.
                    newDrawable = newDrawable.mutate();
                    newDrawable.setBounds(0, 0, newDrawable.getIntrinsicWidth(), newDrawable.getIntrinsicHeight());
                    etCatogryName.setCompoundDrawables(newDrawable, null, null, null);
                }
                Object tag = tv.getTag();
                if (tag instanceof Integer) {
                    int key = (int) tag;
                    if (key >= 0 && key < Constants.colorInt.length) {
                        pickedColor[0] = Constants.colorInt[key];
                    }
                }
            });
        }

        inflate.findViewById(R.id.tvcancel).setOnClickListener(v -> dialogDetail.dismiss());
        inflate.findViewById(R.id.tvok).setOnClickListener(v -> {
            String catogryName = etCatogryName.getText().toString().trim();

            // An empty name after trimming keeps the dialog open with a toast.
            if (TextUtils.isEmpty(catogryName)) {
                Toast.makeText(context, "点击输入新的清单名称", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            tvCategory.setText(catogryName);
            // The left compound drawable is the last swatch tapped; with none tapped it is null
            // and the category icon is left as it was.
            Drawable colorDw = etCatogryName.getCompoundDrawables()[0];
            if (colorDw != null) {
                ivCategoryColor.setImageDrawable(colorDw);
            }
            // Until this point a swatch tap changed only pickedColor, so cancelling leaves the
            // shared color as it was; with no tap the current color is kept.
            categoryColor[0] = pickedColor[0];
            CategoryUtils.insertOrUpdateCategory(categoryDao, catogryName, categoryColor[0]);
            dialogDetail.dismiss();
        });
    }

    private void showNewSubTodoDialog(TextView tvAddTodoNum) {
        // Adds a named sub-to-do to the open detail dialog's list. The new entity carries only its
        // name and the checked flag and reaches the database only when the detail dialog is saved.
        // The 20 limit is checked by the caller before this dialog opens.
        Dialog dialogDetail = new Dialog(context);
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.dialog_add_sub_todo, null);
        dialogDetail.setContentView(inflate);
        dialogDetail.setCancelable(true);
        dialogDetail.setCanceledOnTouchOutside(true);
        Window win = dialogDetail.getWindow();
        WindowManager.LayoutParams lp;
        if (win != null) {
            lp = win.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            win.setAttributes(lp);
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialogDetail.setCanceledOnTouchOutside(true);
        dialogDetail.setCancelable(true);

        dialogDetail.show();

        EditText etSubTodoName = inflate.findViewById(R.id.etSubTodoName);

        inflate.findViewById(R.id.tvok).setOnClickListener(v -> {
            String subTodoName = etSubTodoName.getText().toString().trim();

            // A name that is empty after trimming keeps the dialog open with a toast.
            if (TextUtils.isEmpty(subTodoName)) {
                Toast.makeText(context, "点击输入新的子任务名称", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            TodoEntity todoEntity = new TodoEntity();
            todoEntity.subTodoName = subTodoName;
            todoEntity.isCheckSubTodo = true;
            subTodoAdapter.add(todoEntity);
            subTodoAdapter.notifyDataSetChanged();
            // The keyboard is hidden before the dialog closes; after adding, the counter is
            // updated from the adapter's new size.
            DeviceUtil.hideKeyboard(inflate.getContext(), etSubTodoName);
            tvAddTodoNum.setText(subTodoAdapter.getItems().size() + "/" + 20);
            dialogDetail.dismiss();
        });
        inflate.findViewById(R.id.tvcancel).setOnClickListener(v -> {
            DeviceUtil.hideKeyboard(inflate.getContext(), etSubTodoName);
            dialogDetail.dismiss();
        });
    }

    private void showEditSubTodoDialog(TodoEntity todoEntity, TextView tvAddTodoNum, ImageView ivAddSubTodo) {
        // Renames, deletes or leaves a sub-to-do of the open detail dialog. All changes touch only
        // the in-memory list until the detail dialog is saved.
        Dialog dialogDetail = new Dialog(context);
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.dialog_edit_sub_todo, null);
        dialogDetail.setContentView(inflate);
        dialogDetail.setCancelable(true);
        dialogDetail.setCanceledOnTouchOutside(true);
        Window win = dialogDetail.getWindow();
        WindowManager.LayoutParams lp;
        if (win != null) {
            lp = win.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            win.setAttributes(lp);
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialogDetail.setCanceledOnTouchOutside(true);
        dialogDetail.setCancelable(true);

        dialogDetail.show();

        EditText etSubTodoName = inflate.findViewById(R.id.etSubTodoName);
        etSubTodoName.setText(todoEntity.subTodoName);

        inflate.findViewById(R.id.tvok).setOnClickListener(v -> {
            String subTodoName = etSubTodoName.getText().toString().trim();

            // An empty name is rejected with a toast; otherwise the entity is renamed in place and
            // the list redrawn.
            if (TextUtils.isEmpty(subTodoName)) {
                Toast.makeText(context, "点击输入子任务名称", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            todoEntity.subTodoName = subTodoName;
            subTodoAdapter.notifyDataSetChanged();
            DeviceUtil.hideKeyboard(inflate.getContext(), etSubTodoName);
            dialogDetail.dismiss();
        });
        inflate.findViewById(R.id.tvdelete).setOnClickListener(v -> {
            // Removing from the adapter updates the counter, and one below the limit of 20 can be
            // added again.
            subTodoAdapter.remove(todoEntity);
            ivAddSubTodo.setEnabled(true);
            subTodoAdapter.notifyDataSetChanged();
            DeviceUtil.hideKeyboard(inflate.getContext(), etSubTodoName);
            tvAddTodoNum.setText(subTodoAdapter.getItems().size() + "/" + 20);
            dialogDetail.dismiss();
        });
        inflate.findViewById(R.id.tvcancel).setOnClickListener(v -> {
            dialogDetail.dismiss();
        });
    }

    private void setDefaultColor(TextView tvToday, TextView tvTomorrow, TextView tvNoDate, View ivSelCalendar) {
        // Sets all four date choices back to black text and the plain background; each chip
        // handler calls this first so that only one choice stays highlighted.
        tvToday.setTextColor(Color.parseColor("#000000"));
        tvTomorrow.setTextColor(Color.parseColor("#000000"));
        tvNoDate.setTextColor(Color.parseColor("#000000"));

        tvToday.setBackgroundResource(R.drawable.res_shape_f8f8f8_cor_23);
        tvTomorrow.setBackgroundResource(R.drawable.res_shape_f8f8f8_cor_23);
        tvNoDate.setBackgroundResource(R.drawable.res_shape_f8f8f8_cor_23);
        ivSelCalendar.setBackgroundResource(R.drawable.res_shape_f8f8f8_cor_23);
    }

    private void showDefaultPop() {
        // Shows the normal-mode menu under the more button: search, select mode, trend line and
        // finished to-dos. The popup is rebuilt each time, so both checkmarks are drawn from the
        // current view and field state.
        PopupWindow popupWindow = new PopupWindow(context);
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_bar_more, null);

        popupWindow.setContentView(popupView);
        int widthInPixels = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                180,
                context.getResources().getDisplayMetrics()
        );
        popupWindow.setWidth(widthInPixels);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.showAsDropDown(binding.ivBarMore);

        popupView.findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchDialog dialog = new SearchDialog(todoDao);
                dialog.show(getFragmentManager(), "search_dialog");
                popupWindow.dismiss();
            }
        });

        popupView.findViewById(R.id.tvSelectTodo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select mode is not entered when the day has no rows. The count shown starts at
                // 0, since the last reload cleared the selection.
                if (adapter.getItems().isEmpty()) {
                    return;
                }
                binding.ivShowDrawer.setVisibility(View.GONE);
                isSelectMode = true;
                showSelectedCount(adapter.getSelectedIds().size());
                adapter.enterSelectMode(true);
                binding.tvSelectTip.setVisibility(View.VISIBLE);
                binding.ivDelete.setVisibility(View.VISIBLE);
                binding.ivBarList.setVisibility(View.INVISIBLE);
                binding.tvBarListCount.setVisibility(View.INVISIBLE);
                popupWindow.dismiss();
            }
        });
        // The trend entry only shows or hides lineView; it does not reload the list.
        TextView tvShowTrend = popupView.findViewById(R.id.tvShowTrend);
        if (binding.lineView.getVisibility() == View.VISIBLE) {
            Drawable selected = ContextCompat.getDrawable(getContext(), R.drawable.res_selected);
            tvShowTrend.setCompoundDrawablesWithIntrinsicBounds(null, null, selected, null);
        }
        tvShowTrend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.lineView.getVisibility() == View.VISIBLE) {
                    binding.lineView.setVisibility(View.GONE);
                    tvShowTrend.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    Drawable selected = ContextCompat.getDrawable(getContext(), R.drawable.res_selected);
                    tvShowTrend.setCompoundDrawablesWithIntrinsicBounds(null, null, selected, null);
                    binding.lineView.setVisibility(View.VISIBLE);
                }
                popupWindow.dismiss();
            }
        });

        TextView tvShowFinish = popupView.findViewById(R.id.tvShowFinish);
        if (isShowFinish) {
            Drawable selected = ContextCompat.getDrawable(getContext(), R.drawable.res_selected);
            tvShowFinish.setCompoundDrawablesWithIntrinsicBounds(null, null, selected, null);
        }
        tvShowFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before the reload, so with 0 passed the flag is now false
                // and only unfinished to-dos are queried.
                isShowFinish = !isShowFinish;
                if (isShowFinish) {
                    Drawable selected = ContextCompat.getDrawable(getContext(), R.drawable.res_selected);
                    tvShowFinish.setCompoundDrawablesWithIntrinsicBounds(null, null, selected, null);
                    updateCurrentDataTodo(1);
                } else {
                    tvShowFinish.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    updateCurrentDataTodo(0);
                }
                popupWindow.dismiss();
            }
        });

    }

    private void showSelectModePop() {
        // Shows the batch menu for select mode. The labels carry the selection size at the time
        // the menu opens, and each action ends with a reload that leaves select mode and clears
        // the selection.
        PopupWindow popupWindow = new PopupWindow(context);
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_menu_select_mode, null);

        popupWindow.setContentView(popupView);
        int widthInPixels = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                180,
                context.getResources().getDisplayMetrics()
        );
        popupWindow.setWidth(widthInPixels);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.showAsDropDown(binding.ivBarMore);

        TextView tvachieve = popupView.findViewById(R.id.tvAchieve);
        tvachieve.setText("达成" + adapter.selectedIds.size() + "个事件");

        TextView tvUNachieve = popupView.findViewById(R.id.tvUnAchieve);
        tvUNachieve.setText("取消达成" + adapter.selectedIds.size() + "个事件");

        TextView tvCopy = popupView.findViewById(R.id.tvCopyTod);
        tvCopy.setText("复制" + adapter.selectedIds.size() + "个事件");
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each selected to-do is stored again, with its sub-to-dos, as a new to-do of
                // the same day; the reload shows the copies and leaves select mode.
                for (TodoEntity item : adapter.getItems()) {
                    if (adapter.getSelectedIds().contains(item.id)) {
                        // Sub-to-dos are read while item.id still holds the original id; zeroing
                        // it first would look up the wrong parent.
                        List<TodoEntity> subTodos = todoDao.getSubTodos(item.id);
                        item.id = 0;
                        // The value returned by insertTodo, cast to int, becomes the parentId of
                        // each copied sub-to-do, whose own id is zeroed before its insert.
                        int copyId = (int) todoDao.insertTodo(item);
                        for (TodoEntity sub : subTodos) {
                            sub.id = 0;
                            sub.parentId = copyId;
                            todoDao.insertTodo(sub);
                        }
                    }
                }
                isSelectMode = false;
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT)
                        .show();
                updateCurrentDataTodo(0);
                popupWindow.dismiss();
            }
        });
        tvachieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast is shown before the update, with the size of the selection as it
                // stood.
                Toast.makeText(context, "达成" + adapter.selectedIds.size() + "个事件成功", Toast.LENGTH_SHORT)
                        .show();

                List<TodoEntity> items = adapter.getItems();
                Set<Integer> selectedIds = adapter.getSelectedIds();

                List<TodoEntity> needAchieveTodos = new ArrayList<>();
                for (TodoEntity item : items) {
                    if (selectedIds.contains(item.id)) {
                        // Status 1 marks the to-do done, which the rows draw struck through in
                        // gray.
                        item.status = 1;
                        needAchieveTodos.add(item);
                    }
                }

                todoDao.updateTodos(needAchieveTodos);
                updateCurrentDataTodo(0);
                popupWindow.dismiss();
            }
        });
        tvUNachieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "取消达成" + adapter.selectedIds.size() + "个事件成功", Toast.LENGTH_SHORT)
                        .show();

                List<TodoEntity> items = adapter.getItems();
                Set<Integer> selectedIds = adapter.getSelectedIds();

                List<TodoEntity> unneedAchieveTodos = new ArrayList<>();
                for (TodoEntity item : items) {
                    if (selectedIds.contains(item.id)) {
                        // Status 0 marks the to-do not done again; the reload queries the day with
                        // the same finished rule as before.
                        item.status = 0;
                        unneedAchieveTodos.add(item);
                    }
                }

                todoDao.updateTodos(unneedAchieveTodos);
                updateCurrentDataTodo(0);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Lets the fragment react to a row tap outside select mode without the adapter knowing about
     * dialogs.
     */
    public interface OnTodoDetailClickListener {
        void onTodoDetailClick(TodoEntity todoEntity);
    }

    public static class HomeTodoAdapter extends BaseQuickAdapter<TodoEntity, QuickViewHolder> {
        boolean selectMode;
        /**
         * Public and mutable; the select popup reads its size directly, and the set is cleared
         * only by exitSelectMode.
         */
        public Set<Integer> selectedIds = new HashSet<>();

        public void enterSelectMode(boolean selectMode) {
            // Entering select mode keeps any ids already in the set; only exitSelectMode clears
            // them.
            this.selectMode = selectMode;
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

        public Set<Integer> getSelectedIds() {
            return selectedIds;
        }

        private void toggleSelect(int todoId) {
            // Adds the id when missing and removes it when present, so two taps on one row leave
            // the set as it was.
            if (selectedIds.contains(todoId)) {
                selectedIds.remove(todoId);
            } else {
                selectedIds.add(todoId);
            }
        }

        TodoDao todoDao;
        public OnTodoDetailClickListener onTodoDetailClickListener;

        public HomeTodoAdapter(TodoDao todoDao, OnTodoDetailClickListener onTodoDetailClickListener) {
            this.todoDao = todoDao;
            this.onTodoDetailClickListener = onTodoDetailClickListener;
        }

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
            return new QuickViewHolder(R.layout.item_home_todo, viewGroup);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, TodoEntity item) {
            if (item == null) {
                return;
            }
            ImageView ivNumBg = holder.getView(R.id.ivNumBg);
            TextView tvNum = holder.getView(R.id.tvNum);
            TextView tvName = holder.getView(R.id.tvName);
            TextView tvDesc = holder.getView(R.id.tvDesc);
            ImageView ivExpand = holder.getView(R.id.ivExpand);
            ImageView checkbox = holder.getView(R.id.checkbox);
            // In select mode the checkbox replaces the number and its circle, showing checked or
            // unchecked from the id set.
            if (selectMode) {
                checkbox.setVisibility(View.VISIBLE);
                ivNumBg.setVisibility(View.INVISIBLE);
                tvNum.setVisibility(View.INVISIBLE);
                if (selectedIds.contains(item.id)) {
                    checkbox.setBackground(getContext().getResources().getDrawable(R.drawable.res_checked));
                } else {
                    checkbox.setBackground(getContext().getResources().getDrawable(R.drawable.res_unchecked));
                }
            } else {
                checkbox.setVisibility(View.INVISIBLE);
                ivNumBg.setVisibility(View.VISIBLE);
                tvNum.setVisibility(View.VISIBLE);
            }
            // The click listener captures the position and item of this bind. In select mode it
            // flips the id, redraws only this row, and posts the new selection count on the bus,
            // which updates the header tip.
            holder.itemView.setOnClickListener(v -> {
                if (selectMode) {
                    toggleSelect(item.id);
                    notifyItemChanged(position);
                    RxBus.getDefault().post(Constants.RX_BUS_CODE_SELECT_MODE_COUNT, selectedIds.size());
                } else {
                    if (onTodoDetailClickListener != null) {
                        onTodoDetailClickListener.onTodoDetailClick(item);
                    }
                }
            });
            // Clears strike-through left over from a recycled finished row before the new item's
            // status is applied.
            tvName.getPaint().setFlags(tvName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvName.setText(item.title);
            tvDesc.setText(item.description);
            // Rows are numbered from 1, so the first row shows "1".
            tvNum.setText(String.valueOf(position + 1));
            ivNumBg.setBackground(DeviceUtil.getCircleDrawable(item.categoryColor));
            LinearLayout llSubTodo = holder.getView(R.id.llSubTodo);
            // One database query per bind; the list found here decides whether the expand arrow
            // and the count show.
            List<TodoEntity> subTodos = todoDao.getSubTodos(item.id);
            ivExpand.setOnClickListener(v -> {
                // With no sub-to-dos the arrow tap does nothing, and the arrow is hidden further
                // down anyway.
                if (subTodos.isEmpty()) {
                    return;
                }
                if (llSubTodo.getVisibility() == View.VISIBLE) {
                    llSubTodo.setVisibility(View.GONE);
                } else {
                    llSubTodo.setVisibility(View.VISIBLE);
                }
            });
            if (item.status == 1) {
                // setFlags replaces all paint flags with strike-through alone, which drops
                // anti-aliasing, so it is turned on again on the next line.
                tvName.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvName.getPaint().setAntiAlias(true);
                tvName.setTextColor(Color.parseColor("#9c9c9c"));
            } else {
                tvName.setTextColor(Color.parseColor("#000000"));
            }

            // Every row starts collapsed; a row without sub-to-dos has nothing to expand.
            llSubTodo.setVisibility(View.GONE);
            if (subTodos.isEmpty()) {
                ivExpand.setVisibility(View.GONE);
                // Returning here skips the count and nested list, which only rows with sub-to-dos
                // need.
                return;
            } else {
                ivExpand.setVisibility(View.VISIBLE);
            }
            TextView tvSubCount = holder.getView(R.id.tvSubCount);
            // Counts sub-to-dos with status 1, so 2 finished of 5 shows "2/5".
            int count = (int) subTodos.stream().filter(t -> t.status == 1).count();
            tvSubCount.setText(count + "/" + subTodos.size());

            RecyclerView rvSubTodo = holder.getView(R.id.rvSubTodo);
            rvSubTodo.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new nested adapter per bind, filled with the list just queried for this row.
            HomeSubAdapter homeSubAdapter = new HomeSubAdapter();
            homeSubAdapter.submitList(subTodos);
            rvSubTodo.setAdapter(homeSubAdapter);
            // The nested list always starts collapsed on bind, arrow down, even if the user had
            // opened it before the row was recycled.
            rvSubTodo.setVisibility(View.GONE);
            tvSubCount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.res_gray_arrow_down), null, null, null);
            // Tapping the count shows or hides the nested list and swaps the arrow to match.
            tvSubCount.setOnClickListener(v -> {
                if (rvSubTodo.getVisibility() == View.VISIBLE) {
                    rvSubTodo.setVisibility(View.GONE);
                    Drawable down = ContextCompat.getDrawable(getContext(), R.drawable.res_gray_arrow_down);
                    tvSubCount.setCompoundDrawablesWithIntrinsicBounds(down, null, null, null);
                } else {
                    rvSubTodo.setVisibility(View.VISIBLE);
                    Drawable up = ContextCompat.getDrawable(getContext(), R.drawable.res_gray_arrow_up);
                    tvSubCount.setCompoundDrawablesWithIntrinsicBounds(up, null, null, null);
                }
            });

        }
    }
}
