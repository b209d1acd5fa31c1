package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Shahab code inquiry: the national number asked for, the owner's name and the
 * Shahab code. ShahabCodeRequest drops an answer whose code is null.
 */
public class BelnotixShahabInquiryModel {

    @SerializedName("nationalNumber")
    private String nationalNumber;
    @SerializedName("shahabName")
    private String shahabName;
    @SerializedName("shahab")
    private String shahab;

    public String getNationalNumber() {
        return nationalNumber;
    }

    public String getShahabName() {
        return shahabName;
    }

    public String getShahab() {
        return shahab;
    }
}
