package app.message;

import java.util.Vector;

/**
 * Reply with account, bank and reply text at indexes 2 to 4.
 */
public final class FieldTwoReply extends ParsableMessage {
    public String accountNumber;
    public String bankCode;
    public String cardNumber;
    // The card transfer inquiry's code, fee code and session token/value (TransactionReport types 7):
    // their places in the reply stand nowhere in the tree, so nothing fills them yet.
    public String inquiryCode;
    public String feeCode;
    public String sessionToken;
    public String sessionValue;

    public FieldTwoReply(String str, int i) {
        super(str, i);
    }

    @Override
    public final void parseList(Vector vector) {
        this.accountNumber = ((String) vector.elementAt(2)).toString();
        this.bankCode = ((String) vector.elementAt(3)).toString();
        this.replyText = ((String) vector.elementAt(4)).toString();
        // The card number is read from index 2, the same entry as the account number.
        this.cardNumber = ((String) vector.elementAt(2)).toString();
    }
}
