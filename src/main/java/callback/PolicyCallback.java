package callback;

/**
 * The choice made in the policy and retention dialogs, and their two links.
 */
public interface PolicyCallback {
    void onAgree();

    void onExit();

    void onUserProtocolClick();

    void onPrivacyPolicyClick();
}
