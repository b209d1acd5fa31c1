package alerts;

import app.message.SignedRequest;
import mobile.banking.activity.TransactionBaseActivity;

/**
 * Asks for a card's one-time code for a payment (SendRequestTask, from the card transaction
 * screens' code button): a request of the transaction family carrying the six values its caller
 * sets, sent as the family sends (fire), with the family's default report.
 */
public final class FieldsTransaction extends TransactionBaseActivity {

    public String sourceAccount;
    public String amountText;
    public String destinationAccount;
    public String reference;
    public String description;
    public String token;

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected SignedRequest getMessage() {
        FieldsMessage message = new FieldsMessage();
        message.sourceAccount = sourceAccount;
        message.amountText = amountText;
        message.destinationAccount = destinationAccount;
        message.reference = reference;
        message.description = description;
        message.token = token;
        return message;
    }
}
