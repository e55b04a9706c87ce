/*
 * Holds a risk result made of an index string, two hit flags, an attribute string defaulting to
 * "0", a list of AdItem entries and an AdConfigInfo.
 */
package com.meldelor.admodule.control.output;

import com.meldelor.admodule.bean.AdConfigInfo;
import com.meldelor.admodule.bean.AdItem;

import java.util.ArrayList;
import java.util.List;

public class SzOutRiskHitDeviceResult {
    public String riskIndex;
    public boolean riskHit;
    public boolean hitFlag = false;
    public String attribute = "0";
    public List<AdItem> config = new ArrayList<>();
    public AdConfigInfo adConfigInfo;

    @Override
    public String toString() {
        // hitFlag is left out of this text, and config is printed under the label aditems.
        return "SzOutRiskHitDeviceResult{" +
                "riskIndex='" + riskIndex + '\'' +
                ", riskHit=" + riskHit +
                ", attribute='" + attribute + '\'' +
                "aditems=" + config + '\'' +
                "adConfigInfo=" + adConfigInfo + '\'' +
                '}';
    }
}
