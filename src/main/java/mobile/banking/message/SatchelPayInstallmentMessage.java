package mobile.banking.message;

/**
 * The message BasePayInstallmentActivity sends to pay an installment from a satchel deposit: with
 * the expiry date. Its type code and body layout stand nowhere in the tree, so it keeps
 * SignedRequest's defaults for them.
 */
public class SatchelPayInstallmentMessage extends PayInstallmentBaseMessage {

    public String expDate;

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }
}
