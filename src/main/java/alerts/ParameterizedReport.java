/*
 * Sends a BillPaymentMessage(1) that carries reportKey. When the base builds its report, the
 * password box mode and the key are written into the record's amountText. The one-argument
 * constructor uses PasswordBoxMode.Default, and success closes the dialog and shows the success
 * alert.
 */
package alerts;

import android.util.Log;
import android.view.View;

import mobile.banking.activity.BaseActivity;
import mobile.banking.enums.PasswordBoxMode;

import app.message.BillPaymentMessage;
import app.message.SignedRequest;

import mobile.banking.activity.TransactionBaseActivity;

public final class ParameterizedReport extends TransactionBaseActivity {
    public final String reportKey;

    public final PasswordBoxMode reportType;

    public ParameterizedReport(String reportKey, PasswordBoxMode mode) {
        this.reportKey = reportKey;
        this.reportType = mode;
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        BillPaymentMessage billPaymentMessage = new BillPaymentMessage(1);
        billPaymentMessage.value = this.reportKey;
        return billPaymentMessage;
    }

    @Override
    public final void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }

    // Confirms right away by passing a fresh view tagged "ok" to the base handler.
    @Override
    public void onClick(View view) {
        try {
            // With no current activity no view can be made, so the click is ignored. Failures from
            // the base click are logged under the class tag.
            if (BaseActivity.lastActivity == null) {
                return;
            }
            view = new View(BaseActivity.lastActivity);
            view.setTag("ok");
            super.onClick(view);
        } catch (Exception e) {
            Log.e("ParameterizedReport", "onClick failed", e);
        }
    }

    @Override
    public final void setReport() {
        // Set before super.setReport, so the base sees it. Example: mode Default with key K1 gives
        // Default#K1, provided the enum's toString returns its name.
        this.transactionReport.amountText = this.reportType.toString() + "#" + this.reportKey;
        super.setReport();
    }

    public ParameterizedReport(String str) {
        this(str, PasswordBoxMode.Default);
    }
}
