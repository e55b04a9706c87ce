package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelor.admodule.R;

/**
 * ToastDataBinding 类用于绑定布局文件与 Toast 提示视图
 */
public final class ToastDataBinding extends BaseDataBinding {
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts fully dirty so the first executeBindings pass runs even before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Places the toast text view in slot 1, which the three-argument constructor reads back.
        sViewsWithIds.put(R.id.tv_toast, 1);
    }

    /**
     * 构造函数
     * @param bindingComponent 绑定组件，用于提供绑定所需的依赖项
     * @param root 绑定对象的根视图
     */
    public ToastDataBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 2 must cover the highest slot index used (root 0, text 1), or the mapped
        // view is dropped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ToastDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Read into a local only; this binding keeps no field for the text view.
        TextView bodyView = (TextView)bindings[1];
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Root tag must be set before invalidateAll so rebind requests can find this binding from
        // the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * 标记所有绑定相关脏数据，触发重新绑定
     */
    @Override
    public final void invalidateAll() {
        // 加锁确保线程安全
        synchronized(this) {
            // Any nonzero value marks pending work; 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * 检查是否有挂起的绑定操作
     * @return 如果有挂起的绑定操作返回 true，否则返回 false
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while some flag remains set since the last executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * 设置绑定变量，默认返回 true 表示成功
     * @param variableId 变量 ID
     * @param variable 变量值
     * @return 始终返回 true
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it, so setting variables has no visible
        // effect.
        return true;
    }

    /**
     * 字段变化回调，默认返回 false
     * @param fieldId 字段 ID
     * @param object 字段所在对象
     * @param fieldEvent 字段事件类型
     * @return 始终返回 false
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldEvent) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    /**
     * 执行绑定操作，重置脏数据标记
     */
    @Override
    public final void executeBindings() {
        // 加锁确保线程安全
        synchronized(this) {
            // Only clears the flags; no views are updated because no variables are bound.
            this.mDirtyFlags = 0L;
        }
    }
}
