package com.meldelor.admodule.someutils;

import android.content.pm.PackageManager;

public final class AppUtils {

    /**
     * The versionName of this app, or "" when the package can't be read.
     */
    public static String getAppVersionName() {
        try {
            String name = Utils.app.getPackageManager().getPackageInfo(Utils.app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True for null, empty or whitespace only.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
