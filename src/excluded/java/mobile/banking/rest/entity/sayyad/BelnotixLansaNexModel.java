package mobile.banking.rest.entity.sayyad;

import mobile.banking.rest.entity.BaseRestMessage;

/**
 * One cheque of a Belnotix inquiry ("inquiry-cheque"): the cheque's Belnotix id with the national
 * code of the person asking and the bank code; the list of these is sent in
 * BelnotixLansaNexRequestModel.
 */
public class BelnotixLansaNexModel extends BaseRestMessage {

    private String belnotixId;
    private String nationalId;
    private String bankCode;

    public String getBelnotixId() {
        return belnotixId;
    }

    public void setBelnotixId(String belnotixId) {
        this.belnotixId = belnotixId;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
