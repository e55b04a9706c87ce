/*
 * Holds two pieces of process-wide static state, the current top Activity and a background flag,
 * through plain getters and setters. The flag starts as true until something calls setBackground.
 */
package com.meldelor.admodule.apiprocessor;

import android.app.Activity;

public class OutActivityProcessor {
    public static boolean isBackground = true;
    public static Activity topActivity;

    public static Activity getTopActivity() {
        return topActivity;
    }

    public static void setTopActivity(Activity topActivity) {
        OutActivityProcessor.topActivity = topActivity;
    }

    public static boolean isBackground() {
        return isBackground;
    }

    public static void setBackground(boolean background) {
        isBackground = background;
    }
}
