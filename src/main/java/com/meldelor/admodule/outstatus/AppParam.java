package com.meldelor.admodule.outstatus;

/**
 * Values built by AppParamBuilder. The banner fields default to null while the others default to
 * empty strings.
 */
public class AppParam {
    public String channel = "";
    public boolean debug = false;
    public  String splashAdId = "";
    public String interstitialAdId = "";               //插屏广告代码位 ID
    public String rewardedVideoAdId = "";              //激励视频广告代码位 ID
    public String nativeAdId = "";                     //信息流模板广告代码位 ID
    public String uMengAppKey = "";                     //友盟 AppKey
    /**
     * The builder never sets this field, so it stays an empty string.
     */
    public String adsparkAppId= "";                     //adspark 应用 ID
    public String gremoreAppId= "";                     //GroMore 应用 ID
    public String bannerId;
    public String bannerWidth;
    public String bannerHeight;
    public String bannerTime;
}
