package com.meldelor.admodule.someutils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    /**
     * Runs posted tasks on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
