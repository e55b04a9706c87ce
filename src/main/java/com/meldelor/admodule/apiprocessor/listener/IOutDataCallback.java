/*
 * Single-method callback interface with an onEnd notification.
 */
package com.meldelor.admodule.apiprocessor.listener;

public interface IOutDataCallback {
    void onEnd();
}
