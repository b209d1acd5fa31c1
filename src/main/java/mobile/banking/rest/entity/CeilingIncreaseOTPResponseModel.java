/*
 * Gson response model with one field: the masked mobile number read from "maskedMobileNumber". It
 * stays null if the key is absent.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

public class CeilingIncreaseOTPResponseModel {
    @SerializedName("maskedMobileNumber")
    private String maskedMobileNumber;

    public String getMaskedMobileNumber() {
        return this.maskedMobileNumber;
    }

    public void setMaskedMobileNumber(String maskedMobileNumber) {
        this.maskedMobileNumber = maskedMobileNumber;
    }
}
