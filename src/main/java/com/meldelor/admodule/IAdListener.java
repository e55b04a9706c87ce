package com.meldelor.admodule;

/**
 * Told when the ad SDK init is settled.
 */
public interface IAdListener {

    /**
     * @param immediate true when answered at once (already ready, or the risk check hit)
     * @param sdkReady  whether the ad SDK is ready
     */
    void initComplete(boolean immediate, boolean sdkReady);
}
