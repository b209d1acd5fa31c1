package mobile.banking.request;

import app.message.SignedRequest;
import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.message.PolOtpMessage;

/**
 * Asks the bank to send the one-time code of a Pol transfer by SMS (PolTransferConfirmActivity's
 * requestOTP fires it): a request of the transaction family with the source deposit, amount and
 * destination IBAN, sent as the family sends (fire). The report is the family's default one.
 */
public class SendPolSMSOTPRequest extends TransactionBaseActivity {

    public final String srcDeposit;
    public final String amount;
    public final String destIban;

    public SendPolSMSOTPRequest(String srcDeposit, String amount, String destIban) {
        this.srcDeposit = srcDeposit;
        this.amount = amount;
        this.destIban = destIban;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected SignedRequest getMessage() {
        PolOtpMessage message = new PolOtpMessage();
        message.setDepositNumber(srcDeposit);
        message.setAmount(amount);
        message.setDestIban(destIban);
        return message;
    }
}
