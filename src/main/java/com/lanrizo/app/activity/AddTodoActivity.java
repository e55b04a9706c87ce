package com.lanrizo.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.adpater.SubTodoAdapter;
import com.lanrizo.app.base.BaseAdActivity;
import com.lanrizo.app.databinding.ActivityAddTodoBinding;
import com.lanrizo.app.db.CategoryDao;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.CategoryUtils;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.RxBus;
import com.lanrizo.app.view.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddTodoActivity extends BaseAdActivity {

    private ActivityAddTodoBinding binding;
    TodoDao todoDao;
    CategoryDao categoryDao;
    private String todoName = "";//名称
    private String todoDesc = "";//描述
    private String todoDate = "";//时间
    /**
     * 0 means no level chosen yet, and the save handler refuses to continue while it is 0; the
     * workload popup sets 1, 2 or 3.
     */
    private int todoHardType = 0;//工作量难易1为难度低，2为难度中，3为难度高。
    private String todoSub = "";//子任务名称
    /**
     * One-slot holder for the current list color. It starts at the first palette entry, is
     * replaced when an existing list is picked from the popup or a new list is confirmed, and is
     * copied into the parent task on save.
     */
    private int[] categoryColor = new int[]{Constants.colorInt[0]};//清单名称的颜色 从Constants.colorInt获取颜色
    private SubTodoAdapter subTodoAdapter;
    /**
     * Sub-tasks being drafted on this screen; they reach the database only when the main task is
     * saved, and only rows whose isCheckSubTodo flag is set.
     */
    private List<TodoEntity> subTodoList=new ArrayList<>();

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddTodoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        ImmersionBar.with(this)
                .transparentStatusBar() // 透明状态栏
                .statusBarDarkFont(true) // 状态栏字体为深色（适用于浅色背景）
                .fitsSystemWindows(false) // 不适配窗口边界
                .navigationBarColor(R.color.white)
                .init();
        DeviceUtil.applyNavigationBarInsetsPadding(binding.getRoot());
        // 获取状态栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // 动态设置 ivback 的 marginTop
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ivback.getLayoutParams();
        // The status bar is transparent and the layout does not fit system windows, so content
        // draws beneath it; adding the bar's height moves the back button below it. The changed
        // margin takes effect only at the setLayoutParams call below.
        layoutParams.topMargin += statusBarHeight; // 加上状态栏高度
        todoDao = MyApplication.getDatabase().todoDao();
        categoryDao = MyApplication.getDatabase().categoryDao();
        binding.ivback.setLayoutParams(layoutParams);

        binding.ivback.setOnClickListener(V -> {
            finish();
        });
        // Checks run in the order title, date, workload; the first failure reports to the user and
        // returns, so nothing is written.
        binding.tvAdd.setOnClickListener(V -> {
            // A blank or whitespace-only title is trimmed to empty and falls through to the else
            // branch.
            if (!binding.etTitle.getText().toString().trim().isEmpty()) {

            } else {
                binding.etTitle.setError("请输入任务名称");
                return;
            }
            if (!isSelectDate) {
                DeviceUtil.showToast(context, "请选择任务时间");
                return;
            }
            if (todoHardType == 0) {
                DeviceUtil.showToast(context, "请选择任务工作量难度");
                return;
            }
            TodoEntity todoEntity = new TodoEntity();
            todoEntity.title = binding.etTitle.getText().toString().trim();//标题
            todoEntity.description = binding.etContent.getText().toString().trim();//描述
            todoEntity.priority = todoHardType;//工作量难度
            todoEntity.createTime = todoDate;//时间
            // An empty list label is stored as "未分类", and it is saved with whatever color
            // categoryColor holds at that moment.
            todoEntity.categoryName = binding.tvCategory.getText().toString().trim().isEmpty() ? "未分类" : binding.tvCategory.getText().toString().trim();//清单名称
            todoEntity.categoryColor = categoryColor[0];//清单颜色
            // The parent is inserted first because its returned row id, narrowed to int, becomes
            // the parentId of every child inserted below.
            long parentId = todoDao.insertTodo(todoEntity);//主任务
            //子任务
            subTodoAdapter.getItems().forEach(subTodo->{
                if(subTodo.isCheckSubTodo){
                    TodoEntity child = new TodoEntity();
                    child.subTodoName =subTodo.subTodoName;//子任务名称
                    child.parentId= (int) parentId;//父任务id
                    child.createTime = todoDate;//时间
                    todoDao.insertTodo(child);//子任务
                }
            });
            // This code is posted so other listeners can refresh after the insert. The
            // receiving side depends on this exact code.
            RxBus.getDefault().post(Constants.RX_BUS_CODE_ADD_TODO_SUCCESS,true);
            // The event is posted before finish(), after all inserts for the parent and its
            // children have been issued.
            finish();
        });
        // setData runs before subTodoAdapter is assigned; this works because the listeners that
        // use the adapter read the field only when clicked.
        setData();//设置数据，添加监听器等
        subTodoAdapter = new SubTodoAdapter();
        subTodoAdapter.submitList(subTodoList);
        binding.rvTodo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTodo.setAdapter(subTodoAdapter);
        // Tapping the check icon flips the flag for that row. New rows start checked, and
        // unchecked rows stay in the list but are left out at save.
        subTodoAdapter.addOnItemChildClickListener(R.id.ivCheckSubTodo, (adapter, view, position) -> {
            subTodoAdapter.getItem(position).isCheckSubTodo= !subTodoAdapter.getItem(position).isCheckSubTodo;
            subTodoAdapter.notifyDataSetChanged();
        });
        subTodoAdapter.addOnItemChildClickListener(R.id.tvSubTodoName, (adapter, view, position) -> {
            showEditSubTodoDialog(subTodoAdapter.getItem(position));
        });
        // Both the name and the number of a row open the same edit dialog, acting on that row's
        // entity.
        subTodoAdapter.addOnItemChildClickListener(R.id.tvSubTodoNum, (adapter, view, position) -> {
            showEditSubTodoDialog(subTodoAdapter.getItem(position));
        });
    }

    /**
     * Installs the click handlers for the list picker, the four date choices, the workload picker
     * and the add-sub-task button; each handler only updates fields and views, and nothing is
     * saved here.
     */
    private void setData() {
        binding.ivCategoryDown.setOnClickListener(v -> {
            // Lists are queried and a new popup is built on every tap, so a list created meanwhile
            // appears the next time the popup opens.
            List<CategoryEntity> allCategories = categoryDao.getAllCategories();

            // 创建PopupWindow
            PopupWindow popupWindow = new PopupWindow(context);
            // 使用LayoutInflater来加载弹出菜单的布局
            View popupView = LayoutInflater.from(context).inflate(R.layout.popup_category_menu, null);
            popupWindow.setContentView(popupView);

            // 设置弹出窗口的大小
            popupWindow.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, context.getResources().getDisplayMetrics()));
            popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

            // 设置点击弹窗外部时是否关闭
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // With the popup focusable, touchable outside and given a background drawable, a tap
            // outside closes it; the background is transparent so the layout's own shape shows.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // 获取容器
            LinearLayout llContainer = popupView.findViewById(R.id.llContainer);
            // 初始化固定的TextView
            TextView tv2 = popupView.findViewById(R.id.tv2);
            // 动态添加清单列表项

            for (CategoryEntity category : allCategories) {
                TextView textView = new TextView(context);
                textView.setText(category.name);
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(Color.parseColor("#17212B"));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // Text size here is in sp by default, while this padding and the margins below are
                // raw pixels.
                textView.setPadding(0, 10, 0, 10);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a row copies its name into the label and that list's color into
                        // categoryColor; the color icon beside the label is not changed here.
                        String content = ((TextView) v).getText().toString();
                        binding.tvCategory.setText(content);
                        categoryColor[0] = category.color;
                        popupWindow.dismiss();
                    }
                });

                // 设置TextView的布局参数
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 8, 0, 8);  // 设置间距
                textView.setLayoutParams(params);

                llContainer.addView(textView);
            }
            // The fixed row opens the new-list dialog and closes this popup.
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNewCategory();
                    popupWindow.dismiss();
                }
            });
            // 显示PopupWindow
            popupWindow.showAsDropDown(v);

        });
        binding.tvToday.setOnClickListener(view -> {
            // Each date choice first resets all four buttons, then highlights only itself.
            setDefaultColor();
            isSelectDate = true;
            binding.tvToday.setTextColor(Color.parseColor("#ffffff"));
            binding.tvToday.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
            Calendar d = Calendar.getInstance();
            // Calendar.MONTH counts from zero, hence the +1: on 5 March it returns 2, and
            // formatDate receives 3.
            todoDate = DeviceUtil.formatDate(d.get(Calendar.YEAR), d.get(Calendar.MONTH) + 1, d.get(Calendar.DAY_OF_MONTH));
        });
        binding.tvTomorrow.setOnClickListener(view -> {
            setDefaultColor();
            isSelectDate = true;
            binding.tvTomorrow.setTextColor(Color.parseColor("#ffffff"));
            binding.tvTomorrow.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
            Calendar d = Calendar.getInstance();
            // add() rolls over month and year boundaries, so on 31 December the stored date
            // becomes 1 January of the next year.
            d.add(Calendar.DAY_OF_MONTH, 1);
            todoDate = DeviceUtil.formatDate(d.get(Calendar.YEAR), d.get(Calendar.MONTH) + 1, d.get(Calendar.DAY_OF_MONTH));
        });
        binding.tvNoDate.setOnClickListener(view -> {
            setDefaultColor();
            isSelectDate = true;
            binding.tvNoDate.setTextColor(Color.parseColor("#ffffff"));
            binding.tvNoDate.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
            todoDate = "";
        });
        binding.ivSelCalendar.setOnClickListener(view -> {
            setDefaultColor();
            // A date counts as chosen only once a day is tapped in the calendar dialog.
            isSelectDate = false;
            // The icon stays highlighted even if the dialog is dismissed without a tap;
            // isSelectDate then stays false, and save reports the missing date.
            binding.ivSelCalendar.setBackgroundResource(R.drawable.res_shape_029e50_cor_23);
            showDialogCalendar();
        });
        // Same popup setup as the list picker, but with three fixed rows that map to workload
        // levels 1, 2 and 3, each with its own label and color.
        binding.ivHardType.setOnClickListener(view -> {
            // 创建PopupWindow
            PopupWindow popupWindow = new PopupWindow(context);
            // 使用LayoutInflater来加载弹出菜单的布局
            View popupView = LayoutInflater.from(context).inflate(R.layout.popup_hardtype_menu, null);
            popupWindow.setContentView(popupView);

            // 设置弹出窗口的大小
            popupWindow.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, context.getResources().getDisplayMetrics()));
            popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

            // 设置点击弹窗外部时是否关闭
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // 查找弹出窗口布局中的选项
            View tv1 = popupView.findViewById(R.id.tv1);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    todoHardType = 1;
                    binding.tvHardType.setText("一般难度");
                    binding.tvHardType.setTextColor(Color.parseColor("#029E50"));
                    popupWindow.dismiss();
                }
            });
            View tv2 = popupView.findViewById(R.id.tv2);
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    todoHardType = 2;
                    binding.tvHardType.setText("中等难度");
                    binding.tvHardType.setTextColor(Color.parseColor("#FFAC2F"));
                    popupWindow.dismiss();
                }
            });
            View tv3 = popupView.findViewById(R.id.tv3);
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    todoHardType = 3;
                    binding.tvHardType.setText("较高难度");
                    binding.tvHardType.setTextColor(Color.parseColor("#DE2725"));
                    popupWindow.dismiss();
                }
            });
            // 显示PopupWindow
            popupWindow.showAsDropDown(view);
        });
        binding.ivAddSubTodo.setOnClickListener(view -> {
            showNewSubTodoDialog();
        });
    }

    /**
     * 是否已选择任务时间
     */
    boolean isSelectDate = false;

    private void showDialogCalendar() {
        final Dialog dialogCalendar = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_calendar, null);
        dialogCalendar.setContentView(view);
        dialogCalendar.setCancelable(true);
        dialogCalendar.setCanceledOnTouchOutside(true);
        CalendarView calendarView = view.findViewById(R.id.calendarView);

        TextView tvSelDate = view.findViewById(R.id.tvSelDate);
        // The header starts at the calendar's current month and is rewritten by the month-change
        // listener as the arrows scroll.
        tvSelDate.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        view.findViewById(R.id.ivPre).setOnClickListener((v) -> {
            calendarView.scrollToPre();
        });
        view.findViewById(R.id.ivNext).setOnClickListener((v) -> {
            calendarView.scrollToNext();
        });
        calendarView.setOnMonthChangeListener((year, month) -> {
            tvSelDate.setText(year + "年" + month + "月");
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {

            @Override
            public void onCalendarOutOfRange(com.lanrizo.app.view.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.lanrizo.app.view.calendarview.Calendar calendar, boolean isClick) {
                // Only user taps are recorded; selection callbacks with isClick false are ignored.
                // The calendar's month is passed to formatDate unchanged, with no +1 added here.
                if (isClick) {
                    todoDate = DeviceUtil.formatDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    isSelectDate = true;
                    dialogCalendar.dismiss();
                }
            }
        });
        // 设置对话框的宽度
        Window window = dialogCalendar.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 80% of the screen in pixels, for example 1080 px wide gives 864 px.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // 设置为屏幕宽度的80%
            window.setAttributes(layoutParams);
            // 透明背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogCalendar.setCanceledOnTouchOutside(true);
        dialogCalendar.setCancelable(true);
        dialogCalendar.show();
    }

    /**
     * 新建清单
     */
    private void showNewCategory() {
        // 初始化 Dialog
        final Dialog dialogCategory = new Dialog(context);
        // Dialog for naming a new list and choosing one of eight color swatches; nothing on the
        // main screen changes until the user confirms.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_category, null);
        dialogCategory.setContentView(view);
        dialogCategory.setCancelable(true);
        dialogCategory.setCanceledOnTouchOutside(true);

        Window window = dialogCategory.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // 透明背景
        }

        dialogCategory.setCanceledOnTouchOutside(true);
        dialogCategory.setCancelable(true);
        dialogCategory.show();

        // 获取输入框
        EditText etCategoryName = view.findViewById(R.id.etCategoryName);

        // Eight swatches, each tagged below with its position, which is used as an index into
        // Constants.colorInt.
        int[] viewIds = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8};
        // The tapped swatch's color, taken into categoryColor only when the list is confirmed.
        int[] pickedColor = {categoryColor[0]};
        for (int i = 0; i < viewIds.length; i++) {
            // 通过 findViewById 获取每个 ImageView
            ImageView imageView = view.findViewById(viewIds[i]);
            // 设置每个 ImageView 的 tag
            imageView.setTag(i);

            // 设置 OnClickListener 事件
            imageView.setOnClickListener(v -> {
                // The tapped swatch's image is shown at the left of the input, giving a preview
                // that confirm later copies to the main screen.
                Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    // 为 Drawable 设置宽高，确保它正确显示
                    drawable = drawable.mutate();  // 确保每次修改是独立的
                    // mutate() separates this drawable so setting its bounds here does not change
                    // other users of the same image; setCompoundDrawables draws nothing without
                    // bounds.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());  // 设置宽高
                    etCategoryName.setCompoundDrawables(drawable, null, null, null);  // 设置到 EditText 的左侧
                }

                // 获取当前 tag 值
                Object tagObject = imageView.getTag();
                if (tagObject instanceof Integer) {
                    int index = (Integer) tagObject;
                    // The index is bounds-checked, so if colorInt holds fewer colors than there
                    // are swatches, tapping a later swatch leaves pickedColor unchanged. Tapping
                    // the third swatch (tag 2) picks colorInt[2].
                    if (index >= 0 && index < Constants.colorInt.length) {
                        pickedColor[0] = Constants.colorInt[index];
                    }
                }

            });
        }
        // 获取取消按钮并设置点击事件
        view.findViewById(R.id.tvcancel).setOnClickListener((v) -> dialogCategory.dismiss());

        // 获取确认按钮并设置点击事件
        view.findViewById(R.id.tvok).setOnClickListener((v) -> {
            // 获取并去除输入框内容的前后空格
            String categoryName = etCategoryName.getText().toString().trim();

            // 检查输入是否为空
            if (TextUtils.isEmpty(categoryName)) {
                Toast.makeText(context, "点击输入新的清单名称", Toast.LENGTH_SHORT).show();
                return;
            }
            // On confirm the label, the icon (only if a swatch was tapped), and the color are
            // applied. If no swatch was tapped, pickedColor still equals the previous
            // categoryColor, so the color stays the same.
            binding.tvCategory.setText(categoryName);
            Drawable drawableCompoundLeft = etCategoryName.getCompoundDrawables()[0];
            if (drawableCompoundLeft != null) {
                binding.ivCategoryColor.setImageDrawable(drawableCompoundLeft);
            }
            categoryColor[0] = pickedColor[0];
            // The new list is passed to CategoryUtils with its name and color, so the list popup
            // can show it on its next opening.
            CategoryUtils.insertOrUpdateCategory(categoryDao, categoryName, categoryColor[0]);
            dialogCategory.dismiss();
        });
    }

    /**
     * Returns the three text date buttons to black on the light shape and clears the calendar
     * icon's highlight; callers then highlight their own choice.
     */
    private void setDefaultColor() {
        binding.tvToday.setTextColor(Color.parseColor("#000000"));
        binding.tvTomorrow.setTextColor(Color.parseColor("#000000"));
        binding.tvNoDate.setTextColor(Color.parseColor("#000000"));
        binding.tvToday.setBackgroundResource(R.drawable.res_shape_f8f8f8_cor_23);
        binding.tvTomorrow.setBackgroundResource(R.drawable.res_shape_f8f8f8_cor_23);
        binding.tvNoDate.setBackgroundResource(R.drawable.res_shape_f8f8f8_cor_23);
        binding.ivSelCalendar.setBackgroundResource(R.drawable.res_shape_f8f8f8_cor_23);
    }

    /**
     * Dialog that appends one named sub-task to the draft list and updates the counter and the add
     * button.
     */
    private void showNewSubTodoDialog() {
        // 初始化 Dialog
        final Dialog dialogSubTodo = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_sub_todo, null);
        dialogSubTodo.setContentView(view);
        dialogSubTodo.setCancelable(true);
        dialogSubTodo.setCanceledOnTouchOutside(true);

        Window window = dialogSubTodo.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // 透明背景
        }

        dialogSubTodo.setCanceledOnTouchOutside(true);
        dialogSubTodo.setCancelable(true);
        dialogSubTodo.show();

        // 获取输入框
        EditText etSubTodoName = view.findViewById(R.id.etSubTodoName);
        // 获取确认按钮并设置点击事件
        view.findViewById(R.id.tvok).setOnClickListener((v) -> {
            // 获取并去除输入框内容的前后空格
            String subTodoName = etSubTodoName.getText().toString().trim();

            // 检查输入是否为空
            if (TextUtils.isEmpty(subTodoName)) {
                Toast.makeText(context, "点击输入新的子任务名称", Toast.LENGTH_SHORT).show();
                return;
            }
            TodoEntity todoEntity = new TodoEntity();
            todoEntity.subTodoName = subTodoName;
            // New sub-tasks start checked, so they are saved unless the user unticks them.
            todoEntity.isCheckSubTodo=true;
            // The entry goes into subTodoList, the list handed to the adapter in onCreate, and the
            // adapter is then refreshed.
            subTodoList.add(todoEntity);
            subTodoAdapter.notifyDataSetChanged();
            DeviceUtil.hideKeyboard(view.getContext(),etSubTodoName);
            binding.rvTodo.setVisibility(View.VISIBLE);
            // The counter and the cap use the adapter's item count: the twentieth add shows
            // "20/20" and disables the add button.
            binding.tvAddTodoNum.setText(subTodoAdapter.getItems().size()+"/20");
            if(subTodoAdapter.getItems().size()==20){
                binding.ivAddSubTodo.setEnabled(false);
            }else{
                binding.ivAddSubTodo.setEnabled(true);
            }
            dialogSubTodo.dismiss();
        });
        view.findViewById(R.id.tvcancel).setOnClickListener((v) -> {
            DeviceUtil.hideKeyboard(view.getContext(),etSubTodoName);
            dialogSubTodo.dismiss();
        });
    }
    /**
     * Edits the given row's entity in place or removes it from the adapter; cancel leaves it
     * untouched.
     */
    private void showEditSubTodoDialog(TodoEntity todoEntity) {
        // 初始化 Dialog
        final Dialog dialogSubTodo = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_sub_todo, null);
        dialogSubTodo.setContentView(view);
        dialogSubTodo.setCancelable(true);
        dialogSubTodo.setCanceledOnTouchOutside(true);

        Window window = dialogSubTodo.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // 透明背景
        }

        dialogSubTodo.setCanceledOnTouchOutside(true);
        dialogSubTodo.setCancelable(true);
        dialogSubTodo.show();
        // 获取输入框
        EditText etSubTodoName = view.findViewById(R.id.etSubTodoName);
        etSubTodoName.setText(todoEntity.subTodoName);
        // 获取确认按钮并设置点击事件
        view.findViewById(R.id.tvok).setOnClickListener((v) -> {
            // 获取并去除输入框内容的前后空格
            String subTodoName = etSubTodoName.getText().toString().trim();

            // 检查输入是否为空
            if (TextUtils.isEmpty(subTodoName)) {
                Toast.makeText(context, "点击输入子任务名称", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the name changes, so the count stays the same; the counter and button state are
            // recomputed anyway.
            todoEntity.subTodoName = subTodoName;

            subTodoAdapter.notifyDataSetChanged();
            DeviceUtil.hideKeyboard(view.getContext(),etSubTodoName);
            binding.tvAddTodoNum.setText(subTodoAdapter.getItems().size()+"/20");
            if(subTodoAdapter.getItems().size()==20){
                binding.ivAddSubTodo.setEnabled(false);
            }else{
                binding.ivAddSubTodo.setEnabled(true);
            }
            dialogSubTodo.dismiss();
        });
        view.findViewById(R.id.tvdelete).setOnClickListener((v) -> {
            // Deleting drops the row and rechecks the limit: going from 20 to 19 shows "19/20" and
            // enables the add button again, and an empty list hides the RecyclerView.
            subTodoAdapter.remove(todoEntity);

            subTodoAdapter.notifyDataSetChanged();
            DeviceUtil.hideKeyboard(view.getContext(),etSubTodoName);
            binding.tvAddTodoNum.setText(subTodoAdapter.getItems().size()+"/20");
            if(subTodoAdapter.getItems().isEmpty()){
                binding.rvTodo.setVisibility(View.GONE);
            }
            if(subTodoAdapter.getItems().size()==20){
                binding.ivAddSubTodo.setEnabled(false);
            }else{
                binding.ivAddSubTodo.setEnabled(true);
            }
            dialogSubTodo.dismiss();
        });
        view.findViewById(R.id.tvcancel).setOnClickListener((v) -> dialogSubTodo.dismiss());
    }


}
