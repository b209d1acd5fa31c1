/*
 * Sends one integer, policyLevel, as an IntegerRequest of type 63, after a local policy check.
 * checkPolicy rejects levels of zero or below with a localized alert text and otherwise defers to
 * the base check. setMessage writes the level into the message before the base step. Success
 * closes the dialog and shows the success alert, and reports go to the default record manager as a
 * fresh ReportRecordEntity.
 */
package alerts;

import android.view.View;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.application.MobileApplication;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;

import app.message.IntegerRequest;
import app.message.SignedRequest;
import mobile.banking.activity.TransactionBaseActivity;

public final class ChequeRequest extends TransactionBaseActivity {
    public int policyLevel;

    @Override
    public final String checkPolicy() {
        // A level of 0 or -1 returns the cheque_Alert24 string, while 1 or more falls through to
        // the base policy.
        if (this.policyLevel <= 0) {
            return MobileApplication.instance.getString(R.string.cheque_Alert24);
        }
        return super.checkPolicy();
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        IntegerRequest transactionMessage = new IntegerRequest();
        transactionMessage.type = 63;
        return transactionMessage;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }

    @Override
    public final boolean hasReport() {
        return true;
    }

    @Override
    public void onClick(View v) {
        try {
            // As in the other report requests, v is ignored and the base handler gets a new view
            // tagged "ok". Nothing happens without a last activity, and exceptions are swallowed.
            if (BaseActivity.lastActivity != null) {
                View view = new View(BaseActivity.lastActivity);
                view.setTag("ok");
                super.onClick(view);
            }
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    @Override
    public final void setMessage() {
        // The cast expects the IntegerRequest built by getMessage, and the level is copied
        // unchanged, so 3 becomes value 3.
        IntegerRequest transactionMessage = (IntegerRequest) this.transactionMessage;
        transactionMessage.value = this.policyLevel;
        super.setMessage();
    }
}
