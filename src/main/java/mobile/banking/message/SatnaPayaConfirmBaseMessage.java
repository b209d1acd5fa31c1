package mobile.banking.message;

/**
 * The base of the Satna and Paya confirm messages (SatnaTransferConfirmActivity.setMessage): the
 * destination owner's family name and name. Its type code and body layout stand nowhere in the
 * tree, so it keeps SignedRequest's defaults for them.
 */
public class SatnaPayaConfirmBaseMessage extends TaldeTroConfirmMessage {

    public String destFamily;
    public String destName;

    public void setDestFamily(String destFamily) {
        this.destFamily = destFamily;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }
}
