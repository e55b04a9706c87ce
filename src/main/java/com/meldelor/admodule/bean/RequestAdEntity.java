/*
 * Describes an ad request by type constant and code, stamped with its creation time.
 */
package com.meldelor.admodule.bean;

public class RequestAdEntity {
    public static final int TYPE_AD_SPLASH = 0;
    public static final int TYPE_AD_INT = 1;
    public static final int TYPE_AD_REWARD = 2;
    public static final int TYPE_AD_NATIVE = 3;
    public int requestAdType = TYPE_AD_SPLASH;
    public String adCode = "";
    public long requestLoadTime = 0;

    /**
     * Every constructor stamps requestLoadTime with System.currentTimeMillis(), so it records
     * creation time, not load time.
     */
    public RequestAdEntity() {
        requestLoadTime = System.currentTimeMillis();
    }


    public RequestAdEntity(int requestAdType) {
        this.requestAdType = requestAdType;
        requestLoadTime = System.currentTimeMillis();
    }

    public RequestAdEntity(int requestAdType, String adCode) {
        this.requestAdType = requestAdType;
        this.adCode = adCode;
        requestLoadTime = System.currentTimeMillis();
    }

    /**
     * Maps each of the four type constants to its label; any other value, for example 7, falls
     * back to the TYPE_AD_SPLASH label.
     */
    public String getAdName() {
        switch (requestAdType) {
            case TYPE_AD_SPLASH:
                return "开屏";
            case TYPE_AD_INT:
                return "插屏";
            case TYPE_AD_REWARD:
                return "激励";
            case TYPE_AD_NATIVE:
                return "原生";
        }
        return "开屏";
    }
}
