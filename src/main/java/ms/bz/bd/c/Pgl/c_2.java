/*
 * Returns m1.w(): up to the last 50 stored accelerometer readings joined into one string, or null
 * when none exist.
 */
package ms.bz.bd.c.Pgl;

final class c_2 extends pbly.pgla{@Override public final Object xj(long id,String name,Object payload)throws Throwable{return m1.xj(pblv.xj().hf()).w();}}
