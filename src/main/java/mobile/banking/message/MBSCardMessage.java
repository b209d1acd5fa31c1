package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The message of a card screen under MBSCardBaseActivity: the card number its setMessage sets,
 * without separators. Its type code and body layout stand nowhere in the tree, so it keeps
 * SignedRequest's defaults for them.
 */
public class MBSCardMessage extends SignedRequest {

    public String cardNumber;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
