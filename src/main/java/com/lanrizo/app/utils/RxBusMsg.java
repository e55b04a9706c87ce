package com.lanrizo.app.utils;

/**
 * Holds the code and payload that RxBus carries for one event.
 */
public class RxBusMsg {

    private int code;
    private Object object;

    public RxBusMsg(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    /**
     * A message built this way has code 0, which is RX_BUS_CODE_CLOSE_DRAWER, and a null payload.
     */
    public RxBusMsg() {
    }

    public int getCode() {
        return code;
    }

    public Object getObject(){
        return object;
    }
}
