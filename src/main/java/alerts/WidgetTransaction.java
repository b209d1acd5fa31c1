package alerts;

import app.message.SignedRequest;

import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.enums.AuthType;

/**
 * Changes a card's second-password validation type (the card lists' activate = Otp and
 * deactivate = Static, CardOperationActivity's radio choice). The report text is
 * "cardNumber#authTypeCode#silent", which the reply handler (CardResponseHandler.updateCardOtpType)
 * splits to set the card's type and to skip its toast when silent is true.
 */
public class WidgetTransaction extends TransactionBaseActivity {
    public final String cardNumber;
    public final AuthType authType;
    public final boolean silent;

    public WidgetTransaction(String cardNumber, AuthType authType, boolean silent) {
        this.cardNumber = cardNumber;
        this.authType = authType;
        this.silent = silent;
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    public SignedRequest getMessage() {
        Pin2ValidationTypeMessage message = new Pin2ValidationTypeMessage();
        message.cardNumber = this.cardNumber;
        message.authType = this.authType;
        return message;
    }

    @Override
    public void setReport() {
        this.transactionReport.amountText = this.cardNumber + "#" + this.authType + "#" + this.silent;
        super.setReport();
    }

    @Override
    public void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }
}
