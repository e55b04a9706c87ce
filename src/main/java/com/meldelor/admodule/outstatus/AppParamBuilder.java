/*
 * Collects ad and SDK setup values through chained setters; each setter stores one field and
 * returns this, and build() then copies the values into a new AppParam. The builder starts channel
 * at "baidu", while AppParam itself defaults it to "". Because build() copies the current values,
 * later setter calls do not change an AppParam that was already built, and one builder can produce
 * several instances.
 */
package com.meldelor.admodule.outstatus;

public class AppParamBuilder {
    public String channel = "baidu";
    public boolean debug = false;
    public  String splashAdId = "";
    public String interstitialAdId = "";               //插屏广告代码位 ID
    public String rewardedVideoAdId = "";              //激励视频广告代码位 ID
    public String nativeAdId = "";                     //信息流模板广告代码位 ID
    public String uMengAppKey = "";                     //友盟 AppKey
    public String gremoreAppId= "";                     //GroMore 应用 ID
    /**
     * The banner fields have no default, so build() passes null into AppParam unless their setters
     * are called. Note that bannerAdId is stored in AppParam.bannerId.
     */
    public String bannerAdId;
    public String bannerWidth;
    public String bannerHeight;
    public String bannerTime;

    public AppParamBuilder setBannerAdId(String bannerAdId) {
        this.bannerAdId = bannerAdId;
        return this;
    }

    public AppParamBuilder setBannerHeight(String bannerHeight) {
        this.bannerHeight = bannerHeight;
        return this;
    }

    public AppParamBuilder setBannerTime(String bannerTime) {
        this.bannerTime = bannerTime;
        return this;
    }

    public AppParamBuilder setBannerWidth(String bannerWidth) {
        this.bannerWidth = bannerWidth;
        return this;
    }

    public AppParamBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * debug defaults to false in both the builder and AppParam, so leaving it unset yields false.
     */
    public AppParamBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AppParamBuilder setGremoreAppId(String gremoreAppId) {
        this.gremoreAppId = gremoreAppId;
        return this;
    }

    public AppParamBuilder setInterstitialAdId(String interstitialAdId) {
        this.interstitialAdId = interstitialAdId;
        return this;
    }

    public AppParamBuilder setNativeAdId(String nativeAdId) {
        this.nativeAdId = nativeAdId;
        return this;
    }

    public AppParamBuilder setRewardedVideoAdId(String rewardedVideoAdId) {
        this.rewardedVideoAdId = rewardedVideoAdId;
        return this;
    }

    public AppParamBuilder setSplashAdId(String splashAdId) {
        this.splashAdId = splashAdId;
        return this;
    }

    public AppParamBuilder setUMengAppKey(String UMengAppKey) {
        this.uMengAppKey = UMengAppKey;
        return this;
    }


    /**
     * AppParam.adsparkAppId is not assigned here and keeps its "" default.
     */
    public AppParam build() {
        AppParam appParam = new AppParam();
        appParam.channel = channel;
        appParam.debug = debug;
        appParam.splashAdId = splashAdId;
        appParam.interstitialAdId=interstitialAdId;
        appParam.rewardedVideoAdId=rewardedVideoAdId;
        appParam.nativeAdId=nativeAdId;
        appParam.uMengAppKey=uMengAppKey;
        appParam.gremoreAppId=gremoreAppId;
        appParam.bannerId=bannerAdId;
        appParam.bannerWidth=bannerWidth;
        appParam.bannerHeight=bannerHeight;
        appParam.bannerTime=bannerTime;
        return appParam;

    }

}
