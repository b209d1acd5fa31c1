/*
 * A transaction with two behaviors, chosen by the constructor. Kind 0 sends CardCancelRequest(1)
 * with an empty record, and on success closes the dialog and shows the success alert. Kind 1 sends
 * CardCancelRequest(3), puts reportText into the record's amountText, skips the base after-success
 * action and uses the base success handler. Both kinds use the default record manager.
 */
package alerts;

import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import app.message.CardCancelRequest;
import app.message.SignedRequest;

public class ReportActionWithType extends TransactionBaseActivity {
    /**
     * The constructors only ever set 0 or 1. Each switch names one kind and sends every other
     * value down its default branch.
     */
    public final int actionKind;
    public String reportText;

    /**
     * reportText stays null until something assigns it, so until then kind 1 sends a null card
     * number and writes a null amountText.
     */
    public ReportActionWithType() {
        this.actionKind = 1;
    }

    public ReportActionWithType(String str) {
        this.actionKind = 0;
        this.reportText = str;
    }

    private final void reset() {
    }

    @Override
    public void doActionAfterSendSuccess() {
        switch (this.actionKind) {
            case 1:
                break;
            default:
                super.doActionAfterSendSuccess();
                break;
        }
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public SignedRequest getMessage() {
        switch (this.actionKind) {
            case 0:
                CardCancelRequest cardCancelRequest = new CardCancelRequest(1);
                cardCancelRequest.cardNumber = this.reportText;
                return cardCancelRequest;
            default:
                CardCancelRequest cardCancelRequest2 = new CardCancelRequest(3);
                cardCancelRequest2.cardNumber = this.reportText;
                return cardCancelRequest2;
        }
    }

    @Override
    public final TransactionRecord getReport() {
        switch (this.actionKind) {
            case 0:
                return new ReportRecordEntity();
            default:
                TransactionRecord report = new ReportRecordEntity();
                report.amountText = this.reportText;
                return report;
        }
    }

    @Override
    public final ReportManager2 getReportManager() {
        switch (this.actionKind) {
            case 0:
                return ReportManagerProvider.getInstance().defaultRecord;
            default:
                return ReportManagerProvider.getInstance().defaultRecord;
        }
    }

    @Override
    public void handleSendSuccess() {
        switch (this.actionKind) {
            case 0:
                dismissDialog(false);
                showSuccessAlert();
                return;
            default:
                super.handleSendSuccess();
                return;
        }
    }
}
