/*
 * Calls u on the l1 instance for the pblv context and returns null.
 */
package ms.bz.bd.c.Pgl;

final class l_2 extends pbly.pgla{@Override public final Object xj(long id,String name,Object payload)throws Throwable{
    l1.xj(pblv.xj().hf()).u();return null;}}
