package adcontrol;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * What the ad SDK may collect. allowDeviceData is true when the risk result's attribute is "2".
 */
public final class CustomController extends TTCustomController {
    public final boolean allowDeviceData;

    public CustomController(boolean allowDeviceData) {
        this.allowDeviceData = allowDeviceData;
    }
}
