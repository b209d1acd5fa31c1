/*
 * Card block screen. doFinal asks for confirmation, showing card_BlockAlert2 with the card number
 * and its dashes removed, a Cancel button, an OK button backed by DialogActionListener4 built with
 * this activity, and a dismiss listener. callSuperDoFinal gives code that holds this activity
 * access to the base doFinal. The request is a ModeRequest2 built with 1, and the record goes
 * through the card report manager as a SimpleRecord.
 */
package mobile.banking.activity;

import android.view.View;

import mob.banking.android.R;

import app.dialog2.MessageDialogBuilder;
import app.message.ModeRequest2;
import app.message.SignedRequest;
import mobile.banking.entity.SimpleRecord;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public class CardBlockIPGActivity extends CardTransactionActivity {

    @Override
    public final void doFinal() {

        String cardNumber = mCard.cardNumber;

        // A null number skips the dash removal and reaches String.format as is.
        if (cardNumber != null) cardNumber = cardNumber.replace("-", "");

        // The base doFinal is not called here; it is reached only through callSuperDoFinal.
        MessageDialogBuilder dialog = createAlertDialogBuilder();
        dialog.params.message = String.format(getString(R.string.card_BlockAlert2), cardNumber);
        dialog.setNegativeButtonRes(
                R.string.cmd_Cancel,
                new DialogActionListener(0)
        );
        dialog.setPositiveButtonRes(
                R.string.cmd_Ok,
                new DialogActionListener4(this, 3)
        );
        dialog.params.dismissListener = new DismissListener(0);
        dialog.show();
    }

    @Override
    public final String getAlvenorAction() {
        return "6";
    }

    @Override
    public final String getActivityTitle() {
        return this.getString(R.string.service_CardBlock);
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().cardReportManager;
    }

    @Override
    public final SignedRequest getMessage() {
        return new ModeRequest2(1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    public final void callSuperDoFinal() {
        super.doFinal();
    }

    @Override
    public final TransactionRecord getReport() {
        return new SimpleRecord();
    }

}
