/*
 * Adapts the base message request handler to one of six screens, chosen by kind2 and reached
 * through owner. On a failed internet connection, kinds 2 to 4 post a reset to the owner's UI
 * thread and kind 5 cancels through a CardLoadCallback, and each then runs the base failure
 * handling. Kind 1 finishes its fingerprint screen instead. On send success only kind 0 acts,
 * running the base success handling and then finishing its card operation screen.
 */
package mobile.banking.activity;

import alerts.MessageRequestHandler;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.fragment.CardActionRunnable;
import mobile.banking.fragment.CardListFragment;
import mobile.banking.fragment.CardPinRunnable;
import mobile.banking.fragment.ZaltanoCardListFragment;
import com.android.javax.microedition.rms.RecordStoreException;

public final class ActivityDialogHandler extends MessageRequestHandler {
    /**
     * Selects the owner type: 0 CardOperationActivity, 1 FingerAuthenticationActivity, 2
     * CardListFragment, 3 ZaltanoCardListFragment, 4 ZaltanoCardListActivity, 5 CardListNewActivity. owner is cast to that type, so a mismatch
     * throws ClassCastException.
     */
    public final int kind2;
    /**
     * Stored untyped and cast only when an event arrives, so a kind/owner mismatch surfaces at the
     * first event, not at construction.
     */
    public final Object owner;

    /**
     * amount, type and recipient go to the base handler unchanged; kind and obj only steer the
     * overrides below.
     */
    public ActivityDialogHandler(Object obj, String amount, AuthenticationType type, String recipient, int kind) {
        super(amount, type, recipient);
        this.kind2 = kind;
        this.owner = obj;
    }

    private final void clearPending() {
    }

    private final void resetState() {
    }

    private final void releaseOwner() {
    }

    private final void applyResponse(String response) {
    }

    private final void applyAmount(String amount) {
    }

    private final void applyResult(String response) {
    }

    private final void refreshOwner() {
    }

    private final void cancelPending() {
    }

    private final void notifyOwner() {
    }

    private final void completeOwner() {
    }

    private final void closeOwner() {
    }

    private final void dismissOwner() {
    }

    @Override
    public void handleInternetConnectionFailed(boolean sms) throws RecordStoreException {
        int n = kind2;
        // Kind 1 is the only kind that skips the base failure handling; kind 0 and any value
        // outside 1 to 5 run only that base step.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    CardListFragment fragment = (CardListFragment) owner;
                    // runOnUiThread runs the reset at once on the UI thread and otherwise queues
                    // it, so it may run after the base handling below; requireActivity throws if
                    // the fragment is detached.
                    fragment.requireActivity().runOnUiThread(new CardPinRunnable(fragment, 1));
                    super.handleInternetConnectionFailed(sms);
                } else if (n == 3) {
                    ZaltanoCardListFragment fragment = (ZaltanoCardListFragment) owner;
                    fragment.requireActivity().runOnUiThread(new CardActionRunnable(fragment, 1));
                    super.handleInternetConnectionFailed(sms);
                } else if (n == 4) {
                    ZaltanoCardListActivity activity = (ZaltanoCardListActivity) owner;
                    activity.runOnUiThread(new ActivationRunnable(activity, 1));
                    super.handleInternetConnectionFailed(sms);
                } else if (n == 5) {
                    // Same reset of the OTP dialog as a cancelled pin-type request.
                    new CardLoadCallback((CardListNewActivity) owner, 5).onCancel();
                    super.handleInternetConnectionFailed(sms);
                } else {
                    super.handleInternetConnectionFailed(sms);
                }
            } else {
                ((FingerAuthenticationActivity) owner).updateWidgetAndFinish();
            }
        } else {
            super.handleInternetConnectionFailed(sms);
        }
    }

    @Override
    public final void handleSendSuccess() {
        // Every other kind, 1 to 5 included, ignores send success entirely, including the base
        // handling.
        if (kind2 == 0) {
            super.handleSendSuccess();
            ((CardOperationActivity) owner).finish();
        }
    }

    @Override
    public void setDialogMessage(String amount) {
        int n = kind2;
        // Kinds 1 to 5 suppress the base dialog message, dialog and success alert.
        if (n != 1 && n != 2 && n != 3 && n != 4 && n != 5) {
            super.setDialogMessage(amount);
        }
    }

    @Override
    public void showDialog() {
        int n = kind2;
        // Same filter as setDialogMessage: kind 0, negative values and values above 5 reach the
        // base dialog.
        if (n != 1 && n != 2 && n != 3 && n != 4 && n != 5) {
            super.showDialog();
        }
    }

    @Override
    public void showSuccessAlert() {
        int n = kind2;
        if (n != 1 && n != 2 && n != 3 && n != 4 && n != 5) {
            super.showSuccessAlert();
        }
    }
}
