/*
 * Click handler shared by the loan cell buttons; LoanListAdapter creates one per button with a
 * fixed action code. For action 1 and the QR action, the clicked view's tag identifies the loan;
 * getView sets that tag to the row's NullableTransactionRecord. Action 0 instead registers a
 * LoanAdapter$1 callback in the static fingerprint callback slot. It then either starts
 * fingerprint login through the adapter's activity or reports an error at once.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import mobile.banking.activity.GenerateQRCodeForLoansActivity;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.session.NullableTransactionRecord;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.core.model.loan.QRCodeLoanModel;
import banking.auth.BillPaymentType;

// action: 0 = pay instalment, 1 = pay immediately, anything else = generate the loan QR code
public final class LoanCellClickListener implements View.OnClickListener {

    public final int action;
    public final LoanListAdapter adapter;

    public LoanCellClickListener(LoanListAdapter adapter, int i) {
        this.action = i;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        LoanAdapter$1 loanAdapter$1;
        NullableTransactionRecord tag;
        switch (this.action) {
            case 0:
                loanAdapter$1 = new LoanAdapter$1(view);
                // The callback is stored before the permission check, so it is in the static slot
                // on both branches.
                IFingerPrintServiceCallback.instance = loanAdapter$1;
                BillPaymentType billPaymentType = BillPaymentType.PayInstalment;
                // When the PayInstalment operation is not allowed, the callback's error path runs
                // with a null argument and fingerprint login is never started.
                if (EnumEntriesHelper.isOperationAllowed(billPaymentType)) {
                    CoroutineUtils.startFingerprintLoginActivity(this.adapter.activity, billPaymentType, loanAdapter$1);
                    return;
                } else {
                    loanAdapter$1.onErrorReceived(null);
                    return;
                }
            case 1:
                try {
                    // A view with no tag gives null and nothing happens; a tag of another type
                    // throws ClassCastException, which is caught and dropped.
                    tag = (NullableTransactionRecord) view.getTag();
                    if (tag != null) {
                        this.adapter.context.payInstallment(tag);
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            default:
                try {
                    tag = (NullableTransactionRecord) view.getTag();
                    if (tag != null) {
                        Context context = this.adapter.context;
                        Intent intent = new Intent(context, GenerateQRCodeForLoansActivity.class);
                        // The QR screen receives, under the "qrCodeLoanModel" extra, the record's
                        // title and iconUrl, a null third value and the fixed strings "070" and
                        // "loan".
                        intent.putExtra("qrCodeLoanModel", new QRCodeLoanModel(tag.title, tag.iconUrl, null, "070", "loan"));
                        context.startActivity(intent);
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
        }
    }
}
