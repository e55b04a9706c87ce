// Stand-in for the security SDK's ms.bz.bd.c.Pgl.l1, not the real SDK: it is not served here.
// Plain: it collects nothing.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class l1 {

    private static final l1 INSTANCE = new l1();

    private l1() {
    }

    public static l1 xj(Context context) {
        return INSTANCE;
    }

    /** The number of collected samples: none. */
    public int xj() {
        return 0;
    }

    /** Starts collecting; the stand-in collects nothing. */
    public void u() {
    }

    /** The collected data: none. */
    public Object kd() {
        return null;
    }
}
