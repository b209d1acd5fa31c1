package mobile.banking.message;

/**
 * The confirm message of a Paya or Satna transfer from a satchel deposit
 * (SatchelPayaSatnaTransferConfirmActivity): the owner's names, the expiry date, the description
 * and the satchel transfer kind. Its type code and body layout stand nowhere in the tree, so it
 * keeps SignedRequest's defaults for them.
 */
public class SatchelPayaSatnaConfirmMessage extends SatnaPayaConfirmBaseMessage {

    public String expDate;
    public String desc;
    public String satchelType;

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSatchelType(String satchelType) {
        this.satchelType = satchelType;
    }
}
