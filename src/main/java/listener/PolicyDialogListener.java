package listener;

import callback.PolicyCallback;

/**
 * The splash page's side of the policy dialogs: agreeing goes on, exiting closes the page, and
 * the user-agreement link goes to onUserPolicyClick.
 */
public abstract class PolicyDialogListener implements PolicyCallback {

    public abstract void finishActivity();

    public abstract void onUserPolicyClick();

    public abstract void proceedToNext();

    @Override
    public void onAgree() {
        proceedToNext();
    }

    @Override
    public void onExit() {
        finishActivity();
    }

    @Override
    public void onUserProtocolClick() {
        onUserPolicyClick();
    }
}
