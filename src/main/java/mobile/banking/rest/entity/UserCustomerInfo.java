/*
 * Request body that adds a customer number, taken from SessionState.deviceSalt when the object is
 * built, to the fields set by UserInfo.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import mobile.banking.session.SessionState;

public class UserCustomerInfo extends UserInfo{

    /**
     * Serialized under the capitalized key "CustomerNumber", unlike the lower-camel keys in
     * UserInfo.
     */
    @SerializedName("CustomerNumber")
    private String customerNumber;

    /**
     * super() runs first and sets customerId and sessionKey from the session, then this
     * constructor copies the current deviceSalt.
     */
    public UserCustomerInfo() {
        super();
        setCustomerNumber(SessionState.deviceSalt);
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }
}
