package policy2;

import android.app.Activity;
import android.view.Gravity;

import callback.PolicyCallback;

public final class PolicyDialogLauncher
{
    public static boolean shown;

    /**
     * Once shown is set, later calls return at once. RetentionDialog's exit path clears it, so the
     * next launch asks again.
     */
    public static void show(Activity context, PolicyCallback callback){
        if (shown){
            return;
        }
        shown = true;
        PolicyDialog dialog = new PolicyDialog(context, callback, context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
