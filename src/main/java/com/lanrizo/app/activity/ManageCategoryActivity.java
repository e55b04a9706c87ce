/*
 * Shows every stored category and lets the user delete them one at a time. onCreate reads the
 * categories once and shows either the empty view or the list. A tap on a row's delete icon
 * removes the category from the database and from the adapter, then posts
 * RX_BUS_CODE_DELETE_CATEGORY so other screens can refresh. The nested Adapter draws each category
 * as a coloured circle beside its name.
 */
package com.lanrizo.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.base.BaseAdActivity;
import com.lanrizo.app.databinding.ActivityManageCategoryBinding;
import com.lanrizo.app.db.CategoryDao;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.RxBus;

import java.util.List;

/**
 * 管理分类
 */
public class ManageCategoryActivity extends BaseAdActivity {

    private ActivityManageCategoryBinding binding;
    CategoryDao categoryDao;
    Adapter adapter;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManageCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;


        ImmersionBar.with(this)
                .transparentStatusBar()           // 透明状态栏（Edge-to-Edge）
                .statusBarDarkFont(true)          // 浅色背景 → 深色文字
                .fitsSystemWindows(false)         // 关闭系统自动避让
                .navigationBarColor(R.color.white)
                .init();

        DeviceUtil.applyNavigationBarInsetsPadding(binding.getRoot());
        // 获取状态栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // 动态调整 ivback 的 marginTop
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivback.getLayoutParams();
        // With fitsSystemWindows(false) the content draws under the transparent status bar, so the
        // back icon's existing top margin grows by the status bar height to stay clear of it.
        params.topMargin += statusBarHeight;

        binding.ivback.setOnClickListener(view -> {
            finish();
        });
        categoryDao = MyApplication.getDatabase().categoryDao();
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The list is read once here, so categories added elsewhere do not appear until this
        // screen is reopened.
        List<CategoryEntity> listCate = categoryDao.getAllCategories();//从数据库取数据
        adapter = new Adapter();

        if (listCate.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.mRecyclerView.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.mRecyclerView.setVisibility(View.VISIBLE);
            adapter.submitList(listCate);
            binding.mRecyclerView.setAdapter(adapter);
        }


        //点击删除
        adapter.addOnItemChildClickListener(R.id.ivDel, new BaseQuickAdapter.OnItemChildClickListener<CategoryEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<CategoryEntity, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i comes from the click, and the category is deleted from the database
                // by its id before the row leaves the adapter.
                CategoryEntity itemData = adapter.getItem(i);
                categoryDao.deleteCategory(itemData.id);
                adapter.remove(itemData);
                adapter.notifyDataSetChanged();
                // Deleting the last row switches back to the empty view.
                if (adapter.getItems().isEmpty()) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.mRecyclerView.setVisibility(View.GONE);
                }
                //刷新分类
                RxBus.getDefault().post(Constants.RX_BUS_CODE_DELETE_CATEGORY, true);
            }
        });

    }

    /**
     * Uses a single view type, item_manage_category, for every row.
     */
    public static class Adapter extends BaseQuickAdapter<CategoryEntity, QuickViewHolder> {

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
            return new QuickViewHolder(R.layout.item_manage_category, viewGroup);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, CategoryEntity item) {
            // A null item leaves the row as it was inflated or last bound.
            if (item == null) {
                return;
            }
            ImageView iv = quickViewHolder.getView(R.id.ivCate);
            // The category's colour value becomes a circular background through DeviceUtil.
            iv.setBackground(DeviceUtil.getCircleDrawable(item.color));
            quickViewHolder.setText(R.id.tvCategoryName, item.name);

        }

    }


}
