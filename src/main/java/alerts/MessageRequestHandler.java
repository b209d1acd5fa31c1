package alerts;

import app.message.SignedRequest;
import app.message.TransferRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.AuthenticationType;

/**
 * Asks the bank for a card's one-time password. The report text is "cardNumber#code" (code = the
 * purpose's ordinal, as AuthenticationType.fromCode reads it back), which the OTP reply handler
 * splits to start the card's timer and hand the password to the screen the request came from.
 */
public class MessageRequestHandler extends TransactionBaseActivity {
    public final String cardNumber;
    public final AuthenticationType authenticationType;
    public String token;

    public MessageRequestHandler(String cardNumber, AuthenticationType authenticationType) {
        this(cardNumber, authenticationType, null);
    }

    public MessageRequestHandler(String cardNumber, AuthenticationType authenticationType, String token) {
        this.cardNumber = cardNumber;
        this.authenticationType = authenticationType;
        this.token = token;
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    // The same request CardOperationActivity builds for the message-box OTP: the card number as
    // the account, and the decrypted token in the one other field the request carries.
    @Override
    public SignedRequest getMessage() {
        TransferRequest message = new TransferRequest();
        message.accountNumber = this.cardNumber;
        message.description = this.token;
        return message;
    }

    @Override
    public TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public void setReport() {
        this.transactionReport.amountText = this.cardNumber + "#" + this.authenticationType.ordinal();
        super.setReport();
    }

    // The reply handler hands the password on, so the current screen stays open.
    @Override
    public void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }
}
