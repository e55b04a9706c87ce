/*
 * Calls ControlManager.startInit only if no task has set initStarted yet; setting the flag first
 * blocks a second start.
 */
package ad;

import com.meldelor.admodule.control.manager.ControlManager;

public final class InitRetryTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        if (ControlManager.initStarted) {
            return;
        }
        ControlManager.initStarted = true;
        ControlManager.startInit();
    }
}
