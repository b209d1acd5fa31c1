/*
 * Sends a BillPaymentMessage(2) holding a mobile number once the number's shape is checked, and
 * files the record with the mobile number report manager. The record's amountText joins the
 * periodic mode's ordinal and the number with a #. Success closes the dialog and shows the success
 * alert.
 */
package alerts;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.entity.SimpleRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.PeriodicMode;
import mobile.banking.util.AppHelper;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import app.message.BillPaymentMessage;
import app.message.SignedRequest;

public final class MobileNumberReport extends CardTransactionActivity {
    public final String mobileNumber;
    public PeriodicMode periodicMode;

    public MobileNumberReport(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        this.periodicMode = PeriodicMode.DEFAULT;
    }

    // Accepts 11-digit numbers starting with "09" or 10-digit numbers starting with "9".
    @Override
    public final String checkPolicy() {
        String str = this.mobileNumber;
        // A null or blank number gets bill_Alert5, a number of the wrong shape gets bill_Alert4,
        // and only a well-formed one reaches the base policy check. Example: a 10-digit number
        // starting with 09 fails, because the 10-length branch needs a leading 9.
        if (AppHelper.isBlank(str)) {
            return BaseActivity.lastActivity.getString(R.string.bill_Alert5);
        }
        return (str.length() == 11 && str.startsWith("09") || str.length() == 10 && str.startsWith("9")) ? transactionActivityCheckPolicy() : BaseActivity.lastActivity.getString(R.string.bill_Alert4);
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        BillPaymentMessage billPaymentMessage = new BillPaymentMessage(2);
        billPaymentMessage.value = this.mobileNumber;
        return billPaymentMessage;
    }

    @Override
    public final TransactionRecord getReport() {
        TransactionRecord report = new SimpleRecord();
        String str = this.mobileNumber;
        // Null becomes an empty string, so a null number gives the ordinal followed by a bare #.
        // Example: ordinal 2 with number 09120000000 gives 2#09120000000.
        if (str == null) {
            str = "";
        }
        report.amountText = String.valueOf(this.periodicMode.ordinal()) + "#" + str;
        return report;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().reportManagerMobileNumber;
    }

    @Override
    public final void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }
}
