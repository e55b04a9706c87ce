// Stand-in for the Umeng remote-config SDK (com.umeng.cconfig), not the real SDK: it is not served here.
// Only the members the project calls.
package com.umeng.cconfig;

public final class UMRemoteConfig {

    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    private UMRemoteConfig() {
    }

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Takes the result of a fetch or log post; this stand-in keeps no remote config, so it does nothing. */
    public void handlerMessage(int msgId, String result, String request) {
    }
}
