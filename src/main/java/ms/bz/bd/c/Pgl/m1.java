/*
 * Samples the accelerometer and keeps a bounded history of readings in one process-wide instance
 * built by xj(Context). The listener registration is reference-counted: u() registers for the
 * first user and counts, and kd() decrements, unregistering at zero. The no-argument xj()
 * registers, then waits for onSensorChanged to set the flag u and call notifyAll, then rounds the
 * three values and releases its registration. hf() appends each reading to y, and w() joins the
 * newest readings into one string.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class m1 implements SensorEventListener {

    /**
     * Stays null when the application context is null, and then registration and unregistration
     * are skipped.
     */
    private SensorManager hf;
    /**
     * Count of current users of the listener registration; raised by u(), lowered by kd().
     */
    private int w;

    /**
     * Set to 1 by onSensorChanged when a fresh reading arrives, reset to 0 after xj() consumes it.
     */
    private int u;
    /**
     * Latest reading; starts as three zeros and is never cleared, so a timed-out wait returns the
     * previous reading or zeros.
     */
    private float[] kd;
    /**
     * History of rounded readings, each a three-element JSONArray.
     */
    private ArrayList y;

    /**
     * Volatile so the double-checked creation in xj(Context) publishes a fully built instance.
     */
    private static volatile m1 xj;

    // Waits up to ten seconds for a reading and returns the three values rounded to two decimals.
    public final JSONArray xj() {
        try {
            // When pble.xj() returns null or throws, null is returned before anything is
            // registered.
            if (pble.xj() == null) {
                return null;
            }
        } catch (Throwable e) {
            return null;
        }
        // Registers or joins the listener before waiting; the kd() call in the finally block
        // releases it.
        u();
        JSONArray sensorData;
        try {
            int hw = 0;
            // wait needs this object's monitor, the same one onSensorChanged holds when it
            // notifies. The loop re-checks u after each wake and stops after 10 rounds of at most
            // 1000 ms.
            synchronized (this) {
                while (u == 0 && hw < 10) {
                    hw++;
                    wait(1000);
                }
            }
        } catch (Exception e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[] {});
        } finally {
            // Runs even after an exception, so a result is always built from kd. HALF_UP rounding
            // turns 0.125 into 0.13 and 0.124 into 0.12.
            sensorData = new JSONArray();
            sensorData.put(new BigDecimal(kd[0]).setScale(2, BigDecimal.ROUND_HALF_UP));
            sensorData.put(new BigDecimal(kd[1]).setScale(2, BigDecimal.ROUND_HALF_UP));
            sensorData.put(new BigDecimal(kd[2]).setScale(2, BigDecimal.ROUND_HALF_UP));
            // Releases this call's registration and clears the flag, so the next call waits for a
            // new event instead of reusing this one.
            kd();
            u = 0;
        }
        return sensorData;
    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}


    private m1(Context context) {
        kd = new float[3];
        y = new ArrayList();
        u = 0;
        hf = null;
        // Only the application context is kept, so the singleton does not hold on to the caller's
        // context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            hf = (SensorManager)applicationContext.getSystemService((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[] {}));
        }
    }

    private synchronized void kd() {
        try {
            // The check keeps the count from going below zero, and the listener is removed only
            // when the last user leaves.
            if (hf != null && w > 0) {
                w--;
                if (w == 0) {
                    hf.unregisterListener(this);
                }
            }
        } catch (Exception e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[] {});
        }
    }

    // Registers for the accelerometer on first use and counts the users.
    private synchronized void u() {
        try {
            if (hf != null) {
                // Only the first user registers; if registration fails, the count is not raised,
                // so the next call tries again.
                if (w == 0) {
                    Sensor sensor = hf.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    if (!hf.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
                        return;
                    }
                }
                w++;
            }
        } catch (Exception e) {
            // ignored
        }
    }

    static {
        new DecimalFormat((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[] {}));
        xj = null;
    }

    /**
     * The context from the first call decides which application context is kept.
     */
    public static m1 xj(Context context) {
        if (xj == null) {
            synchronized (m1.class) {
                if (xj == null) {
                    xj = new m1(context);
                }
            }
        }
        return xj;
    }

    public final synchronized void hf() {
        // This method is synchronized, but the wait inside xj() releases the monitor, so
        // onSensorChanged can still deliver. A null reading adds nothing.
        JSONArray values = xj();
        if (values == null) {
            return;
        }
        y.add(values);
        try {
            int size = y.size();
            // At 101 entries the list is rebuilt from indices 51 to 100, the newest 50; copying
            // into a new ArrayList detaches it from the old list.
            if (size > 100) {
                y = new ArrayList(y.subList(size - 50, size));
            }
        } catch (Throwable ignore) {}
    }

    @Override
    public final synchronized void onSensorChanged(SensorEvent sensorEvent) {
        // Cloned so later events cannot change the stored values.
        kd = sensorEvent.values.clone();
        u = 1;
        // Wakes any thread waiting in xj().
        notifyAll();
    }

    public final synchronized String w() {
        StringBuilder sb = new StringBuilder();
        int sz = y.size();
        // Returns null, not an empty string, when no reading has been stored.
        if (sz <= 0) return null;
        try {
            // With 80 entries start is 30, so indices 30 to 79 are joined; with 20 entries start
            // is negative and all 20 are used.
            int start = sz - 50;
            List view = y.subList(start > 0 ? start : 0, sz);
            if (view.size() > 0) {
                for (Object obj : view) {
                    JSONArray arr = (JSONArray)obj;
                    if (arr != null) {
                        sb.append(arr.get(0).toString());
                        // Each value is followed by a separator string returned by an external
                        // call.
                        sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[] {}));
                        sb.append(arr.get(1).toString());
                        sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[] {}));
                        sb.append(arr.get(2).toString());
                        sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[] {}));
                    }
                }
            }
            if (sb.length() > 0) {
                // Removes the final character, which comes from the separator after the last
                // value.
                sb.delete(sb.length() - 1, sb.length());
            }
        } catch (Throwable ignore) {}
        return sb.toString();
    }
}
