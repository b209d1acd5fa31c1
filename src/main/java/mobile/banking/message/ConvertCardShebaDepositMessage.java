package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The message ConvertCardShebaDepositActivity sends to convert a card number: the sub-type it sets
 * and the card digits. Its type code and body layout stand nowhere in the tree, so it keeps
 * SignedRequest's defaults for them.
 */
public class ConvertCardShebaDepositMessage extends SignedRequest {

    public int subType;
    public String numberToConvert;

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setNumberToConvert(String numberToConvert) {
        this.numberToConvert = numberToConvert;
    }
}
