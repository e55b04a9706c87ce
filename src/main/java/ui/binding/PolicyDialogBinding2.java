/*
 * Holds five views, the root layout and four text views, passed in already found; getRoot returns
 * that root as ViewBinding requires, and nothing here inflates or looks up views.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_policy that PolicyDialog uses.
 */
public final class PolicyDialogBinding2 implements ViewBinding {
    /**
     * Each field is set once in the constructor and never changes afterwards.
     */
    public final ConstraintLayout root;
    public final TextView agreeButton;
    public final TextView cancelButton;
    public final TextView descView;
    public final TextView titleView;

    public PolicyDialogBinding2(ConstraintLayout root, TextView agreeButton, TextView cancelButton,
            TextView descView, TextView titleView) {
        this.root = root;
        this.agreeButton = agreeButton;
        this.cancelButton = cancelButton;
        this.descView = descView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
