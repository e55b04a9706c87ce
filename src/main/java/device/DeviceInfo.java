/*
 * Static checks of device and app state, read through the shared application context, system
 * services and preferences. Apart from the user id cache kept in DeviceUtils and the shared
 * receiver field, no state is held. Where a check fails or a service is missing, each method falls
 * back to a fixed answer rather than throwing.
 */
package device;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meldelor.admodule.outstatus.AppStatusProcessor;
import com.meldelor.admodule.someutils.Utils;

import java.io.File;
import java.lang.reflect.Method;

import ad.BatteryReceiver;
import app.device.DeviceUtils;
import app.device.SpUtils;

public final class DeviceInfo {

    /**
     * Shared receiver instance; nothing here assigns it.
     */
    public static BatteryReceiver batteryReceiver;

    /**
     * Double-checked locking on DeviceUtils.class: the first call loads the id stored in
     * preferences into DeviceUtils.userId, or, if none is stored, gets one from generateUserId.
     */
    public static String getUserId() {
        String id;
        if (DeviceUtils.userId == null) {
            synchronized (DeviceUtils.class) {
                if (DeviceUtils.userId == null) {
                    String stored = SpUtils.getInstance().sharedPrefs.getString("KEY_USER_ID", null);
                    if (!TextUtils.isEmpty(stored)) {
                        DeviceUtils.userId = stored;
                        id = DeviceUtils.userId;
                    } else {
                        id = DeviceUtils.generateUserId();
                    }
                } else {
                    // Another thread filled the cache while this one waited for the lock.
                    return DeviceUtils.userId;
                }
            }
            return id;
        }
        return DeviceUtils.userId;
    }

    public static boolean hasAccelerometer() {
        SensorManager sensorManager = (SensorManager) Utils.appContext.getSystemService("sensor");
        if (sensorManager != null) {
            for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
                if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isExcludedChannel() {
        // Lower-casing the channel first makes the match case-insensitive.
        return AppStatusProcessor.getChannel().toLowerCase().equals("gremore--no");
    }

    public static boolean isRooted() {
        // Each directory is checked only for a file named su, and the first match returns true.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/system/sbin/", "/usr/bin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when every slot is absent or unknown. Any other state, such as ready or
     * locked, gives false; for example, with slot 0 absent and slot 1 ready, the result is false.
     * A missing telephony service or any exception also gives true.
     */
    public static boolean isSimReady() {
        boolean ready = true;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) Utils.appContext.getSystemService("phone");
            if (telephonyManager == null) {
                return true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int phoneCount = telephonyManager.getPhoneCount();
                int i = 0;
                while (true) {
                    if (i >= phoneCount) {
                        break;
                    }
                    int simState = telephonyManager.getSimState(i);
                    if (simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN) {
                        ready = false;
                        break;
                    }
                    i++;
                }
                return ready;
            }
            int phoneCount = telephonyManager.getPhoneCount();
            int i = 0;
            while (true) {
                if (i >= phoneCount) {
                    break;
                }
                int simState;
                try {
                    // getSimState(int) is looked up by reflection below API 26.
                    Method getSimState = TelephonyManager.class.getMethod("getSimState", Integer.TYPE);
                    simState = ((Integer) getSimState.invoke(telephonyManager, Integer.valueOf(i))).intValue();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A slot whose state can't be read counts as unknown, which leaves ready as
                    // true.
                    simState = TelephonyManager.SIM_STATE_UNKNOWN;
                }
                if (simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN) {
                    ready = false;
                    break;
                }
                i++;
            }
            return ready;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}
