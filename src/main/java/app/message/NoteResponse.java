package app.message;

import java.util.Vector;

public final class NoteResponse extends TypedResponse {

    public String note;
    /**
     * The card the answered request was about, as the card limitation list matches the cancelled
     * card by it (CardLimitationReportActivity.removeCancelledCard): the limit cancel's reply
     * (code 149) names it as its note.
     */
    public String cardNumber;

    @Override
    public final void parseBody(Vector fields) {
        this.note = ((String) fields.elementAt(3)).toString();
        this.cardNumber = this.note;
    }

    public NoteResponse(String respCode) {
        super(respCode);
    }
}
