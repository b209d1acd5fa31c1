package mobile.banking.message;

/**
 * The confirm message of a transfer from a satchel deposit (SatchelTransferConfirmActivity): the
 * confirm values and the expiry date. Its type code and body layout stand nowhere in the tree, so
 * it keeps SignedRequest's defaults for them.
 */
public class SatchelTransferConfirmMessage extends TaldeTroConfirmMessage {

    public String expDate;

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }
}
