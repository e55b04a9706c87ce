/*
 * Returns the package name of the pblv context, or an empty string when that context is null.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

final class d_2 extends pbly.pgla{@Override public final Object xj(long id,String name,Object payload)throws Throwable{Context ctx=pblv.xj().hf();return ctx!=null?ctx.getPackageName():"";}}
