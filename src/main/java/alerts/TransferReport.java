/*
 * Sends an OptionalFieldsRequest built from the constructor's type, destination and description
 * plus an optional sourceNumber. A charge record holding the same values is filed with the charge
 * deposit manager. Names shift: transferType goes to the request's count and the record's
 * chargeAmount, destinationNumber to optionalTwo and chargeId, and reportDescription to
 * accountNumber and mobileNumber. After finishing, a non-blank sourceNumber is saved to the mobile
 * number store.
 */
package alerts;

import android.view.View;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.IrancellChargeRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.MobileNumberStore;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import app.message.OptionalFieldsRequest;
import app.message.SignedRequest;

public final class TransferReport extends TransactionBaseActivity {
    public String sourceNumber;
    public final int transferType;
    public final String destinationNumber;
    public final String reportDescription;

    public TransferReport(int transferType, String destinationNumber, String reportDescription) {
        this.transferType = transferType;
        this.destinationNumber = destinationNumber;
        this.reportDescription = reportDescription;
    }

    @Override
    public final void doFinal() {
        String str = this.sourceNumber;
        // A blank source is not stored. Any exception from the store is caught and dropped, and by
        // then the base doFinal has already run.
        super.doFinal();
        try {
            if (!AppHelper.isBlank(str)) {
                MobileNumberStore.addMobileNumber(str);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        OptionalFieldsRequest optionalFieldsRequest = new OptionalFieldsRequest();
        optionalFieldsRequest.count = this.transferType;
        optionalFieldsRequest.optionalTwo = this.destinationNumber;
        optionalFieldsRequest.accountNumber = this.reportDescription;
        String str = this.sourceNumber;
        // A blank sourceNumber leaves optionalOne unset by this method; getReport treats the
        // record's pinCode the same way.
        if (!AppHelper.isBlank(str)) {
            optionalFieldsRequest.optionalOne = str;
        }
        return optionalFieldsRequest;
    }

    @Override
    public final TransactionRecord getReport() {
        IrancellChargeRecord irancellChargeRecord = new IrancellChargeRecord();
        // Example: type 2, destination D and description X give mobileNumber X, chargeAmount 2 and
        // chargeId D.
        irancellChargeRecord.mobileNumber = this.reportDescription;
        irancellChargeRecord.chargeAmount = this.transferType;
        irancellChargeRecord.chargeId = this.destinationNumber;
        String str = this.sourceNumber;
        if (!AppHelper.isBlank(str)) {
            irancellChargeRecord.pinCode = str;
        }
        return irancellChargeRecord;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().chargeDepositManager;
    }

    // Confirms right away by passing a fresh view tagged "ok" to the base handler.
    @Override
    public void onClick(View view) {
        try {
            // With no current activity there is no context for the view, so the click is ignored.
            if (BaseActivity.lastActivity == null) {
                return;
            }
            view = new View(BaseActivity.lastActivity);
            view.setTag("ok");
            super.onClick(view);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
