package mobile.banking.activity;

import app.banking.model.ServiceCallback;
import mobile.banking.fragment.DeferredViewUpdate;

/**
 * Callback of the pin-type request that CardListNewActivity.loadCardData sends: a cancelled
 * request puts the OTP dialog back in its ready state with the placeholder text, as the card list
 * fragment's handler (GenericHandler 5, CardPinRunnable 1) and ZaltanoCardListActivity's
 * ResultCallback do. Kind 5 is the only kind its caller passes.
 */
public final class CardLoadCallback implements ServiceCallback {
    public final CardListNewActivity activity;
    public final int kind;

    public CardLoadCallback(CardListNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCancel() {
        activity.runOnUiThread(new DeferredViewUpdate(4, false, activity));
        activity.runOnUiThread(() -> {
            try {
                activity.otpTextView.setText("- - - - -");
            } catch (Exception e) {
                e.getMessage();
            }
        });
    }
}
