/*
 * Fingerprint-prompt callback for the bill payment report that clears the session's deposit
 * history on success, but on error opens DepositBillPaymentActivity with the session deposit whose
 * number matches the report's card number preselected.
 */
package mobile.banking.activity;

import android.content.Intent;

import java.util.Enumeration;

import mobile.banking.entity.BillPaymentEntity;
import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.session.SessionState;

class BillPaymentReportActivity$1$2 extends IFingerPrintServiceCallback {

    public final ActionClickListener2 activity;

    public BillPaymentReportActivity$1$2(ActionClickListener2 listener) {
        activity = listener;
    }

    @Override
    public final void onAuthenticated() {
        SessionState.depositHistory.clear();
    }

    @Override
    public final void onErrorReceived(String message) {
        BillPaymentReportActivity owner = (BillPaymentReportActivity) activity.owner;
        Intent intent = new Intent(owner, DepositBillPaymentActivity.class);
        // Scans every session deposit and stops at the first match, passing it as the deposit
        // extra with showSourceButton set; if none matches, the activity still opens with no
        // extras.
        for (Enumeration<Deposit> e = SessionState.depositsByKey.elements(); e.hasMoreElements(); ) {
            Deposit deposit = e.nextElement();
            if (deposit.getNumber().equals(((BillPaymentEntity) owner.transactionReport).cardNumber)) {
                intent.putExtra("deposit", deposit);
                intent.putExtra("showSourceButton", true);
                break;
            }
        }
        owner.startActivity(intent);
    }
}
