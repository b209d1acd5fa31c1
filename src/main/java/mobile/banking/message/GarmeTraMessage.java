package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The message GarmeTraRequest sends: the phone number the request was made for. Its type code and
 * body layout stand nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class GarmeTraMessage extends SignedRequest {

    public String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
