package alerts;

import app.message.SignedRequest;

/**
 * The message of a card's one-time code request for a payment (FieldsTransaction): the card, the
 * payment's amount text, the destination, the reference, the description and the token, as
 * SendRequestTask hands them on. Its type code and body layout stand nowhere in the tree, so it keeps
 * SignedRequest's defaults for them, as the transaction messages beside it do.
 */
public class FieldsMessage extends SignedRequest {

    public String sourceAccount;
    public String amountText;
    public String destinationAccount;
    public String reference;
    public String description;
    public String token;
}
