package com.meldelor.admodule.someutils;

import android.app.Application;
import android.content.Context;

/**
 * The application under the names the module reads it by; MyApplication sets all three.
 */
public final class Utils {
    public static Application app;
    public static Context appContext;
    public static Application application;

    public static Context getApp() {
        return app;
    }
}
