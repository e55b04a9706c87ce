/*
 * Gives a second chance at consent after the policy dialog is declined. createBinding inflates the
 * retention layout, requires four views and keeps the agree, exit and content TextViews.
 * setupViews makes agree record consent, report "pa_yes2" and call onAgree. Exit clears
 * PolicyDialogLauncher.shown, reports "pa_no2" and calls onExit. The content text gets two
 * clickable spans that route to the callback's user-protocol and privacy-policy handlers.
 */
package policy2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldelor.admodule.R;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.outstatus.AppStatusProcessor;

import callback.PolicyCallback;
import ui.binding.PolicyDialogBinding;
import ui.dialog.BindingDialog;

public final class RetentionDialog extends BindingDialog
{
    /**
     * May be null; every use checks it.
     */
    public final PolicyCallback callback;
    /**
     * Source of the tips string and the highlight colour, passed apart from the dialog's context.
     */
    public final Activity activity;

    public RetentionDialog(Context context, PolicyCallback callback, Activity activity){
        super(context);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final ViewBinding createBinding()
    {
        View view = getLayoutInflater().inflate(R.layout.dialog_retention_v3, null, false);
        // each required view is looked up in turn; id is left on the first one that is missing
        int id = R.id.btn_agree;
        TextView agreeButton = ViewBindings.findChildViewById(view, id);
        if (agreeButton != null) {
            id = R.id.btn_exit;
            TextView exitButton = ViewBindings.findChildViewById(view, id);
            if (exitButton != null) {
                id = R.id.tv_content;
                TextView contentView = ViewBindings.findChildViewById(view, id);
                if (contentView != null) {
                    id = R.id.tv_title;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        // tv_title is only checked to exist and is not kept in the binding.
                        return new PolicyDialogBinding((ConstraintLayout) view, agreeButton, exitButton, contentView);
                    }
                }
            }
        }
        // This is the resource name of the first missing id, e.g. btn_exit when the agree button
        // exists but the exit button does not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyImmersiveMode();
    }

    @Override
    public final void setupViews()
    {
        // The cast relies on createBinding's PolicyDialogBinding, and any other type would throw
        // ClassCastException.
        PolicyDialogBinding viewBinding = (PolicyDialogBinding) binding;

        // Agreeing: dismiss, record agreement and report it, then onAgree.
        viewBinding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AppStatusProcessor.statusAgreePolicy();
                ControlManager.reportEvent("pa_yes2");
                if (callback != null){
                    callback.onAgree();
                }
            }
        });

        // The exit path records no agreement, lets the next launch show the policy dialog again
        // and ends with onExit.
        viewBinding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PolicyDialogLauncher.shown = false;
                ControlManager.reportEvent("pa_no2");
                if (callback != null){
                    callback.onExit();
                }
            }
        });

        // The links use fixed offsets in retention_tips: 3..9 for the user protocol and 10..16 for
        // the privacy policy. The string must be at least 16 characters or setSpan throws, and
        // edits to its text need new offsets.
        final SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.retention_tips));
        final ClickableSpan userProtocolClick = new ClickableSpan(){
            @Override
            public void onClick(View widget) {
                if (callback != null) {
                    callback.onUserProtocolClick();
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the colour is set and the base drawing is skipped, so no underline is
                // drawn.
                ds.setColor(Color.parseColor("#21C894"));
            }
        };
        final ClickableSpan policyClick = new ClickableSpan(){
            @Override
            public void onClick(View widget) {
                if (callback != null) {
                    callback.onPrivacyPolicyClick();
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#21C894"));
            }
        };
        builder.setSpan(userProtocolClick, 3, 9, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(policyClick, 10, 16, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        viewBinding.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from being tinted.
        viewBinding.contentView.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
        viewBinding.contentView.setText(builder);
    }
}
