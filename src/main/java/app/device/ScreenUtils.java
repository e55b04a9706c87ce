/*
 * Returns the default display's full width in pixels, measured with getRealSize, or -1 when the
 * window service is unavailable.
 */
package app.device;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.meldelor.admodule.someutils.Utils;

public final class ScreenUtils{public static int getScreenWidth(){final WindowManager wm=(WindowManager)Utils.app.getSystemService(Context.WINDOW_SERVICE);if(wm==null)return -1;Point point=new Point();wm.getDefaultDisplay().getRealSize(point);return point.x;}}
