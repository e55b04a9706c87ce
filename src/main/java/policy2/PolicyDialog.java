/*
 * Shows the privacy-policy consent dialog. createBinding inflates the policy layout, checks that
 * every required view exists and builds a binding from the root and four TextViews. setupViews
 * makes agree dismiss the dialog, call onAgree, record agreement and report "pa_yes1", while
 * cancel hands off to CancelClickListener and the retention dialog. It also titles the dialog with
 * the app name, puts two clickable links into the description and widens the window to the screen
 * width.
 */
package policy2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldelor.admodule.R;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.outstatus.AppStatusProcessor;
import com.meldelor.admodule.someutils.AppUtils;
import com.meldelor.admodule.someutils.Utils;

import app.device.ScreenUtils;
import callback.PolicyCallback;
import ui.binding.PolicyDialogBinding2;
import ui.dialog.BindingDialog;

public final class PolicyDialog extends BindingDialog
{
    /**
     * May be null; every use checks it, and it is passed on to the RetentionDialog opened on
     * decline.
     */
    public final PolicyCallback callback;

    /**
     * Supplies string and colour resources and becomes both the context and the activity of the
     * RetentionDialog.
     */
    public final Activity activity;

    public PolicyDialog(Context context, PolicyCallback callback, Activity activity)
    {
        super(context);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final ViewBinding createBinding()
    {
        View view = getLayoutInflater().inflate(R.layout.dialog_policy, null, false);
        // each required view is looked up in turn; id is left on the first one that is missing
        int id = R.id.a1j;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.btn_agree;
            TextView agreeButton = ViewBindings.findChildViewById(view, id);
            if (agreeButton != null) {
                id = R.id.btn_cancel;
                TextView cancelButton = ViewBindings.findChildViewById(view, id);
                if (cancelButton != null) {
                    id = R.id.dz1;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.l48;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.ocz;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.ocz1;
                                if (ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.ref_text2;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.ref_text3;
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.ske;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.tv_desc;
                                                TextView descView = ViewBindings.findChildViewById(view, id);
                                                if (descView != null) {
                                                    id = R.id.tv_title;
                                                    TextView titleView = ViewBindings.findChildViewById(view, id);
                                                    if (titleView != null) {
                                                        // Only the root and four TextViews are kept in the
                                                        // binding; the other looked-up ids are only checked
                                                        // to exist.
                                                        return new PolicyDialogBinding2((ConstraintLayout) view,
                                                                agreeButton, cancelButton, descView, titleView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing view, e.g. with btn_cancel absent the exception message ends
        // with that resource name.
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
        // The cast relies on the binding that createBinding builds; any other binding type would
        // throw ClassCastException.
        PolicyDialogBinding2 viewBinding = (PolicyDialogBinding2) binding;

        viewBinding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order here is dismiss, onAgree, record, then report; RetentionDialog records
                // agreement before calling onAgree.
                dismiss();
                if (callback != null) {
                    callback.onAgree();
                }
                AppStatusProcessor.statusAgreePolicy();
                ControlManager.reportEvent("pa_yes1");
            }
        });
        viewBinding.cancelButton.setOnClickListener(new CancelClickListener(this));

        viewBinding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.titleView.setFocusable(false);
        String title = "";
        {
            String appName = "";
            // The app name comes from the package label; with a blank package name or a
            // NameNotFoundException it stays empty and the title is just the greeting.
            String packageName = Utils.app.getPackageName();
            if (AppUtils.isBlank(packageName) == false) {
                PackageInfo packageInfo = null;
                try {
                    PackageManager packageManager = Utils.app.getPackageManager();
                    packageInfo = packageManager.getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // The greeting is four characters long, so the colour span from index 4 to the end
            // covers exactly the app name; e.g. a 3-character name gives span 4..7, and an empty
            // name gives an empty span 4..4.
            title = "欢迎使用" + appName;
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#66A8FF")),
                    4,
                    title.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewBinding.titleView.setText(spannableString);
        }

        // The link spans use fixed positions in str_desc_policy: 10..18 for the user protocol and
        // 19..25 for the privacy policy. Editing that string's text means moving these offsets,
        // and a string shorter than 25 characters makes setSpan throw IndexOutOfBoundsException.
        SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.str_desc_policy));
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (callback != null) {
                    callback.onUserProtocolClick();
                }
            }

            // Only the colour is set and the base drawing is not called, so the links get no
            // underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#2b43f0"));
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (callback != null) {
                    callback.onPrivacyPolicyClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#2b43f0"));
            }
        };
        builder.setSpan(userProtocolSpan, 10, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacyPolicySpan, 19, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        viewBinding.descView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from being tinted.
        viewBinding.descView.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
        viewBinding.descView.setText(builder);


        // 获取 Dialog 的 WindowManager.LayoutParams
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The dialog spans the full screen width and its height follows the content;
        // PolicyDialogLauncher pins it to the bottom with Gravity.BOTTOM.
        attrs.width = ScreenUtils.getScreenWidth();
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attrs);
    }
}
