/*
 * Tracks whether the device is on power. onReceive records the plug type and charge status from a
 * battery broadcast into instance fields and sets a static flag, and isCharging reads those fields
 * once the flag is set. Before any broadcast arrives, isCharging asks the battery service and the
 * sticky battery broadcast through the shared application context. The flag is static, so a
 * broadcast on any instance switches every instance to its own fields, which stay false on an
 * instance that never received one.
 */
package ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.meldelor.admodule.someutils.Utils;

public final class BatteryReceiver extends BroadcastReceiver {

    public static boolean initialized = false;

    /**
     * True after a broadcast that reports AC, USB or wireless power, unless the status says
     * discharging or not charging.
     */
    public boolean plugged;

    public boolean usbPlugged = false;

    public final boolean isCharging() {
        // Until onReceive has run once, the answer comes from BatteryManager, where status 2 is
        // charging and 5 is full, and the plug type (2 is USB) from the sticky battery broadcast.
        if (!initialized) {
            BatteryManager bm = (BatteryManager) Utils.appContext.getSystemService("batterymanager");
            if (bm != null) {
                int st = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
                Intent battery = Utils.appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                int plug = battery != null ? battery.getIntExtra("plugged", -1) : -1;
                return st == BatteryManager.BATTERY_STATUS_CHARGING || st == BatteryManager.BATTERY_STATUS_FULL
                        || plug == BatteryManager.BATTERY_PLUGGED_USB;
            }
            // With no battery service, the device counts as not charging.
            return false;
        }
        return this.plugged;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int plugged = intent.getIntExtra("plugged", -1);
        int status = intent.getIntExtra("status", 0);
        int level = intent.getIntExtra("level", 0);
        initialized = true;
        if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
            this.usbPlugged = true;
        } else {
            this.usbPlugged = false;
        }
        if (plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB
                || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
            this.plugged = true;
        } else {
            this.plugged = false;
        }
        // Only a discharging or not-charging status clears plugged, while unknown, charging and
        // full leave the plug result as it is; for example, AC power with status full stays true.
        if (status != BatteryManager.BATTERY_STATUS_UNKNOWN && status != BatteryManager.BATTERY_STATUS_CHARGING
                && (status == BatteryManager.BATTERY_STATUS_DISCHARGING || status == BatteryManager.BATTERY_STATUS_NOT_CHARGING)) {
            this.plugged = false;
        }
    }
}
