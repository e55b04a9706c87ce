package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 基础数据绑定类，扩展自 ViewDataBinding，提供特定构造函数
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    /**
     * 构造函数，用于初始化 BaseDataBinding 实例
     * @param bindingComponent 绑定组件
     * @param root 绑定对象的根视图
     */
    public BaseDataBinding(Object bindingComponent, View root) {
        // The third argument is the count of observable local fields; this subclass family tracks
        // none, so field-change callbacks are never registered.
        super(bindingComponent, root, 0);
    }
}
