/*
 * Returns the bytes of the first signing certificate listed for this app's package, read with
 * GET_SIGNATURES, or null when none is listed. A failed package lookup throws out of xj.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

final class j_2 extends pbly.pgla{@Override public final Object xj(long id,String name,Object payload)throws Throwable{Context ctx=pblv.xj().hf();PackageManager pm=ctx.getPackageManager();PackageInfo pi=pm.getPackageInfo(ctx.getPackageName(),PackageManager.GET_SIGNATURES);Signature[]s;byte[]data=null;if((s=pi.signatures)!=null&&s.length>0){data=s[0].toByteArray();}return data;}}
