/*
 * Handles a bill payment reply kept in the bill payment record store. Its execute replaces the
 * base flow: the payload is parsed directly as text into an AuthResponse with no typeCode step,
 * and the dialog is dismissed only after a matching record is found. On success it shows the
 * pending bill description as a toast and clears it. It then posts a BillAddingThread to the UI
 * thread carrying the reply's reference and status.
 */
package app.bankrequest;

import android.app.Activity;
import android.widget.Toast;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.PeriodicMode;
import mobile.banking.util.BillAddingThread;
import mobile.banking.util.DialogUtil;

import alerts.BillPaymentReport;

import app.message.AuthResponse;
import app.message.SplitRequestBase;
import app.report3.ReportManager;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public final class BillPaymentRequest extends TransferRequestBase {
    public BillPaymentRequest(int i, int i2, byte[] bArr) {
        super(i, i2, bArr);
    }

    @Override
    public final Class getEntityClass() {
        return ReportRecordEntity.class;
    }

    @Override
    public final ReportManager2 getStore() {
        return ReportManagerProvider.getInstance().billPaymentRecord;
    }

    @Override
    public final void persist(ReportManager2 reportManager2) {
        reportManager2.save(this.entity);
    }

    @Override
    public final SplitRequestBase createResponse(byte[] bArr) {
        // The payload bytes are turned into text with the platform default charset; the 1 is
        // passed to AuthResponse as is.
        return new AuthResponse(new String(bArr), 1);
    }

    @Override
    public final String getAlternateMessage() {
        try {
            DialogUtil.showToast(BaseActivity.lastActivity, Toast.LENGTH_SHORT, BillPaymentReport.lastDescription);
            // The description is reset right after being shown, so a later reply does not show it
            // again.
            BillPaymentReport.lastDescription = "";
            String str = ((AuthResponse) this.response).reference;
            String str2 = ((AuthResponse) this.response).status;
            String string = BaseActivity.lastActivity.getString(R.string.bill_Elec);
            PeriodicMode periodicMode = PeriodicMode.DEFAULT;
            Activity activity = BaseActivity.lastActivity;
            if (!(activity == null)) {
                // BillAddingThread is handed to runOnUiThread with the DEFAULT periodic mode, the
                // bill_Elec label, empty strings and null for its remaining arguments.
                activity.runOnUiThread(new BillAddingThread(periodicMode, str, str2, string, "", "", null));
            }
            return "";
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    @Override
    public final String execute() {
        // Reads the same store that getStore returns, so this direct save writes where persist
        // would.
        ReportManager reportManager = ReportManagerProvider.getInstance().billPaymentRecord;
        this.entity = (TransactionRecord) reportManager.findFirst(this.code, ReportRecordEntity.class);
        if (this.entity != null) {
            this.response = createResponse(this.payload);
            dismissActivity();
            String resultMessage = getResultMessage();
            TransactionRecord transactionRecord = this.entity;
            reportManager.save(transactionRecord);
            return resultMessage;
        }
        return "";
    }
}
