/*
 * Immutable-by-convention record of an event name, its data string and a long time value.
 */
package com.meldelor.admodule.bean;

public class BackUpEvent {
    public String event;
    public String data;
    public long time;

    public BackUpEvent(String event, String data, long time) {
        this.event = event;
        this.data = data;
        this.time = time;
    }

    /**
     * Prints time before data, which differs from field declaration order.
     */
    @Override
    public String toString() {
        return "BackUpEvent{" +
                "event='" + event + '\'' +
                ", time=" + time +
                ", data='" + data + '\'' +
                '}';
    }
}
