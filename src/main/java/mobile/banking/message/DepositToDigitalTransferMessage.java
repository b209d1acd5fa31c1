package mobile.banking.message;

/**
 * The message TaldeTroActivity sends for a transfer from a deposit to a digital account named by
 * its mobile number. Its type code and body layout stand nowhere in the tree, so it keeps
 * SignedRequest's defaults for them.
 */
public class DepositToDigitalTransferMessage extends DepositTransactionMessage {

    public String destMobileNumber;
    public String currencyIsoCode;
    public String amount;

    public void setDestMobileNumber(String destMobileNumber) {
        this.destMobileNumber = destMobileNumber;
    }

    public void setCurrencyIsoCode(String currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
