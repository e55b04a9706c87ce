/*
 * Value pair of an ecpm string and a scene name used when reporting ad events.
 */
package com.meldelor.admodule.bean;

public class AdReportInfo {
    public String ecpm;
    public String sceneName;

    public AdReportInfo(String ecpm, String sceneName) {
        this.ecpm = ecpm;
        this.sceneName = sceneName;
    }

    /**
     * Without a scene argument, the scene name defaults to "unknown".
     */
    public AdReportInfo(String ecpm) {
        this.sceneName = "unknown";
        this.ecpm = ecpm;
    }
}
