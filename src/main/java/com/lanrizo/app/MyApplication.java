package com.lanrizo.app;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.room.Room;

import com.lanrizo.app.activity.SplashActivity;
import com.lanrizo.app.db.AppDatabase;
import com.lanrizo.app.utils.Constants;
import com.meldelor.admodule.activity.SplashScreenManager;
import com.meldelor.admodule.control.manager.ControlManager;
import com.meldelor.admodule.outstatus.AppParamBuilder;
import com.meldelor.admodule.outstatus.AppStatusProcessor;
import com.meldelor.admodule.someutils.Utils;
import com.umeng.commonsdk.UMConfigure;

import ad.BatteryReceiver;
import ad.OaidCallback;
import device.DeviceInfo;
import util.AppContextHolder;

/**
 * The application: holds the Room database that the screens query on the main thread, and starts
 * the ad and policy module.
 */
public class MyApplication extends Application {

    /** Set while the audio picker is open, so that returning from it does not show the splash. */
    public static boolean isSelectAudio = false;

    private static AppDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        database = Room.databaseBuilder(this, AppDatabase.class, Constants.DATABASE_NAME)
                .allowMainThreadQueries()
                .build();

        Utils.app = this;
        Utils.appContext = this;
        Utils.application = this;
        AppContextHolder.application = this;
        ControlManager.appContext = this;
        ControlManager.context = this;
        // No ad ids are known here: the ids come from the server config. The banner falls back to
        // these sizes (dp) and slide time (s).
        AppStatusProcessor.setAppParam(new AppParamBuilder()
                .setBannerWidth("320")
                .setBannerHeight("50")
                .setBannerTime("30")
                .build());
        SplashScreenManager.registerHotStartSplash(this, SplashActivity.class);
        DeviceInfo.batteryReceiver = new BatteryReceiver();
        registerReceiver(DeviceInfo.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The answer starts ControlManager.startInit through DelayedInitTask.
        UMConfigure.getOaid(this, new OaidCallback());
    }

    public static AppDatabase getDatabase() {
        return database;
    }
}
