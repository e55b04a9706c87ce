// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders and GmAdManager call.
package com.bytedance.sdk.openadsdk;

/** What the app lets the SDK collect; the placeholder SDK collects nothing, so it asks nothing. */
public abstract class TTCustomController {
}
