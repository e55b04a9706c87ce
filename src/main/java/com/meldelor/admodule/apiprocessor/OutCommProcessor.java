/*
 * Small helpers over stored user identity. They clear the user id both in memory and in shared
 * preferences, read it through DeviceInfo, and store the first-enter flag as false.
 */
package com.meldelor.admodule.apiprocessor;

import device.DeviceInfo;

import app.device.DeviceUtils;
import app.device.SpUtils;

public class OutCommProcessor {

    public static void clearUUID() {
        DeviceUtils.userId = null;
        SpUtils.getInstance().removeUserId();
    }

    public static String getSsid() {
        return DeviceInfo.getUserId();
    }

    public static void resetFirstEnterApp() {
        SpUtils.getInstance().putBoolean("KEY_FIRST_ENTER_APP", false);
    }

    public static boolean isFirstEnterApp() {
        return true;
    }
}
