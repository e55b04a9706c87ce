/*
 * Holds configuration values as public fields with defaults: a package list, an audit flag, a list
 * of PreRiskBean entries, ad switches and counts, an AdConfigInfo and a RuleEvent list. The lists
 * start empty rather than null, while adConfigInfo starts null and sdk starts false.
 */
package com.meldelor.admodule.control.output;

import com.meldelor.admodule.bean.AdConfigInfo;
import com.meldelor.admodule.bean.PreRiskBean;
import com.meldelor.admodule.bean.RuleEvent;

import java.util.ArrayList;
import java.util.List;

public class SzOutPrePrivacyConfig {
    public List<String> appList = new ArrayList<>();
    public boolean audit = false;
    public List<PreRiskBean> indexList = new ArrayList<>();
    public boolean sdk;
    public boolean singleSplash = false;
    public boolean singleHotSplash = false;
    public int reward = 0;
    public int interstitial = 2;
    public int time = 12;
    public AdConfigInfo adConfigInfo;
    public List<RuleEvent> upConf = new ArrayList<>();
    public boolean attrPolling = false;

    @Override
    public String toString() {
        // Lists print in the form [a, b] using each element's toString, and a null adConfigInfo
        // prints as null.
        return "SzOutPrePrivacyConfig{" +
                "appList=" + appList +
                ", audit=" + audit +
                ", indexList=" + indexList +
                ", sdk=" + sdk +
                ", singleSplash=" + singleSplash +
                ", singleHotSplash=" + singleHotSplash +
                ", reward=" + reward +
                ", interstitial=" + interstitial +
                ", time=" + time +
                ", adConfigInfo=" + adConfigInfo +
                ", upConf=" + upConf +
                ", attrPolling=" + attrPolling +
                '}';
    }
}
