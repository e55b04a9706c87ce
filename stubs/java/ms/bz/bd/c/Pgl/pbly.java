// Stand-in for the security SDK's ms.bz.bd.c.Pgl.pbly, not the real SDK: it is not served here.
// Plain: only the type the *_2 collectors extend.
package ms.bz.bd.c.Pgl;

public final class pbly {

    private pbly() {
    }

    /** A collector the SDK asks for one value by id and name. */
    public abstract static class pgla {
        public abstract Object xj(long id, String name, Object payload) throws Throwable;
    }
}
