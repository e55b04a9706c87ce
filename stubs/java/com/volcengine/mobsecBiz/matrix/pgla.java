// Stand-in for the Volcengine security SDK (com.volcengine.mobsecBiz.matrix), not the real SDK: it is not
// served here. It decodes nothing.
package com.volcengine.mobsecBiz.matrix;

public final class pgla {

    private pgla() {
    }

    /** The SDK's string decoder; this stand-in decodes nothing and answers the blank string. */
    public static Object a(int op, int flag, long key, String name, byte[] data) {
        return "";
    }
}
