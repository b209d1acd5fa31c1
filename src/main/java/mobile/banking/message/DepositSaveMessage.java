package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The message DepositSaveRequest sends for a deposit screen: it keeps the deposit number and the
 * action (DepositAction's ordinal: login, refresh or add) that setMessage copies from the request.
 * Its type code and body layout stand nowhere in the tree, so it keeps SignedRequest's defaults
 * for them.
 */
public class DepositSaveMessage extends SignedRequest {

    public String depositNumber;
    public int action;

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
