package mobile.banking.rest.entity.sayyad;

import mobile.banking.rest.entity.BaseRestMessage;

/**
 * Written from its callers (BelnotixChequeAcceptViewModel, BelnotixViewModelFactory and the
 * accept screen's binding): one cheque the receiver accepts or rejects, sent inside
 * BelnotixChequeAcceptRequestModel.
 */
public class BelnotixChequeAcceptModel extends BaseRestMessage {

    private String belnotixId;
    private String bankCode;
    private String nationalCode;
    private String accept;
    private String acceptDescription;

    public String getBelnotixId() {
        return belnotixId;
    }

    public void setBelnotixId(String belnotixId) {
        this.belnotixId = belnotixId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getAccept() {
        return accept;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public String getAcceptDescription() {
        return acceptDescription;
    }

    public void setAcceptDescription(String acceptDescription) {
        this.acceptDescription = acceptDescription;
    }
}
