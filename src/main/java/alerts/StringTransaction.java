package alerts;

import app.message.CardCancelRequest;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;

/**
 * Blocks a card's second password from the card list: the same request CardOperationActivity
 * sends for that purpose (CardCancelRequest(0) with the card number).
 */
public final class StringTransaction extends TransactionBaseActivity {
    public final String cardNumber;

    public StringTransaction(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        CardCancelRequest message = new CardCancelRequest(0);
        message.cardNumber = this.cardNumber;
        return message;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }
}
