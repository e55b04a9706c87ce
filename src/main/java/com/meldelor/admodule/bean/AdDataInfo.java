/*
 * Integer counters plus a list of ints that round-trip as JSON through Gson.
 */
package com.meldelor.admodule.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AdDataInfo {
    public int ipu;
    public int ecpm;
    public int sumEcpm;
    public long lastTime;
    /**
     * Starts as an empty list on each new instance; toJsonStr and fromJsonStr each build a new
     * Gson object per call.
     */
    public List<Integer> ecpmList = new ArrayList<>();

    public String toJsonStr() {
        return new Gson().toJson(this);
    }

    public static AdDataInfo fromJsonStr(String jsonStr) {
        return new Gson().fromJson(jsonStr, AdDataInfo.class);
    }
}
