/*
 * Handles a decline in the policy dialog. It dismisses that dialog, reports "pa_no1" and opens a
 * centered RetentionDialog that outside touches cannot cancel, passing on the same activity and
 * callback.
 */
package policy2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.meldelor.admodule.control.manager.ControlManager;

public final class CancelClickListener implements View.OnClickListener
{
    public final PolicyDialog owner;

    public CancelClickListener(PolicyDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view)
    {
        owner.dismiss();
        ControlManager.reportEvent("pa_no1");
        Dialog dialog = new RetentionDialog(owner.activity, owner.callback, owner.activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }
}
