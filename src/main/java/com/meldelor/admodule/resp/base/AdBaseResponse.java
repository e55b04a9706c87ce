/*
 * Generic envelope pairing a status code and message with a typed payload.
 */
package com.meldelor.admodule.resp.base;

import java.io.Serializable;

public class AdBaseResponse<T> implements Serializable {

    public static final int SUCCESS = 200;//正常

    public int code;
    public String msg;
    public T data;

}
