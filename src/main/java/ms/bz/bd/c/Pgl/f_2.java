/*
 * Takes one accelerometer reading through m1.hf, which adds it to the history, and returns null.
 */
package ms.bz.bd.c.Pgl;

final class f_2 extends pbly.pgla{@Override public final Object xj(long id,String name,Object payload)throws Throwable{
    // poke sensor collector
    m1.xj(pblv.xj().hf()).hf();return null;}}
