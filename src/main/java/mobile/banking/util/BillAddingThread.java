/*
 * Adds one bill, described by the constructor's fields, to whichever screen
 * BaseActivity.lastActivity holds, choosing the action by that activity's simple class name. On
 * the deposit payment screen it either adds the bill to that screen's static list (DEFAULT mode)
 * or passes periodicPayment to it. On the bill payment or add-bill screens it adds the bill to
 * BillPaymentActivity's static list. On the inquiry screen it closes that screen and opens the
 * bill payment screen with the bill placed in SessionState.depositHistory. Any exception thrown
 * along the way is caught and dropped.
 */
package mobile.banking.util;

import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.activity.AddBillActivity;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.BillPaymentActivity;
import mobile.banking.activity.DepositBillPaymentActivity;
import mobile.banking.enums.PeriodicMode;
import mobile.banking.session.BillRequest;
import mobile.banking.session.SessionState;

import app.message.ConditionalResponse;

public final class BillAddingThread extends Thread {

    public final PeriodicMode mode;
    public final String billId;
    public final String billCode;
    public final String payerName;
    public final String billSubject;
    public final String billNote;
    public final ConditionalResponse periodicPayment;

    public BillAddingThread(PeriodicMode periodicmode, String s, String s1, String s2,
                            String s3, String s4, ConditionalResponse conditionalresponse) {
        mode = periodicmode;
        billId = s;
        billCode = s1;
        payerName = s2;
        billSubject = s3;
        billNote = s4;
        periodicPayment = conditionalresponse;
    }

    @Override
    public final void run() {
        boolean flag;
        try {
            // With no recorded activity there is no screen to add the bill to, so the thread ends
            // without doing anything.
            if (BaseActivity.lastActivity == null)
                return;
            // Matching is by exact simple name, so an activity whose class has another name takes
            // none of the branches below.
            flag = BaseActivity.lastActivity.getClass().getSimpleName()
                    .equals("DepositBillPaymentActivity");
            if (flag) {
                // In DEFAULT mode the bill is added and the list redrawn. In any other mode
                // nothing is added, and the only action is forwarding periodicPayment.
                if (mode == PeriodicMode.DEFAULT) {
                    // A duplicate is judged by the id and code pair. A repeat shows the
                    // bill_Alert6 message instead of adding a second entry, and the list is
                    // refreshed in both cases.
                    if (DepositBillPaymentActivity.isBillExist(billId, billCode)) {
                        DialogUtil.showMessage(BaseActivity.lastActivity,
                                Toast.LENGTH_LONG,
                                BaseActivity.lastActivity.getString(R.string.bill_Alert6));
                    } else {
                        DepositBillPaymentActivity.billEntityInfos.add(new BillRequest(billId,
                                billCode, payerName, billSubject, billNote));
                    }
                    ((DepositBillPaymentActivity) BaseActivity.lastActivity)
                            .refreshBillItems();
                    return;
                }
                // In a non-DEFAULT mode with a null periodicPayment, nothing happens at all.
                if (periodicPayment != null)
                    ((DepositBillPaymentActivity) BaseActivity.lastActivity)
                            .handlePeriodicBillPayment(periodicPayment);
            } else if (BaseActivity.lastActivity.getClass().getSimpleName().equals("BillPaymentActivity")
                    || BaseActivity.lastActivity.getClass().getSimpleName().equals("AddBillActivity")) {
                // The add-bill screen and the bill payment screen share BillPaymentActivity's
                // static list, so a bill added from either one shows up on the payment screen.
                if (BillPaymentActivity.isBillExist(billId, billCode)) {
                    DialogUtil.showMessage(BaseActivity.lastActivity,
                            Toast.LENGTH_LONG,
                            BaseActivity.lastActivity.getString(R.string.bill_Alert6));
                } else {
                    BillPaymentActivity.billEntityInfos.add(new BillRequest(billId, billCode,
                            payerName, billSubject, billNote));
                }
                // The add-bill screen is closed after the add or the alert. The bill payment
                // screen stays open and only redraws its list.
                if (BaseActivity.lastActivity instanceof AddBillActivity)
                    BaseActivity.lastActivity.finish();
                if (BaseActivity.lastActivity instanceof BillPaymentActivity)
                    ((BillPaymentActivity) BaseActivity.lastActivity).refreshBillItems();
            } else if (BaseActivity.lastActivity.getClass().getSimpleName().equals("InquiryBillActivity")) {
                BaseActivity.lastActivity.finish();
                // Unlike the other branches, the subject is passed as an empty string here rather
                // than billSubject.
                BillRequest billEntityInfo = new BillRequest(billId, billCode, payerName, "",
                        billNote);
                // A fresh one-element list replaces any earlier contents of depositHistory, so
                // only this bill is handed to the screen started next.
                SessionState.depositHistory = new ArrayList<>();
                SessionState.depositHistory.add(billEntityInfo);
                // finish() has already been called on lastActivity, but it is still used as the
                // context for the Intent and for startActivity.
                Intent intent = new Intent(BaseActivity.lastActivity, BillPaymentActivity.class);
                BaseActivity.lastActivity.startActivity(intent);
            }
        } catch (Exception exception) {
            // errors are ignored
            exception.getMessage();
        }
    }
}
