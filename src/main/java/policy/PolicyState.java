/*
 * Reads policy agreement from the stored AGREEPOLICY preference, which is apart from the in-memory
 * agreed flag.
 */
package policy;

import app.device.SpUtils;

public final class PolicyState {

    public static boolean agreed = false;

    public static boolean isAgreed() {
        return SpUtils.getInstance().sharedPrefs.getBoolean("AGREEPOLICY", false);
    }
}
