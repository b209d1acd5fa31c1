package mobile.banking.activity;

import android.content.Intent;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

/**
 * Opens the card transfer form chosen in the top services.
 */
class TopServicesActivity$4$1 extends IFingerPrintServiceCallback {

    public final TopServicesSuccessCallback2 owner;

    public TopServicesActivity$4$1(TopServicesSuccessCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAuthenticated() {
    }

    // Called with null when no fingerprint is needed, else once the login allows the service.
    @Override
    public final void onErrorReceived(String message) {
        try {
            owner.activity.startActivity(new Intent(owner.activity, CardTransferActivity.class));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
