// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders and GmAdManager call.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
