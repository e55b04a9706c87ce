// Stand-in for the security SDK's ms.bz.bd.c.Pgl.pble, not the real SDK: it is not served here.
// Plain: the SDK's native part is not loaded, so both answers are null.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class pble {

    private pble() {
    }

    public static Object hf(Context context) {
        return null;
    }

    public static Object xj() {
        return null;
    }
}
