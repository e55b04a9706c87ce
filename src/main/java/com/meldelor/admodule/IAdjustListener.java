package com.meldelor.admodule;

/**
 * Told each time the ad switch is adjusted, with the rule that set it.
 */
public interface IAdjustListener {
    void adjustResult(String adRule, boolean value);
}
