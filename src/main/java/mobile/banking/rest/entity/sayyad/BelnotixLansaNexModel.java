package mobile.banking.rest.entity.sayyad;

/**
 * One cheque of a Belnotix inquiry ("inquiry-cheque"): the cheque's Belnotix id with the national
 * code of the person asking and the bank code; the list of these is sent in
 * BelnotixLansaNexRequestModel.
 */
public class BelnotixLansaNexModel {

    private String belnotixId;
    private String nationalId;
    private String bankCode;

    public String getBelnotixId() {
        return belnotixId;
    }

    public void setBelnotixId(String belnotixId) {
        this.belnotixId = belnotixId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
