/*
 * Failure categories for a request: data parsing, network, connection error, connection timeout,
 * and unknown causes.
 */
package com.meldelor.admodule.resp;

public enum RxDefaultObserver$ExceptionReason {
    /**
     * 解析数据失败
     */
    PARSE_ERROR,
    /**
     * 网络问题
     */
    BAD_NETWORK,
    /**
     * 连接错误
     */
    CONNECT_ERROR,
    /**
     * 连接超时
     */
    CONNECT_TIMEOUT,
    /**
     * 未知错误
     */
    UNKNOWN_ERROR
}
