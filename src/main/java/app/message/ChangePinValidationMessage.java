/*
 * Reads the mobile number from response field 3 and shows it in toString. A reply with fewer than
 * four fields makes elementAt throw ArrayIndexOutOfBoundsException.
 */
package app.message;

import java.util.Vector;

public final class ChangePinValidationMessage extends TypedResponse {
    public String mobileNumber;

    public ChangePinValidationMessage(String responseCode) {
        super(responseCode);
    }

    @Override
    public void parseBody(Vector fields) {
        this.mobileNumber = ((String) fields.elementAt(3)).toString();
    }

    @Override
    public String toString() {
        return "ChangePinValidationStateResponseMessage{" +
                "mobileNumber='" +
                this.mobileNumber +
                "'}";
    }
}
