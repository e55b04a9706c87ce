package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 政策弹窗视图绑定类
 * 用于绑定政策弹窗布局中的控件
 */
public final class PolicyDialogBinding implements ViewBinding {
    /**
     * 绑定的根视图布局
     */
    public final ConstraintLayout root;

    /**
     * 同意按钮控件
     */
    public final TextView agreeButton;

    /**
     * 退出按钮控件
     */
    public final TextView exitButton;

    /**
     * 内容文本控件
     */
    public final TextView contentView;

    /**
     * 构造函数
     *
     * @param root       根视图布局
     * @param agreeButton 同意按钮控件
     * @param exitButton  退出按钮控件
     * @param contentView 内容文本控件
     */
    public PolicyDialogBinding(ConstraintLayout root, TextView agreeButton,
            TextView exitButton, TextView contentView) {
        // All four views are stored as given; nothing here checks for null, so the caller must
        // pass views from the inflated layout.
        this.root = root;
        this.agreeButton = agreeButton;
        this.exitButton = exitButton;
        this.contentView = contentView;
    }

    /**
     * 获取根视图布局
     * @return 根视图布局
     */
    @Override
    public final View getRoot() {
        // Returns the same layout passed in, so the dialog's content view and this root are one
        // object.
        return root;
    }
}
