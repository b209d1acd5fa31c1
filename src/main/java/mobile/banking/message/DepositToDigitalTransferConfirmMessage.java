package mobile.banking.message;

/**
 * The confirm message of a transfer from a deposit to a digital account
 * (DigitalTransferConfirmActivity.setMessage copies each value from the report). Its type code and
 * body layout stand nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class DepositToDigitalTransferConfirmMessage extends DepositTransactionMessage {

    public String belneLix;
    public String amount;
    public String destFirstName;
    public String destLastName;
    public String srcComment;
    public String destComment;
    public String currencyIsoCode;
    public String paymentId;
    public String otp;
    public String centralBankTransferDetailType;
    public String commissionDepositNumber;
    public String comment;

    public void setBelneLix(String belneLix) {
        this.belneLix = belneLix;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDestFirstName(String destFirstName) {
        this.destFirstName = destFirstName;
    }

    public void setDestLastName(String destLastName) {
        this.destLastName = destLastName;
    }

    public void setSrcComment(String srcComment) {
        this.srcComment = srcComment;
    }

    public void setDestComment(String destComment) {
        this.destComment = destComment;
    }

    public void setCurrencyIsoCode(String currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setCentralBankTransferDetailType(String centralBankTransferDetailType) {
        this.centralBankTransferDetailType = centralBankTransferDetailType;
    }

    public void setCommissionDepositNumber(String commissionDepositNumber) {
        this.commissionDepositNumber = commissionDepositNumber;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
