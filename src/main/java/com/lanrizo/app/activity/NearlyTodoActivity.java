package com.lanrizo.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.adpater.HomeSubAdapter;
import com.lanrizo.app.base.BaseAdActivity;
import com.lanrizo.app.databinding.ActivityNearlyTodoBinding;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.db.TodoEntity;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.RxBus;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NearlyTodoActivity extends BaseAdActivity {

    private ActivityNearlyTodoBinding binding;
    TodoDao todoDao;
    private Context context;
    /**
     * Each initRecyclerView call overwrites this field, so after onCreate it holds only the
     * future-section adapter (type 4). The click handlers therefore reach the other sections
     * through binding.rvX.getAdapter() instead.
     */
    Adapter adapter;
    /**
     * Today's date parts are set only in onCreate and are not refreshed while the activity stays
     * open.
     */
    int day;

    int month;
    int year;
    int dayOfWeek;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNearlyTodoBinding.inflate(getLayoutInflater());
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
        // The bar is transparent and fitsSystemWindows is false, so content draws under the status
        // bar. The back button is pushed down by the bar's height; for example, a 30 px top margin
        // with a 72 px bar becomes 102 px.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivback.getLayoutParams();
        params.topMargin = params.topMargin + statusBarHeight ;

        binding.ivback.setOnClickListener( view->finish() );

        todoDao = MyApplication.getDatabase().todoDao();

        //获取日历
        Calendar calendar = Calendar.getInstance();
        // 获取年
        this.year = calendar.get(Calendar.YEAR);
        // 获取月份，注意：月份从0开始，0表示1月，所以需要+1
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        // 获取本周的第几天，1表示周日，2表示周一，以此类推
        this.dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 is Sunday and the array
        // must hold seven names starting with Sunday.
        String label = "今天 " +  getResources().getStringArray(R.array.week_string_array)[dayOfWeek - 1] ;
        binding.tvToday.setText(label);

        // The same string is both the query key and the new createTime written by reschedule, so
        // both uses share DeviceUtil.formatDate's format.
        String today = DeviceUtil.formatDate(year, month, day);

        // All five lists are read once, synchronously, on creation. The header click handlers
        // below capture these same lists, so their emptiness checks reflect the state at creation
        // time, or after 重新安排 moves the overdue to-dos to today's list.
        List<TodoEntity> doneGoals = todoDao.getDoneTodos(today);
        List<TodoEntity> undoneGoals = todoDao.getUndoneTodos(today);
        List<TodoEntity> todayGoals = todoDao.getTodayTodos(today);
        List<TodoEntity> noDateGoals = todoDao.getNoDateTodos();
        List<TodoEntity> dateGoals = todoDao.getFutureTodos(today);

        // The first argument follows the type legend in Adapter; in rows it only decides the date
        // colour.
        initRecyclerView(0, doneGoals, binding.rvDone);
        initRecyclerView(1, undoneGoals, binding.rvUnDone);
        initRecyclerView(2, todayGoals, binding.rvToday);
        initRecyclerView(3, noDateGoals, binding.rvNoDate);
        initRecyclerView(4, dateGoals, binding.rvFuture);

        binding.llDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty section never expands, so its icon stays on res_expand. Otherwise a tap
                // flips the list's visibility and swaps the icon between res_expand for collapsed
                // and res_colls for expanded.
                if(doneGoals.isEmpty()){
                    Toast.makeText(context, "暂无过往已达成任务", Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(binding.rvDone.getVisibility() == View.VISIBLE){
                    binding.rvDone.setVisibility(View.GONE);
                    binding.ivDone.setImageResource(R.drawable.res_expand);
                }
                else{
                    binding.rvDone.setVisibility(View.VISIBLE);
                    binding.ivDone.setImageResource(R.drawable.res_colls);
                }
            }
        });

        binding.llUndone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After reschedule clears undoneGoals, this header only shows the toast.
                if(undoneGoals.isEmpty()){
                    Toast.makeText(context, "暂无过期未达成任务", Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(binding.rvUnDone.getVisibility() == View.VISIBLE){
                    binding.rvUnDone.setVisibility(View.GONE);
                    binding.ivUndone.setImageResource(R.drawable.res_expand);
                }
                else{
                    binding.rvUnDone.setVisibility(View.VISIBLE);
                    binding.ivUndone.setImageResource(R.drawable.res_colls);
                }
            }
        });

        // With an empty overdue list the loop and the update do nothing, but the bus event and the
        // success toast still go out.
        binding.tvUndoneReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every overdue undone to-do moves to today, here and in Home's day list.
                for (TodoEntity todo : undoneGoals) {
                    todo.createTime = today;
                }
                // The rows are saved before the in-memory lists change, so the database already
                // holds the new dates when listeners react to the event below.
                todoDao.updateTodos(undoneGoals);
                // addAll must run before clear. Clearing first would leave nothing to copy into
                // today's list.
                todayGoals.addAll(undoneGoals);
                undoneGoals.clear();
                binding.rvUnDone.getAdapter().notifyDataSetChanged();
                binding.rvToday.getAdapter().notifyDataSetChanged();
                // The same code is posted after a to-do is added, so any subscriber to it also
                // reacts to a reschedule.
                RxBus.getDefault().post(Constants.RX_BUS_CODE_ADD_TODO_SUCCESS, true);
                Toast.makeText(context, "重新安排更新成功", Toast.LENGTH_SHORT).show();
            }
        });

        binding.llToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reschedule grows todayGoals, so this check passes after overdue to-dos were
                // moved here, even if today started empty.
                if(todayGoals.isEmpty()){
                    Toast.makeText(context, "暂无今日任务", Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(binding.rvToday.getVisibility() == View.VISIBLE){
                    binding.rvToday.setVisibility(View.GONE);
                    binding.ivToday.setImageResource(R.drawable.res_expand);
                }
                else{
                    binding.rvToday.setVisibility(View.VISIBLE);
                    binding.ivToday.setImageResource(R.drawable.res_colls);
                }
            }
        });

        binding.llNodate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(noDateGoals.isEmpty()){
                    Toast.makeText(context, "暂无没有日期任务", Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(binding.rvNoDate.getVisibility() == View.VISIBLE){
                    binding.rvNoDate.setVisibility(View.GONE);
                    binding.ivNodate.setImageResource(R.drawable.res_expand);
                }
                else{
                    binding.rvNoDate.setVisibility(View.VISIBLE);
                    binding.ivNodate.setImageResource(R.drawable.res_colls);
                }
            }
        });

        binding.llFuture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dateGoals.isEmpty()){
                    Toast.makeText(context, "暂无后续日程任务", Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(binding.rvFuture.getVisibility() == View.VISIBLE){
                    binding.rvFuture.setVisibility(View.GONE);
                    binding.ivFuture.setImageResource(R.drawable.res_expand);
                }
                else{
                    binding.rvFuture.setVisibility(View.VISIBLE);
                    binding.ivFuture.setImageResource(R.drawable.res_colls);
                }
            }
        });


    }

    /**
     * Each section gets a vertical layout and a fresh Adapter of the given type holding goals. The
     * detail listener passed in has an empty body, so a tap outside select mode has no effect.
     */
    private void initRecyclerView(int type,List<TodoEntity> goals, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Adapter(todoDao,type,new OnTodoDetailClickListener() {
            @Override
            public void onTodoDetailClick(TodoEntity entity) {
            }
        });
        adapter.submitList(goals);
        recyclerView.setAdapter(adapter);
    }

    public static class Adapter extends BaseQuickAdapter<TodoEntity, QuickViewHolder> {
        boolean selectMode;
        public Set<Integer> selectedIds = new HashSet<>();
        TodoDao todoDao;
        //0 完成
        //1 过去
        //2 今天
        //3 没有日期
        //4 后续日程
        public int type;
        public OnTodoDetailClickListener onTodoDetailClickListener;

        public Adapter(TodoDao todoDao,int type, OnTodoDetailClickListener onTodoDetailClickListener) {
            super();
            this.todoDao = todoDao;
            this.type = type;
            this.onTodoDetailClickListener = onTodoDetailClickListener;
        }

        /**
         * Passing false ends select mode but keeps selectedIds, unlike exitSelectMode.
         * notifyDataSetChanged rebinds every row so row taps pick up the new mode.
         */
        public void enterSelectMode(boolean selectMode) {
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
        /**
         * Set has no index-based remove, so the int is boxed and removed by value.
         */
        private void toggleSelect(int id) {
            if (selectedIds.contains(id)) {
                selectedIds.remove(id);
            } else {
                selectedIds.add(id);
            }
        }
        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_home_todo, parent);
        }

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, TodoEntity item) {
            if (item == null) return;

            TextView tvTime = holder.getView(R.id.tvTime);
            tvTime.setVisibility(View.VISIBLE);

            // Type 1, the overdue section, draws its date in red; every other section uses green.
            if(type == 1){
                tvTime.setTextColor(Color.parseColor("#DE2725"));
            }else{
                 tvTime.setTextColor(Color.parseColor("#029E50"));
            }
            tvTime.setText( DeviceUtil.formatDateCN(item.createTime));

            ImageView ivNumBg = holder.getView(R.id.ivNumBg);
            // The number badge is hidden here, yet it is still filled further down, so a layout
            // that shows it would display 1-based positions.
            ivNumBg.setVisibility(View.INVISIBLE);

            TextView tvNum = holder.getView(R.id.tvNum);
            tvNum.setVisibility(View.INVISIBLE);

            TextView tvName = holder.getView(R.id.tvName);
            TextView tvDesc = holder.getView(R.id.tvDesc);
            ImageView ivExpand = holder.getView(R.id.ivExpand);

            ImageView ivCheckbox = holder.getView(R.id.checkbox);
            ivCheckbox.setVisibility(View.VISIBLE);

            // A status of 1 counts as done; the same check drives the strike-through below.
            if(item.status == 1){
                ivCheckbox.setBackground(getContext().getResources().getDrawable(R.drawable.res_checked));
            }else{
                ivCheckbox.setBackground( getContext().getResources().getDrawable(R.drawable.res_unchecked));
            }

            holder.itemView.setOnClickListener(view -> {
                // In select mode a tap only toggles the id, redraws this row and posts a bus event
                // with the new selection count. The detail listener is skipped.
                if(selectMode){
                    // The id is toggled, and the row is redrawn at the position captured when it
                    // was bound.
                    toggleSelect(item.id);
                    notifyItemChanged(position);
                    RxBus.getDefault().post(Constants.RX_BUS_CODE_SELECT_MODE_COUNT,selectedIds.size());
                    return;
                }
                if (this.onTodoDetailClickListener != null) {
                    this.onTodoDetailClickListener.onTodoDetailClick(item);
                }
            });

            // Recycled views keep their paint flags, so strike-through is cleared first and only
            // the done branch adds it back.
            tvName.getPaint().setFlags(tvName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

            tvName.setText(item.title);
            tvDesc.setText(item.description);

            tvNum.setText(String.valueOf(position + 1));
            ivNumBg.setBackground(DeviceUtil.getCircleDrawable(item.categoryColor));

            LinearLayout llSubTodo = holder.getView(R.id.llSubTodo);
            // The sub-to-dos are read synchronously for item.id on every bind, including rebinds
            // caused by notifyItemChanged.
            List<TodoEntity> subTodos = todoDao.getSubTodos(item.id);

            // This taps open llSubTodo, while tvSubCount toggles rvSubTodo. For a row without
            // sub-to-dos the icon is hidden and this does nothing.
            ivExpand.setOnClickListener(view->{
                if(subTodos.isEmpty()){
                    return;
                }
                if(llSubTodo.getVisibility() == View.VISIBLE){
                    llSubTodo.setVisibility(View.GONE);
                }else{
                    llSubTodo.setVisibility(View.VISIBLE);
                }
            });

            if(item.status == 1){
                // setFlags replaces all paint flags with strike-through alone, which drops
                // anti-aliasing; the next line turns it back on.
                tvName.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvName.getPaint().setAntiAlias(true);
                tvName.setTextColor( Color.parseColor("#9c9c9c") );
            }else{
                tvName.setTextColor( Color.parseColor("#000000") );
            }

            // Every row starts collapsed; a row without sub-to-dos has nothing to expand.
            llSubTodo.setVisibility(View.GONE);
            if(subTodos.isEmpty()){
                ivExpand.setVisibility(View.GONE);
            }else{
                ivExpand.setVisibility(View.VISIBLE);


                TextView tvSubCount = holder.getView(R.id.tvSubCount);
                // Shows done over total; for example, three sub-to-dos with two at status 1 give
                // 2/3.
                tvSubCount.setText(  subTodos.stream().filter(entity -> entity.status == 1).count() + "/" +  subTodos.size() );

                RecyclerView rvSubTodo = holder.getView(R.id.rvSubTodo);
                rvSubTodo.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new HomeSubAdapter is built on every bind, holding that bind's query result.
                HomeSubAdapter homeSubAdapter = new HomeSubAdapter();
                homeSubAdapter.submitList(subTodos);
                rvSubTodo.setAdapter(homeSubAdapter);
                // Reset to collapsed, arrow down, on every bind so a recycled row does not open
                // already expanded.
                rvSubTodo.setVisibility(View.GONE);
                tvSubCount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.res_gray_arrow_down), null, null, null);
                tvSubCount.setOnClickListener(view->{
                    if(rvSubTodo.getVisibility() == View.VISIBLE){
                        rvSubTodo.setVisibility(View.GONE);
                        tvSubCount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.res_gray_arrow_down), null, null, null);
                    }else{
                        rvSubTodo.setVisibility(View.VISIBLE);
                        tvSubCount.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.res_gray_arrow_up), null, null, null);
                    }
                });
            }
        }
    }

    /**
     * Receives the tapped row's entity when the adapter is not in select mode.
     */
    public interface OnTodoDetailClickListener {
        void onTodoDetailClick(TodoEntity goal);
    }
}
