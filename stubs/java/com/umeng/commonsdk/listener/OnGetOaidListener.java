// Stand-in for the Umeng common SDK (com.umeng.commonsdk), not the real SDK: it is not served here.
// Only the members the project calls.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
