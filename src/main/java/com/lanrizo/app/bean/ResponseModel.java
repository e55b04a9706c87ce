/*
 * Serializable holder for a reply with an integer code, a message and an integer data value.
 */
package com.lanrizo.app.bean;

import java.io.Serializable;

public class ResponseModel implements Serializable {

    public int code;
    public String msg;
    public int data;

}
