package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The base of the messages a deposit screen sends (DepositTransactionActivity, the installment and
 * transfer screens): it keeps the source deposit number that doFinal or setMessage sets. Its type
 * code and body layout stand nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class DepositTransactionMessage extends SignedRequest {

    public String depositNumber;

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }
}
