package com.lanrizo.app.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meldelor.admodule.activity.DataManager;

/**
 * Base fragment, the twin of BaseAdActivity: the interstitial check runs once per creation,
 * against the host activity. No fragment has a native ad container, so the native check is left out.
 */
public class BaseAdFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataManager.processName(getActivity(), "switch_tab");
    }
}
