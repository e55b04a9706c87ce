package com.meldelor.admodule.bean;

/**
 * One ad position of the server config: its name, the ad type and how many to show. Gson fills
 * the fields by name; all three are strings.
 */
public class AdItem {
    public String name;
    public String type;
    public String num;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getNum() {
        return num;
    }
}
