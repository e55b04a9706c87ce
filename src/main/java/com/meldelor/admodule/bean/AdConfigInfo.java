/*
 * Plain holder of ad unit IDs and banner settings, with public fields and matching getters and
 * setters. Callers can read or write either way.
 */
package com.meldelor.admodule.bean;

/**
 * Eleven ID fields start as empty strings, so their getters return "" rather than null until set.
 * The four banner fields have no initializer and start as null.
 */
public class AdConfigInfo {
    public String adsparkId = "";
    public String groMoreId = "";

    public String splashColdStart1Id = "";

    public String splashColdStart2Id = "";

    public String splashHotStart1Id = "";

    public String splashHotStart2Id = "";

    public String int1Id = "";

    public String int2Id = "";

    public String int3Id = "";

    public String rewardId = "";

    public String nativeId = "";

    /**
     * Banner width, height and time are kept as strings; nothing in this class parses or checks
     * them.
     */
    public String bannerId;
    public String bannerWidth;
    public String bannerHeight;
    public String bannerTime;

    public String getAdsparkId() {
        return adsparkId;
    }

    public void setAdsparkId(String adsparkId) {
        this.adsparkId = adsparkId;
    }

    public String getGroMoreId() {
        return groMoreId;
    }

    public void setGroMoreId(String groMoreId) {
        this.groMoreId = groMoreId;
    }

    public String getSplashColdStart1Id() {
        return splashColdStart1Id;
    }

    public void setSplashColdStart1Id(String splashColdStart1Id) {
        this.splashColdStart1Id = splashColdStart1Id;
    }

    public String getSplashColdStart2Id() {
        return splashColdStart2Id;
    }

    public void setSplashColdStart2Id(String splashColdStart2Id) {
        this.splashColdStart2Id = splashColdStart2Id;
    }

    public String getSplashHotStart1Id() {
        return splashHotStart1Id;
    }

    public void setSplashHotStart1Id(String splashHotStart1Id) {
        this.splashHotStart1Id = splashHotStart1Id;
    }

    public String getSplashHotStart2Id() {
        return splashHotStart2Id;
    }

    public void setSplashHotStart2Id(String splashHotStart2Id) {
        this.splashHotStart2Id = splashHotStart2Id;
    }

    public String getInt1Id() {
        return int1Id;
    }

    public void setInt1Id(String int1Id) {
        this.int1Id = int1Id;
    }

    public String getInt2Id() {
        return int2Id;
    }

    public void setInt2Id(String int2Id) {
        this.int2Id = int2Id;
    }

    public String getInt3Id() {
        return int3Id;
    }

    public void setInt3Id(String int3Id) {
        this.int3Id = int3Id;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getNativeId() {
        return nativeId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerWidth() {
        return bannerWidth;
    }

    public void setBannerWidth(String bannerWidth) {
        this.bannerWidth = bannerWidth;
    }

    public String getBannerHeight() {
        return bannerHeight;
    }

    public void setBannerHeight(String bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public String getBannerTime() {
        return bannerTime;
    }

    public void setBannerTime(String bannerTime) {
        this.bannerTime = bannerTime;
    }
}
