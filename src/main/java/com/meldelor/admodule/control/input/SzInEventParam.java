/*
 * Holds one event record: a name, a log type, a payload string and the creation time in epoch
 * milliseconds. Every constructor sets time from System.currentTimeMillis(), so the stamp marks
 * when the object was built, not when it is later used or sent.
 */
package com.meldelor.admodule.control.input;

import com.google.gson.Gson;

public class SzInEventParam {
    public String eventName;
    public String logType = "0";


    /**
     * The "{}" default does not survive construction: the one-argument constructor and the
     * null-object path set data to "", and the other paths copy or serialize the caller's value.
     */
    public String data = "{}";

    public long time;

    public SzInEventParam(String eventName) {
        this.eventName = eventName;
        this.data = "";
        this.time = System.currentTimeMillis();
    }

    public SzInEventParam(String eventName, String logType, String data) {
        this.eventName = eventName;
        this.logType = logType;
        this.data = data;
        this.time = System.currentTimeMillis();
    }

    public SzInEventParam(String eventName, String logType, Object data) {
        Gson gson = new Gson();
        this.eventName = eventName;
        this.logType = logType;

        if (data != null) {
            // Gson serializes the object's fields to JSON, e.g. a Map holding key "a" with value 1
            // becomes {"a":1}.
            this.data =  gson.toJson(data);
        } else {
            this.data = "";
        }
        this.time = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "SzInAppLogParam{" +
                "eventName='" + eventName + '\'' +
                ", logType='" + logType + '\'' +
                ", time=" + time +
                ", data='" + data + '\'' +
                '}';
    }

}
