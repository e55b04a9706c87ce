/*
 * Runs ad-module calls at two lifecycle points: each onCreate calls checkIntAd, and each onResume
 * calls checkNativeAd. Subclasses override these methods or getNativeView to change what happens.
 */
package com.lanrizo.app.base;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.meldelor.admodule.activity.DataManager;
import com.meldelor.admodule.apiprocessor.OutNativeApi;

public class BaseAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkIntAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNativeAd();
    }

    protected void checkIntAd() {
        DataManager.processName(this, "switch_tab");
    }

    protected void checkNativeAd() {
        // With the default null container, both calls below are skipped on every resume.
        if (getNativeView() == null) {
            return;
        }
        DataManager.processName(this, "ban");
        OutNativeApi.showNativeAd(this, getNativeView(), "nat");
    }


    /**
     * Subclasses return a container here to enable native ads in onResume.
     */
    public  FrameLayout getNativeView(){
        return null;
    }
}
