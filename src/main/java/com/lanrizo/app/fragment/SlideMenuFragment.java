/*
 * Runs the app's slide-out drawer menu: a category list loaded from the database, navigation rows,
 * a search box, a dialog for adding a category, and the app version. Most navigation rows first
 * post a close-drawer event on RxBus, then either post another bus event for the host to handle or
 * start an activity. onViewCreated sets the shared categoryDao and cateAdapter, and the click
 * handlers, showNewCategory and updateAdapter all depend on them, so none of these may run before
 * it. The delete-category bus subscription lives in busSubscriptions from onViewCreated until
 * onDestroyView.
 */
package com.lanrizo.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lanrizo.app.MyApplication;
import com.lanrizo.app.R;
import com.lanrizo.app.activity.FinishActivity;
import com.lanrizo.app.activity.ManageCategoryActivity;
import com.lanrizo.app.activity.NearlyTodoActivity;
import com.lanrizo.app.activity.RecycleActivity;
import com.lanrizo.app.base.BaseAdFragment;
import com.lanrizo.app.databinding.FragmentSlideMenuBinding;
import com.lanrizo.app.db.CategoryDao;
import com.lanrizo.app.db.CategoryEntity;
import com.lanrizo.app.db.TodoDao;
import com.lanrizo.app.utils.CategoryUtils;
import com.lanrizo.app.utils.Constants;
import com.lanrizo.app.utils.DeviceUtil;
import com.lanrizo.app.utils.RxBus;
import com.lanrizo.app.view.SearchDialog;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class SlideMenuFragment extends BaseAdFragment {

    private FragmentSlideMenuBinding binding;
    /**
     * Holds the bus subscriptions for the current view only; it belongs to the fragment instance
     * and is reused when the view is recreated.
     */
    private final CompositeDisposable busSubscriptions = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSlideMenuBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }


    /**
     * The adapter and DAO are assigned in onViewCreated and shared by every handler below; the
     * dialog's OK button uses both through CategoryUtils and updateAdapter.
     */
    CateAdapter cateAdapter;
    CategoryDao categoryDao;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoryDao = MyApplication.getDatabase().categoryDao();
        // Categories load synchronously at this point, so the list is filled before the
        // RecyclerView is attached.
        List<CategoryEntity> categoryList = categoryDao.getAllCategories();

        cateAdapter = new CateAdapter();
        cateAdapter.submitList(categoryList);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCategory.setAdapter(cateAdapter);

        // Disposed in onDestroyView, so a new view creation does not leave the old listener behind.
        busSubscriptions.add(RxBus.getDefault().toObservable(Constants.RX_BUS_CODE_DELETE_CATEGORY,Boolean.class)
                .subscribe(aBoolean -> {
                    // Only a true payload reloads the list. RxBus already drops payloads that are
                    // not Boolean, so false is the only other value that arrives here.
                    if(aBoolean){
                        cateAdapter.submitList(categoryDao.getAllCategories());
                        cateAdapter.notifyDataSetChanged();
                    }
                }));

        binding.llDayTodo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each navigation row closes the drawer before acting, so the target screen or
                // list is not shown behind an open menu.
                closeDrawer();
                RxBus.getDefault().post(Constants.RX_BUS_CODE_CHANGE_HOME_FRAGMENT,true);
            }
        });

        binding.llNearlyTodo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                closeDrawer();

                Intent intent = new Intent(getContext(), NearlyTodoActivity.class);
                startActivity(intent);
            }
        });

        binding.llTodoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer();
                RxBus.getDefault().post(Constants.RX_BUS_CODE_SHOW_BAR_LIST,true);
            }
        });

        binding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Expanding re-reads the categories, so a category added or changed elsewhere
                // appears. Collapsing only hides the list and does no query.
                if(binding.llShowCategory.getVisibility() == View.GONE){
                    binding.llShowCategory.setVisibility(View.VISIBLE);

                    categoryDao = MyApplication.getDatabase().categoryDao();
                    cateAdapter.submitList(categoryDao.getAllCategories());
                    cateAdapter.notifyDataSetChanged();
                }else {
                    binding.llShowCategory.setVisibility(View.GONE);
                }
            }
        });

        binding.llNewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNewCategory();
            }
        });

        binding.llManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                closeDrawer();
                startActivity(new Intent(getContext(), FinishActivity.class));
            }
        });

        binding.llRecycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                closeDrawer();
                startActivity(new Intent(getContext(), RecycleActivity.class));
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Soft keyboards usually report IME_ACTION_SEARCH with a null event, while a hardware
            // Enter key arrives as a KeyEvent. The null check lets both paths reach the search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                // The search runs as Home's search does: with matches the search list opens with
                // the typed text; with none the toast says so.
                String keyword = v.getText().toString().trim();
                TodoDao todoDao = MyApplication.getDatabase().todoDao();
                if (DeviceUtil.queryList(todoDao, keyword, null, null, -1, true).isEmpty()) {
                    Toast.makeText(requireContext(),"暂无事项",Toast.LENGTH_SHORT).show();
                } else {
                    new SearchDialog(todoDao, keyword).show(requireActivity().getSupportFragmentManager(), "search_dialog");
                }

                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Returning true consumes the action. For other actions, false leaves the default
                // editor handling in place.
                return true;
            }
            return false;
        });


        // A view keeps one click listener, so this one replaces the earlier one on llManage.
        // Unlike the other rows, it does not close the drawer before starting the activity.
        binding.llManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ManageCategoryActivity.class));
            }
        });

        binding.tvVersion.setText("版本"+ AppUtils.getAppVersionName());

    }

    /**
     * Holds the color chosen in the new-category dialog. It starts at colorInt[0] but is not reset
     * per dialog, so a later dialog keeps the last swatch picked unless another one is tapped.
     */
    private int[] categoryColor = {Constants.colorInt[0]};

    private void showNewCategory() {
        // Builds a new dialog on every call. The name field and the eight color swatches feed the
        // OK handler, which saves through CategoryUtils and refreshes the list.
        Dialog dialog = new Dialog(getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_category, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog takes 80% of the screen width, truncated to an int; for example, 1080 px
            // gives 864 px.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
            // A transparent window background lets only the layout's own background show, instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        EditText etCategoryName = contentView.findViewById(R.id.etCategoryName);

        int []imagesId = new int[]{
                R.id.tv1,
                R.id.tv2,
                R.id.tv3,
                R.id.tv4,
                R.id.tv5,
                R.id.tv6,
                R.id.tv7,
                R.id.tv8
        };

        // Each swatch's tag is its index, and that index selects the same position in
        // Constants.colorInt; tapping tv3 (index 2) picks colorInt[2]. Both the id array and the
        // color array have eight entries.
        for(int i=0;i<imagesId.length;i++){
            ImageView iv = contentView.findViewById(imagesId[i]);
            iv.setTag(i);
            iv.setOnClickListener(v -> {
                Drawable drawable = iv.getDrawable();
                if (drawable != null) {
                    // mutate() gives this drawable its own state, and setBounds is required
                    // because setCompoundDrawables, unlike the IntrinsicBounds variant, draws
                    // nothing without bounds.
                    drawable = drawable.mutate();
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    etCategoryName.setCompoundDrawables(drawable, null, null, null);
                }
                Object tag = iv.getTag();
                if(tag instanceof Integer){
                    int pos = (Integer) tag;
                    // The range check keeps a tag beyond colorInt from throwing; in that case the
                    // previous color stays.
                    if(pos >= 0 && pos < Constants.colorInt.length){
                        categoryColor[0] = Constants.colorInt[pos];
                    }
                }
            });
        }

        contentView.findViewById(R.id.tvcancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        contentView.findViewById(R.id.tvok).setOnClickListener(v -> {
            String categoryName = etCategoryName.getText().toString().trim();
            // A blank or whitespace-only name shows a hint and returns, leaving the dialog open.
            if (TextUtils.isEmpty(categoryName)) {
                Toast.makeText(getContext(), "点击输入新的清单名称", Toast.LENGTH_SHORT).show();
                return;
            }
            // If a category with this name already exists, only its color changes, so no duplicate
            // row is added.
            CategoryUtils.insertOrUpdateCategory(categoryDao,categoryName,categoryColor[0]);
            updateAdapter();
            dialog.dismiss();
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the subscriptions but keeps the container usable. dispose() would make
        // every later add() dispose its subscription immediately, and the next onViewCreated would
        // get no events.
        busSubscriptions.clear();
    }

    /**
     * Re-reads every category and redraws the whole list; it needs categoryDao and cateAdapter set
     * by onViewCreated.
     */
    private void updateAdapter() {
        List<CategoryEntity> allCategories = categoryDao.getAllCategories();
        cateAdapter.submitList(allCategories);
        cateAdapter.notifyDataSetChanged();
    }


    /**
     * Closes the drawer by posting an event, because this fragment holds no reference to the
     * drawer itself.
     */
    private void closeDrawer(){
        RxBus.getDefault().post(Constants.RX_BUS_CODE_CLOSE_DRAWER, true);
    }

    /**
     * Binds each category to a row showing a solid circle in its color beside its name.
     */
    public static class CateAdapter extends BaseQuickAdapter<CategoryEntity, QuickViewHolder> {

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_slide_category,parent);
        }

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int position, CategoryEntity category) {
             // A null item leaves the recycled row's previous contents unchanged.
             if(category == null){
                 return;
             }
            quickViewHolder.<ImageView>getView(R.id.iv).setBackground(DeviceUtil.getCircleDrawable(category.color));
            quickViewHolder.setText(R.id.tv,category.name);

        }
    }

}
