package app.message;

import java.util.Vector;

public final class ConditionalResponse extends ResultReplyBase {
    public boolean flagged;
    // The current debt a periodic bill payment screen shows for an unflagged reply; its field in
    // the reply stands nowhere in the tree, so nothing fills it yet.
    public String debtAmount;
    // The paid bill's id, payment code and payer name (TransactionReport type 11); their fields in
    // the reply stand nowhere in the tree either, so nothing fills them yet.
    public String billId;
    public String billCode;
    public String payerName;

    public ConditionalResponse(String str, int i) {
        super(str, i);
    }

    @Override
    public final void parseList(Vector vector) {
        try {
            super.parseList(vector);
            // Flagged only on failure with element 4 equal to "30"; any parse error is swallowed
            // and leaves flagged false.
            if (!this.resultCode.equals("1") && vector.size() > 4 && ((String) vector.elementAt(4)).toString().equals("30")) {
                this.flagged = true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
