package mobile.banking.activity;

import android.content.Intent;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

/**
 * Opens the deposit charge form chosen in the top services.
 */
class TopServicesActivity$6 extends IFingerPrintServiceCallback {

    public final TopServicesActivity activity;

    public TopServicesActivity$6(TopServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthenticated() {
    }

    // Called with null when no fingerprint is needed, else once the login allows the service.
    @Override
    public final void onErrorReceived(String message) {
        try {
            activity.startActivity(new Intent(activity, ChargeDepositActivity2.class));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
