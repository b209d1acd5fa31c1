package app.message;

import java.util.Vector;

public final class NoteResponse extends TypedResponse {

    public String note;
    /**
     * The card the answered request was about, as the card limitation list matches the cancelled
     * card by it (CardLimitationReportActivity.removeCancelledCard); the reply's body carries only
     * the note, so the request's sender keeps the number here.
     */
    public String cardNumber;

    @Override
    public final void parseBody(Vector fields) {
        this.note = ((String) fields.elementAt(3)).toString();
    }

    public NoteResponse(String respCode) {
        super(respCode);
    }
}
