/*
 * Calls xj on the l1 instance while holding its lock and returns the int as a decimal string, "-1"
 * if it throws an Exception.
 */
package ms.bz.bd.c.Pgl;

final class e_2 extends pbly.pgla{@Override public final Object xj(long id,String name,Object payload)throws Throwable{l1 pi=l1.xj(pblv.xj().hf());int cnt;synchronized(pi){try{cnt=pi.xj();}catch(Exception ignore){cnt=-1;}}return""+cnt;}}
