package mobile.banking.message;

/**
 * The base of the transfer messages TaldeTroActivity builds (deposit, Paya, Satna, Pol, satchel and
 * periodic transfers): it keeps the values its setMessage copies from the form. Its type code and
 * body layout stand nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class TaldeTroBaseMessage extends DepositTransactionMessage {

    public String cydeRex;
    public String transferAmount;
    public String hasConfirm;
    public String sourceDescription;
    public String destinationDescription;
    public String paymentID;
    public String transferDate;
    public String currencyIsoCode;
    public String babat;

    public void setCydeRex(String cydeRex) {
        this.cydeRex = cydeRex;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setHasConfirm(String hasConfirm) {
        this.hasConfirm = hasConfirm;
    }

    public void setSourceDescription(String sourceDescription) {
        this.sourceDescription = sourceDescription;
    }

    public void setDestinationDescription(String destinationDescription) {
        this.destinationDescription = destinationDescription;
    }

    public void setPaymentID(String paymentID) {
        this.paymentID = paymentID;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setCurrencyIsoCode(String currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public void setBabat(String babat) {
        this.babat = babat;
    }
}
