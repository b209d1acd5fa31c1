package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The cheque reminder delete request's message (RemovePelmeLiaRequest): the reminder's id as the
 * one '#' field, as the reminder detail request sends its id (IntegerRequest, "29$"). Its type
 * code is that of the reminder family's one-number request no screen else sends (CountRequest,
 * "27$", between the add "25$", the edit "28$" and the detail "29$").
 */
public class RemoveChequeBookMessage extends SignedRequest {

    public int chequeId;

    public RemoveChequeBookMessage() {
        this.type = 63;
    }

    public void setChequeId(int chequeId) {
        this.chequeId = chequeId;
    }

    @Override
    public String getTypeCode() {
        return "27$";
    }

    @Override
    public String getBody() {
        return "#" + this.chequeId;
    }
}
