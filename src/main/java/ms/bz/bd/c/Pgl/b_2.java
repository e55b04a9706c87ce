/*
 * Overrides xj to return pble.hf applied to the pblv context; all three arguments are ignored.
 */
package ms.bz.bd.c.Pgl;

final class b_2 extends pbly.pgla{@Override public final Object xj(long id,String name,Object payload)throws Throwable{return pble.hf(pblv.xj().hf());}}
