/*
 * A base class for dialogs styled with policy_dialog, whose content comes from a ViewBinding built
 * by the subclass. onCreate creates the binding, sets it as the content view, makes the dialog
 * non-cancelable, and then calls setupViews. Because of that order, binding is null until onCreate
 * runs and is ready inside setupViews. Back presses are swallowed, and applyImmersiveMode hides
 * the navigation bar.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.meldelor.admodule.R;

/**
 * 基于 ViewBinding 的 Dialog 基类
 * 封装了通用的初始化与视图绑定逻辑
 */
public abstract class BindingDialog<T extends ViewBinding> extends Dialog {
    public T binding;

    public BindingDialog(Context context) {
        super(context, R.style.policy_dialog);
    }

    /**
     * 子类提供具体的 Binding 创建实现
     */
    public abstract T createBinding();

    /**
     * 子类用于控件初始化
     */
    public abstract void setupViews();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        setCancelable(false);
        setupViews();
    }

    /**
     * 统一拦截返回事件
     */
    @Override
    public final void onBackPressed() {
        // 拦截返回事件
    }

    /**
     * 设置隐藏导航栏的沉浸模式
     */
    public final void applyImmersiveMode() {
        // SYSTEM_UI_FLAG_IMMERSIVE keeps the hidden navigation bar from reappearing on ordinary
        // touches; it shows again after an edge swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
