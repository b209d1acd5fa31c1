package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import mobile.banking.rest.entity.BaseRestMessage;

/**
 * Shahab code inquiry by national number, sent by BelnotixLevel3ViewModel.inquireShahab through
 * ShahabCodeRequest.
 */
public class ShahabChequeRequestModel extends BaseRestMessage {

    @SerializedName("nationalNumber")
    private String nationalNumber;

    public String getNationalNumber() {
        return nationalNumber;
    }

    public void setNationalNumber(String nationalNumber) {
        this.nationalNumber = nationalNumber;
    }
}
