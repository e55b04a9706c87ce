package com.meldelor.admodule;

/**
 * Description: Enter Home Call back
 */

public interface IEnterHomeCallback {

    /**
     * Called when the privacy policy link is tapped.
     */
    void onClickPrivacyPolicy();

    /**
     * Called when the user agreement link is tapped.
     */
    void onClickUserPolicy();

}
