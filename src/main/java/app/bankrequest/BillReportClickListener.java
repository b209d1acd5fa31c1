/*
 * Handles a button press in a bill payment dialog and acts on the bill payment entity and type
 * code fixed at construction. Types 0 and 2 open the report screen for that entity. Every other
 * type opens a payment screen set up as a correction, card-based for 1 and deposit-based
 * otherwise. Both correction paths first rebuild the shared SessionState.depositHistory list from
 * the entity's bill report entries, then start the screen. Every branch starts its activity from
 * BaseActivity.lastActivity, so that must be set when the button is pressed.
 */
package app.bankrequest;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Enumeration;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.BillPaymentActivity;
import mobile.banking.activity.BillPaymentReportActivity;
import mobile.banking.activity.DepositBillPaymentActivity;
import mobile.banking.entity.BillPaymentEntity;
import mobile.banking.entity.Deposit;
import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.session.BillRequest;
import mobile.banking.session.SessionState;

public final class BillReportClickListener implements
        DialogInterface.OnClickListener {

    /**
     * Chooses the branch in onClick. TransactionHandler passes 2 for its detail button and 3 for
     * its correction button.
     */
    public final int type;
    public final BillPaymentEntity report;

    public BillReportClickListener(BillPaymentEntity report2, int type2) {
        this.type = type2;
        this.report = report2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cases 0 and 2 do the same thing. Any value other than 0, 1 or 2, such as the 3 used
        // after a failed bill payment, takes the default deposit-based correction.
        switch (type) {
            case 0:
                Intent intent = new Intent(BaseActivity.lastActivity,
                        BillPaymentReportActivity.class);
                intent.putExtra("report", this.report);
                BaseActivity.lastActivity.startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(BaseActivity.lastActivity,
                        BillPaymentActivity.class);
                // The shared list is cleared first so bills from an earlier correction are not
                // mixed in. Each report entry then becomes one BillRequest, in the same order.
                SessionState.depositHistory.clear();
                BillPaymentEntity billPaymentEntity = this.report;
                ArrayList<BillPaymentReportInfo> billReports = billPaymentEntity.getBillReportInfos();
                for (int i = 0; i < billReports.size(); i++) {
                    SessionState.depositHistory.add(new BillRequest(
                            billReports.get(i).getBillId(),
                            billReports.get(i).getPaymentId(),
                            billReports.get(i).getInfo(),
                            billReports.get(i).getInsuredName()));
                }
                // BILL_TYPE takes the current session retryCount, not a value read from this
                // report.
                intent2.putExtra("BILL_TYPE", SessionState.retryCount);
                String cardNumberBillCorrection = "";
                if (billPaymentEntity != null) {
                    // A card number that is null or the literal text "null" becomes empty. Any
                    // other value has its dashes removed, so "1111-2222-3333-4444" becomes
                    // "1111222233334444".
                    cardNumberBillCorrection = (billPaymentEntity.cardNumber != null && !billPaymentEntity.cardNumber.equals("null")) ? billPaymentEntity.cardNumber.replace("-", "") : "";
                }
                intent2.putExtra("correction", true);
                intent2.putExtra("cardNumber", cardNumberBillCorrection);
                BaseActivity.lastActivity.startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent(BaseActivity.lastActivity,
                        BillPaymentReportActivity.class);
                intent3.putExtra("report", this.report);
                BaseActivity.lastActivity.startActivity(intent3);
                break;

            default:
                Intent depintent = new Intent(BaseActivity.lastActivity,
                        DepositBillPaymentActivity.class);
                SessionState.depositHistory.clear();
                BillPaymentEntity dbillPaymentEntity = this.report;
                ArrayList<BillPaymentReportInfo> dbillReports = dbillPaymentEntity.getBillReportInfos();
                for (int i = 0; i < dbillReports.size(); i++) {
                    SessionState.depositHistory.add(new BillRequest(
                            dbillReports.get(i).getBillId(),
                            dbillReports.get(i).getPaymentId(),
                            dbillReports.get(i).getInfo(),
                            dbillReports.get(i).getInsuredName()));
                }
                depintent.putExtra("BILL_TYPE", SessionState.retryCount);
                // preselect the deposit whose number matches the bill's source
                if (SessionState.depositsByKey.size() > 0) {
                    Deposit targetBillCorrection = null;
                    // The deposits are scanned one by one and the first match ends the loop. If no
                    // deposit matches, neither the deposit extra nor showSourceButton is set.
                    Enumeration e = SessionState.depositsByKey.elements();
                    while (e.hasMoreElements()) {
                        Deposit deposit = (Deposit) e.nextElement();

                        // Compares the deposit number with the raw cardNumber, dashes included,
                        // unlike the card branch, which strips them.
                        if (deposit.getNumber().equals(dbillPaymentEntity.cardNumber)) {
                            targetBillCorrection = deposit;
                            depintent
                                    .putExtra("deposit", targetBillCorrection);
                            depintent.putExtra("showSourceButton", true);
                            break;
                        }
                    }
                }
                // Both correction branches set this flag. The report branches do not.
                depintent.putExtra("correction", true);
                BaseActivity.lastActivity.startActivity(depintent);
                break;

        }
    }
}
