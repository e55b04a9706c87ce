// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads placeholder ads. Every result is posted to the main thread: a slot with a code id gets
 * its ads, an empty code id (or a load before the SDK started) gets an error.
 */
public class TTAdNative {

    private final Activity activity;

    TTAdNative(Activity activity) {
        this.activity = activity;
    }

    public interface CSJSplashAdListener {
        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);

        void onSplashLoadFail(CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /** The placeholder loads at once, so the timeout never runs out. */
    public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeoutMs) {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                String error = Placeholder.loadError(slot);
                if (error != null) {
                    listener.onSplashLoadFail(new CSJAdError(Placeholder.errorCode(), error));
                    return;
                }
                CSJSplashAd ad = new CSJSplashAd(activity, slot.getCodeId());
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                String error = Placeholder.loadError(slot);
                if (error != null) {
                    listener.onError(Placeholder.errorCode(), error);
                    return;
                }
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.getCodeId());
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                String error = Placeholder.loadError(slot);
                if (error != null) {
                    listener.onError(Placeholder.errorCode(), error);
                    return;
                }
                TTRewardVideoAd ad = new TTRewardVideoAd(slot.getCodeId());
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                String error = Placeholder.loadError(slot);
                if (error != null) {
                    listener.onError(Placeholder.errorCode(), error);
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTNativeExpressAd(activity, slot.getCodeId(), slot.getImageHeight()));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        Placeholder.MAIN.post(new Runnable() {
            @Override
            public void run() {
                String error = Placeholder.loadError(slot);
                if (error != null) {
                    listener.onError(Placeholder.errorCode(), error);
                    return;
                }
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTFeedAd(activity, slot.getCodeId(), slot.getImageHeight()));
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }
}
