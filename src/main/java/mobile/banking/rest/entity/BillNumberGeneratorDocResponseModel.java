package mobile.banking.rest.entity;

/**
 * Reply of the bill number generator (BankingRestRequest kind 6): the payment id made for the
 * entered structure values and the name of the organization deposit's owner.
 */
public class BillNumberGeneratorDocResponseModel {

    private String paymentId;
    private String depositOwnerName;

    public String getPaymentId() {
        return paymentId;
    }

    public String getDepositOwnerName() {
        return depositOwnerName;
    }
}
