/*
 * Single-method callback interface with an onRewardEnd notification.
 */
package com.meldelor.admodule.apiprocessor.listener;

public interface IOutRewardCallback {
    void onRewardEnd();
}
