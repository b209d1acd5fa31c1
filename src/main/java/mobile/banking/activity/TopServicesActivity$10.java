package mobile.banking.activity;

import android.content.Intent;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

/**
 * Opens the card bill payment form chosen in the top services.
 */
class TopServicesActivity$10 extends IFingerPrintServiceCallback {

    public final TopServicesActivity activity;

    public TopServicesActivity$10(TopServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthenticated() {
    }

    // Called with null when no fingerprint is needed, else once the login allows the service.
    @Override
    public final void onErrorReceived(String message) {
        try {
            activity.startActivity(new Intent(activity, BillActivity.class));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
