package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The cheque reminder detail request's message (DetailPelmeLiaListRequest): the reminder's id,
 * sent as its twin alerts.ChequeRequest sends it (IntegerRequest: type code "29$", body "#id").
 */
public class DetailPelmeLiaListMessage extends SignedRequest {

    public int chequeId;

    public DetailPelmeLiaListMessage() {
        this.type = 63;
    }

    public void setChequeId(int chequeId) {
        this.chequeId = chequeId;
    }

    @Override
    public String getTypeCode() {
        return "29$";
    }

    @Override
    public String getBody() {
        return "#" + this.chequeId;
    }
}
