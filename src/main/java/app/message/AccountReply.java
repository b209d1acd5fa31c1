/*
 * Reads the account number and bank code from entries 2 and 3. On success, entry 4 is the card
 * number and entry 5 is the reply text; otherwise entry 4 is the reply text.
 */
package app.message;

import java.util.Vector;

public class AccountReply extends ParsableMessage {
    public String accountNumber;
    public String bankCode;
    public String cardNumber;

    public AccountReply(String str, int i) {
        super(str, i);
    }

    @Override
    public void parseList(Vector vector) {
        this.accountNumber = ((String) vector.elementAt(2)).toString();
        this.bankCode = ((String) vector.elementAt(3)).toString();
        // A successful reply puts the card number first, which shifts the reply text one entry
        // later.
        if (this.success) {
            this.cardNumber = ((String) vector.elementAt(4)).toString();
            this.replyText = ((String) vector.elementAt(5)).toString();
        } else {
            this.replyText = ((String) vector.elementAt(4)).toString();
        }
    }
}
