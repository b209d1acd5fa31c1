package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The confirm message of a transfer (TaldeTroConfirmActivity and the confirm screens under it): the
 * transaction type, the description and the one-time code. Its type code and body layout stand
 * nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class TaldeTroConfirmMessage extends SignedRequest {

    public int transactionType;
    public String description;
    public String otp;

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
