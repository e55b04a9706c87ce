// Stand-in for the security SDK's ms.bz.bd.c.Pgl.pblv, not the real SDK: it is not served here.
// Plain: it holds no context, since nothing starts the SDK.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class pblv {

    private static final pblv INSTANCE = new pblv();

    private pblv() {
    }

    public static pblv xj() {
        return INSTANCE;
    }

    /** The context the SDK was started with; null, since nothing starts it. */
    public Context hf() {
        return null;
    }
}
