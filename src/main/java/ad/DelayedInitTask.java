/*
 * Starts ControlManager initialization only once: initStarted is set before startInit, so later
 * runs of this or similar tasks return early.
 */
package ad;

import com.meldelor.admodule.control.manager.ControlManager;

public final class DelayedInitTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        if (ControlManager.initStarted) {
            return;
        }
        ControlManager.initStarted = true;
        ControlManager.startInit();
    }
}
