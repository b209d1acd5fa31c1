package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The message ConvertCardShebaDepositActivity sends to convert an IBAN to a deposit number or back:
 * the kind (ConvertDepositType's ordinal), the number and whether an IBAN is of another bank (1) or
 * this one (0). Its type code and body layout stand nowhere in the tree, so it keeps
 * SignedRequest's defaults for them.
 */
public class ConvertCardShebaDepositWithoutLoginMessage extends SignedRequest {

    public int type;
    public String numberToConvert;
    public int otherBank;

    public void setType(int type) {
        this.type = type;
    }

    public void setNumberToConvert(String numberToConvert) {
        this.numberToConvert = numberToConvert;
    }

    public void setOtherBank(int otherBank) {
        this.otherBank = otherBank;
    }
}
