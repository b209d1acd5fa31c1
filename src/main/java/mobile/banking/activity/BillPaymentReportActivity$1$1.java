/*
 * Fingerprint-prompt callback for the bill payment report: a successful check clears the session's
 * deposit history, and an error opens BillPaymentActivity from the report activity that owns the
 * click listener.
 */
package mobile.banking.activity;

import android.content.Intent;

import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.session.SessionState;

class BillPaymentReportActivity$1$1 extends IFingerPrintServiceCallback {

    public final ActionClickListener2 activity;

    public BillPaymentReportActivity$1$1(ActionClickListener2 listener) {
        activity = listener;
    }

    @Override
    public final void onAuthenticated() {
        SessionState.depositHistory.clear();
    }

    @Override
    public final void onErrorReceived(String message) {
        // The listener's owner is cast to BillPaymentReportActivity, so this callback only works
        // for listeners created by that activity.
        BillPaymentReportActivity owner = (BillPaymentReportActivity) activity.owner;
        Intent intent = new Intent(owner, BillPaymentActivity.class);
        owner.startActivity(intent);
    }
}
