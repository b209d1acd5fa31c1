package app.infodialog;

import android.content.DialogInterface;
import android.content.Intent;

import app.bankrequest.TransactionHandler;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.PayInstallmentReportActivity;

/**
 * The detail button of TransactionHandler's loan dialogs (AppHelper.showInfoDialog): kind 5 (the
 * loan settlement alert) and kind 6 (the loan alert) both open the installment payment report
 * screen with the handler's record, as the bill alert's detail button opens the bill report.
 */
public final class InfoDialogListener implements DialogInterface.OnClickListener {

    public final TransactionHandler handler;
    public final int kind;

    public InfoDialogListener(TransactionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(BaseActivity.lastActivity, PayInstallmentReportActivity.class);
        intent.putExtra("report", handler.entity);
        BaseActivity.lastActivity.startActivity(intent);
    }
}
