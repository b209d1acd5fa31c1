package mobile.banking.message;

/**
 * The confirm message of a Pol transfer (PolTransferConfirmActivity.setMessage copies each value
 * from the report). Its type code and body layout stand nowhere in the tree, so it keeps
 * SignedRequest's defaults for them.
 */
public class PolConfirmMessage extends TaldeTroConfirmMessage {

    public String amount;
    public String srcDeposit;
    public String creditorFullName;
    public String destIban;
    public String purposeCode;
    public String paymentId;
    public String otpCode;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSrcDeposit(String srcDeposit) {
        this.srcDeposit = srcDeposit;
    }

    public void setCreditorFullName(String creditorFullName) {
        this.creditorFullName = creditorFullName;
    }

    public void setDestIban(String destIban) {
        this.destIban = destIban;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }
}
