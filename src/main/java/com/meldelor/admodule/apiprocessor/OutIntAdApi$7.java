/*
 * Ad listener that reports each show as an ad_show_int_1 event with no position and ignores the
 * final result.
 */
package com.meldelor.admodule.apiprocessor;

import callback.AdLoadListener;

import com.meldelor.admodule.bean.AdReportInfo;
import com.meldelor.admodule.control.manager.ControlManager;

class OutIntAdApi$7 extends AdLoadListener {
    @Override
    public void onAdShow(String adCode) {
        ControlManager.reportAdShow("ad_show_int_1", new AdReportInfo(adCode, null));
    }

    @Override
    public void onFinalEnd(boolean success) {}
}
