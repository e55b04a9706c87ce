/*
 * Callback whose single method receives the ids string once it is obtained.
 */
package com.meldelor.admodule.control.oaid;

public interface OaidHelper$AppIdsUpdater{
        //成功获取到idsid时的回调
        void onIdsValid(String ids);
    }
