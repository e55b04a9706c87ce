package adcontrol;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * What the ad SDK may collect; GmAdManager allows device data when the risk result's attribute is
 * "2". The placeholder SDK collects nothing and asks nothing, so the choice is not kept.
 */
public final class CustomController extends TTCustomController {

    public CustomController(boolean allowDeviceData) {
    }
}
