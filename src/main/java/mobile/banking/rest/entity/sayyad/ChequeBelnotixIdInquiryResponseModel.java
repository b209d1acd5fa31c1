package mobile.banking.rest.entity.sayyad;

import java.io.Serializable;

import mobile.banking.rest.entity.LansaNexModel;

/**
 * Reply to the search of a cheque by its Belnotix id: the cheque found (its number fills the
 * register form) and the message shown when the search failed.
 */
public class ChequeBelnotixIdInquiryResponseModel implements Serializable {

    private LansaNexModel lansaNexModel;
    private String errorMessage;

    public ChequeBelnotixIdInquiryResponseModel() {
    }

    public LansaNexModel getLansaNexModel() {
        return lansaNexModel;
    }

    public void setLansaNexModel(LansaNexModel lansaNexModel) {
        this.lansaNexModel = lansaNexModel;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
