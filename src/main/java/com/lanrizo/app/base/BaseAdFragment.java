package com.lanrizo.app.base;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meldelor.admodule.activity.DataManager;
import com.meldelor.admodule.apiprocessor.OutNativeApi;

/**
 * Base fragment, the twin of BaseAdActivity: the interstitial check runs once per creation and the
 * native ad check on every resume, both against the host activity.
 */
public class BaseAdFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkIntAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkNativeAd();
    }

    protected void checkIntAd() {
        DataManager.processName(getActivity(), "switch_tab");
    }

    protected void checkNativeAd() {
        // Subclasses without a native ad container keep the default null and skip both ad calls.
        if (getNativeView() == null) {
            return;
        }
        DataManager.processName(getActivity(), "ban");
        OutNativeApi.showNativeAd(getActivity(), getNativeView(), "nat");
    }

    /**
     * Override to return the container for the native ad.
     */
    public FrameLayout getNativeView() {
        return null;
    }
}
