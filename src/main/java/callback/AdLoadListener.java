package callback;

/**
 * Hears one ad request from load to end. The loaders report a load result (onAdLoadEnd), the show
 * (onAdShow) and the close or a refusal (onJustEnd); the Out*Api callers wait for onFinalEnd,
 * which each ending path reaches exactly once: a failed load, or the close / refusal.
 */
public class AdLoadListener {

    public void onAdShow(String ecpm) {
    }

    /**
     * The flow is over; success is false when no ad was shown.
     */
    public void onFinalEnd(boolean success) {
    }

    /**
     * The ad closed (true) or was refused before loading (false).
     */
    public void onJustEnd(boolean success) {
        onFinalEnd(success);
    }

    /**
     * A failed load ends the flow; a successful one goes on to the show.
     */
    public void onAdLoadEnd(boolean success) {
        if (!success) {
            onFinalEnd(false);
        }
    }

    public void onAdReward() {
    }
}
