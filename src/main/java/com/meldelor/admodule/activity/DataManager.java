/*
 * Keeps one shared list of ad entries and decides, for a named entry, which ad flow to run.
 * initData replaces the list, the static lookups read it by name, and processName turns an entry's
 * type and num strings into a single or double interstitial, a reward or home reward ad, or an
 * interstitial followed by a home reward ad. A missing entry, type "0" or num "0" ends the
 * caller's callback at once. The ad flows end it through the wrapper listener classes when they
 * finish.
 */
package com.meldelor.admodule.activity;

import android.app.Activity;

import com.meldelor.admodule.apiprocessor.OutIntAdApi;
import com.meldelor.admodule.apiprocessor.OutRewardAdApi;
import com.meldelor.admodule.apiprocessor.listener.IOutDataCallback;
import com.meldelor.admodule.bean.AdItem;

import java.util.ArrayList;
import java.util.List;

public class DataManager {

    private static final String TAG = "DataManager";
    /**
     * Filled only by init. getAllData hands out copies, so outside code cannot change it directly.
     */
    private List<AdItem> dataList = new ArrayList<>();
    private static DataManager instance;

    private DataManager() {}

    /**
     * Scans in order and returns the first item whose name equals the argument, or null if none
     * does. With duplicate names the earlier item wins, and every item needs a non-null name
     * because equals is called on it.
     */
    private AdItem find(String name) {
        for (AdItem data: dataList) {
            if (data.getName().equals(name)) {
                return data;
            }
        }
        return null;
    }

    public static AdItem findByName(String name) {
        return getInstance().find(name);
    }

    /**
     * A fresh copy on each call, so changes to the result do not reach the stored list.
     */
    public static List<AdItem> getAllData() {
        return new ArrayList<>(getInstance().dataList);
    }

    /**
     * Synchronized so two threads using it for the first time cannot each create an instance.
     */
    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * Parses the entry's num, so "2" gives 2. An unknown name gives 1, and a non-numeric num
     * throws NumberFormatException.
     */
    public static int getNumByName(String name) {
        AdItem adItem = findByName(name);
        if (adItem != null) {
            return Integer.parseInt(adItem.getNum());
        }
        return 1;
    }

    private void init(List<AdItem> list) {
        try {
            // Clearing first means a null or empty list leaves no entries rather than the old
            // ones.
            dataList.clear();
            if (list == null || list.isEmpty()) {
                return;
            }
            dataList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initData(List<AdItem> list) {
        getInstance().init(list);
    }

    private void process(Activity activity, String adName, IOutDataCallback callback) {
        AdItem data = find(adName);
        if (data == null) {
            if (callback != null) {
                callback.onEnd();
            }
            return;
        }

        String type = data.getType();
        String num = data.getNum();

        // Type and num must be non-null, since equals and the string switch both dereference them.
        // Type "1" maps num 1 and 2 to single and double interstitials, type "3" maps 1 and 2 to
        // reward and home reward ads, and type "5" maps 3 and 4 to an interstitial chained to a
        // home reward ad. Any other pair runs nothing and never calls the callback.
        if (type.equals("0")) {
            if (callback != null) {
                callback.onEnd();
            }
            return;
        } else if (type.equals("1")) {
            switch (num) {
                case "0":
                    if (callback != null) {
                        callback.onEnd();
                    }
                    break;
                case "1":
                    OutIntAdApi.showSingleIntAd(activity, adName, new SingleIntAdCallback(callback));
                    break;
                case "2":
                    OutIntAdApi.showTwoIntAd(activity, adName, new TwoIntAdCallback(callback));
                    break;
            }
        } else if (type.equals("3")) {
            switch (num) {
                case "0":
                    if (callback != null) {
                        callback.onEnd();
                    }
                    break;
                case "1":
                    OutRewardAdApi.showRewardAd(activity, adName, new RewardAdCallback(callback));
                    break;
                case "2":
                    OutRewardAdApi.showHomeRewardAd(activity, adName, new HomeRewardAdCallback(callback));
                    break;
            }
        } else if (type.equals("5")) {
            switch (num) {
                case "0":
                    if (callback != null) {
                        callback.onEnd();
                    }
                    break;
                case "3":
                    OutIntAdApi.showSingleIntAd(activity, adName, new SingleIntAdFallback(activity, adName, callback));
                    break;
                case "4":
                    OutIntAdApi.showTwoIntAd(activity, adName, new TwoIntAdFallback(activity, adName, callback));
                    break;
            }
        }
    }

    public static void processName(Activity activity, String adNameToShow) {
        getInstance().process(activity, adNameToShow, null);
    }
    public static void processName(Activity activity, String adNameToShow, IOutDataCallback callback) {
        getInstance().process(activity, adNameToShow, callback);
    }
}
