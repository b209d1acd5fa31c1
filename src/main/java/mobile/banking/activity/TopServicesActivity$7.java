package mobile.banking.activity;

import android.content.Intent;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

/**
 * Opens the card charge form chosen in the top services.
 */
class TopServicesActivity$7 extends IFingerPrintServiceCallback {

    public final TopServicesActivity activity;

    public TopServicesActivity$7(TopServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthenticated() {
    }

    // Called with null when no fingerprint is needed, else once the login allows the service.
    @Override
    public final void onErrorReceived(String message) {
        try {
            activity.startActivity(new Intent(activity, ChargeCardActivity2.class));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
