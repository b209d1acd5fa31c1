/*
 * Account reply variant whose successful replies carry the card number at entry 6 instead of entry
 * 4. The default form takes its reply text from entry 3.
 */
package app.message;

import java.util.Vector;

public final class ExtendedAccountReply extends AccountReply {
    public ExtendedAccountReply(String str, int i) {
        super(str, i);
    }

    @Override
    public final void parseDefault(Vector vector) {
        // If the vector has no entry 3, replyText keeps its previous value.
        try {
            this.replyText = (String) vector.elementAt(3);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void parseList(Vector vector) {
        this.accountNumber = ((String) vector.elementAt(2)).toString();
        this.bankCode = ((String) vector.elementAt(3)).toString();
        if (this.success) {
            this.cardNumber = ((String) vector.elementAt(6)).toString();
            this.replyText = ((String) vector.elementAt(7)).toString();
        } else {
            this.replyText = ((String) vector.elementAt(6)).toString();
        }
        ((String) vector.elementAt(4)).toString();
        // Entry 4 is read but not kept. This assignment runs last, so replyText ends as entry 5
        // whichever branch ran above, and the vector must reach at least index 5.
        this.replyText = ((String) vector.elementAt(5)).toString();
    }

    /**
     * The reply counts as the new format exactly when it succeeded.
     */
    @Override
    public final Boolean usesNewFormat() {
        return this.success;
    }
}
