package mobile.banking.rest.entity;

import d5.b_2;

public class CeilingIncreaseOTPResponseModel {
    /**
     * The number arrives already masked from the server.
     */
    @b_2("maskedMobileNumber")
    private String maskedMobileNumber;

    public String getMaskedMobileNumber() {
        return this.maskedMobileNumber;
    }

    public void setMaskedMobileNumber(String maskedMobileNumber) {
        this.maskedMobileNumber = maskedMobileNumber;
    }
}
