package com.lanrizo.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lanrizo.app.R;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.view.calendarview.Calendar;
import com.lanrizo.app.view.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DeviceUtil {

    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();

        View decorView = window.getDecorView();

        // With fitsSystemWindows turned off, the content root draws under the status bar, and
        // requestApplyInsets makes the system send insets again under the new setting.
        ViewGroup contentParent = activity.getWindow().findViewById(android.R.id.content);
        View rootView = contentParent.getChildAt(0);
        if (rootView != null) {
            ViewCompat.setFitsSystemWindows(rootView, false);
            ViewCompat.requestApplyInsets(rootView);
        }

        // This call sets the whole flag set, so any other system UI flags are cleared. The
        // light-status-bar flag gives dark icons, which stay readable on the white bar set next.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        window.setStatusBarColor(Color.WHITE);

    }

    /**
     * 处理底部导航栏内边距
     */
    public static void applyNavigationBarInsetsPadding(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // The view's own padding is replaced by the navigation-bar insets on all sides; a 48
            // px bottom bar gives padding (0, 0, 0, 48). The insets are returned unconsumed, so
            // child views still receive them.
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    /**
     * 隐藏键盘
     *
     * @param context 上下文
     * @param view    触发键盘输入的 View（可以是 EditText 或任何 View）
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 系统Toast
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCalendarDialog(Context context, CallbackDate callbackDate) {
        Dialog dialog = new Dialog(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_calendar, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        CalendarView calendarView = contentView.findViewById(R.id.calendarView);
        TextView tvSelDate = contentView.findViewById(R.id.tvSelDate);
        StringBuilder sb = new StringBuilder();
        // The header first shows the calendar's current year and month, then updates after
        // prev/next taps and on month changes.
        sb.append(calendarView.getCurYear()).append("年").append(calendarView.getCurMonth()).append("月");
        tvSelDate.setText(sb.toString());

        contentView.findViewById(R.id.ivPre).setOnClickListener(v -> {
            calendarView.scrollToPre(); // 切换到上个月
            Calendar selectedDate = calendarView.getSelectedCalendar();
            sb.setLength(0);
            sb.append(selectedDate.getYear()).append("年").append(selectedDate.getMonth()).append("月");
            tvSelDate.setText(sb.toString());
        });
        contentView.findViewById(R.id.ivNext).setOnClickListener(v -> {
            calendarView.scrollToNext(); // 切换到下个月
            Calendar selectedDate = calendarView.getSelectedCalendar();
            sb.setLength(0);
            sb.append(selectedDate.getYear()).append("年").append(selectedDate.getMonth()).append("月");
            tvSelDate.setText(sb.toString());
        });
        calendarView.setOnMonthChangeListener((year, month) -> {
            StringBuilder builder = new StringBuilder();
            builder.append(year).append("年").append(month).append("月");
            tvSelDate.setText(builder.toString());

        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only a selection reported with isClick set closes the dialog and reaches the
                // callback. A null callback still closes it.
                if (isClick) {
                    if (callbackDate != null) {
                        callbackDate.onDateSelected(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });


        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }

    public static String getToday() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int year = calendar.get(java.util.Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March becomes 3 and the result reads like "20240305".
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

        return formatDate(year, month, day);
    }

    public static String getTomorrow() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // add() rolls over the month and year, so Dec 31, 2024 gives "20250101".
        calendar.add(java.util.Calendar.DAY_OF_MONTH, 1);

        int year = calendar.get(java.util.Calendar.YEAR);
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

        return formatDate(year, month, day);
    }

    /**
     * 生成一个 GradientDrawable 作为实心圆形的背景
     */
    public static GradientDrawable getCircleDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }


    /**
     * 返回 yyyyMMdd
     */
    public static String formatDate(int year, int month, int day) {
        // Zero-padded ASCII digits in any device language, so yyyyMMdd strings sort correctly as
        // text, e.g. (2024, 3, 5) becomes "20240305". A year above 9999 or a negative value breaks
        // the fixed width.
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    /**
     * 返回 yyyy年MM月dd日
     */
    public static String formatDateCN(int year, int month, int day) {
        return String.format(Locale.getDefault(), "%04d年%02d月%02d日", year, month, day);
    }

    /**
     * 返回 yyyy-MM-dd
     */
    public static String formatDateWithLine(int year, int month, int day) {
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
    }

    public static String formatMonthDateCN(int month, int day) {
        return String.format(Locale.getDefault(), "%02d月%02d日", month, day);
    }

    /**
     * yyyyMMdd 转为 yyyy年MM月dd日，格式不符时返回空字符串
     *
     * @param date yyyyMMdd
     */
    public static String formatDateCN(String date) {
        // Only the length is checked, so any 8-character string is split as 4+2+2 characters; for
        // example, "20240305" becomes "2024年03月05日". Null or any other length gives "".
        if (date != null && date.length() == 8) {
            return date.substring(0, 4) + "年" + date.substring(4, 6) + "月" + date.substring(6, 8) + "日";
        }
        return "";
    }


    /**
     * 根据条件查询事项列表
     *
     * @param todoDao        TodoDao 接口，用于操作数据库
     * @param categoryName   分类名称
     * @param createTimeKey  创建时间键
     * @param isAsc          是否按照从小到大排序（升序）
     * @return               符合条件的事项列表
     */
    public static List<TodoEntity> queryList(TodoDao todoDao, String categoryName, String createTimeKey, boolean isAsc) {
        // 检查输入参数是否有效
        if (todoDao == null) {
            // Collections.emptyList() is immutable, so callers must not add to a result returned
            // on this path or the null path below.
            return Collections.emptyList();
       }

        // 根据分类名称查询主事项列表
        List<TodoEntity> todoEntityList;
        // A null or empty category name means no category filter, and only rows with parent id 0
        // are read.
        if (categoryName != null && !categoryName.isEmpty()) {
            todoEntityList = todoDao.getTodosByParentIdAndCategory(0, categoryName);
        } else {
            todoEntityList = todoDao.getTodosByParentId(0);
        }

        // 如果查询结果为空，返回空列表
        if (todoEntityList == null) {
            return Collections.emptyList();
        }

        // 根据创建时间过滤事项
        List<TodoEntity> filteredList = new ArrayList<>();
        if (createTimeKey != null && !createTimeKey.isEmpty()) {
            for (TodoEntity todo : todoEntityList) {
                // The date filter is an exact string match against createTime, not a range.
                if (createTimeKey.equals(todo.createTime)) {
                    filteredList.add(todo);
                }
            }
        } else {
            filteredList.addAll(todoEntityList);
        }

        // 根据排序方式排序事项
        if (isAsc) {
            filteredList.sort((a, b) -> a.createTime.compareTo(b.createTime));
        } else {
            filteredList.sort((a, b) -> b.createTime.compareTo(a.createTime));
        }

        return filteredList;
    }


    /**
     * 根据多种条件查询待办事项列表
     *
     * @param todoDao 数据库访问对象
     * @param keyword 搜索关键词
     * @param categoryName 分类名称
     * @param createTime 创建时间
     * @param status 状态（-1 表示不过滤）
     * @param isAsc 是否按创建时间升序排序
     * @return List<TodoEntity> 待办事项列表
     */
    public static List<TodoEntity> queryList(
            TodoDao todoDao,
            String keyword,
            String categoryName,
            String createTime,
            int status,
            boolean isAsc) {

        if (todoDao == null) {
            return Collections.emptyList();
        }

        // 根据分类获取主事项列表
        List<TodoEntity> mainTodoList;
        if (categoryName != null && !categoryName.isEmpty()) {
            mainTodoList = todoDao.getTodosByParentIdAndCategory(0, categoryName);
        } else {
            mainTodoList = todoDao.getTodosByParentId(0);
        }

        // Both a null and an empty DAO result return the immutable empty list. Any other result is
        // a new ArrayList, even when every row is filtered out.
        if (mainTodoList == null || mainTodoList.isEmpty()) {
            return Collections.emptyList();
        }

        List<TodoEntity> result = new ArrayList<>();

        // 过滤主事项
        for (TodoEntity todo : mainTodoList) {
            // 状态过滤（当状态不为-1时进行过滤）
            if (status != -1 && todo.status != status) {
                continue;
            }

            // 创建时间过滤
            if (createTime != null && !createTime.isEmpty() && !createTime.equals(todo.createTime)) {
                continue;
            }

            // 关键词过滤（检查标题、描述或子事项名称是否包含关键词）
            if (keyword != null && !keyword.trim().isEmpty()) {
                String trimmedKeyword = keyword.trim();
                boolean matches = (todo.title != null && todo.title.contains(trimmedKeyword)) ||
                        (todo.description != null && todo.description.contains(trimmedKeyword)) ||
                        (todo.subTodoName != null && todo.subTodoName.contains(trimmedKeyword));
                if (matches) {
                    result.add(todo);
                }
            } else {
                result.add(todo);
            }
        }

        // 排序逻辑
        if (isAsc) {
            result.sort((a, b) -> a.createTime.compareTo(b.createTime));
        } else {
            result.sort((a, b) -> b.createTime.compareTo(a.createTime));
        }

        return result;
    }

    /**
     * 获取指定年月的起始和结束日期
     *
     * @param year 年
     * @param month 月（1-12）
     * @return 包含起始和结束日期的字符串数组，格式为yyyyMMdd
     */
    public static String[] getMonthRange(int year, int month) {
        String start = formatDate(year, month, 1);

        // Every month except 2, 4, 6, 9 and 11 gets 31 days, including values outside 1–12. For
        // example, (2024, 2) gives {"20240201", "20240229"} and (2023, 2) ends at "20230228".
        int days = 31;
        switch (month) {
            case 2:
                days = isLeapYear(year) ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
        }

        String end = formatDate(year, month, days);

        return new String[]{start,end};
    }

    /**
     * 判断是否是闰年
     *
     * @param year 年份
     * @return true表示是闰年，false表示不是
     */
    private static boolean isLeapYear(int year) {
        // Century years are leap years only when divisible by 400, so 2000 is a leap year and 1900
        // is not.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

}
