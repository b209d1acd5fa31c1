package mobile.banking.rest.entity;

/**
 * Reply of the special organization transfer (BankingRestRequest kind 17): the reference number
 * shown to the user, the date, user access id, item number and central bank transfer detail type
 * that the payment report keeps.
 */
public class TransferMoneyWithModelResponseModel {

    private String uiReferenceNumber;
    private String date;
    private String userAccessId;
    private String itemNumber;
    private String centralBankTransferDetailType;

    public String getUiReferenceNumber() {
        return uiReferenceNumber;
    }

    public String getDate() {
        return date;
    }

    public String getUserAccessId() {
        return userAccessId;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public String getCentralBankTransferDetailType() {
        return centralBankTransferDetailType;
    }
}
