/*
 * Sets the shared reportConfig.isReport flag from the outcome of the fetch: true on onSuccess and
 * false on onComplete, without looking at the response content.
 */
package ad;

import com.meldelor.admodule.control.manager.ControlManager;

import app.net.Callback2;

public final class ReportStatusCallback implements Callback2 {
    @Override // app.net.Callback2
    public final void onComplete() {
        ControlManager.reportConfig.isReport = false;
    }

    @Override // app.net.Callback2
    public final void onSuccess(Object response) {
        ControlManager.reportConfig.isReport = true;
    }
}
