/*
 * Parses a reply whose fields from 3 onward hold '#'-separated charge records into ChargeInfo
 * objects through their setters.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;
import mobile.banking.session.ChargeInfo;

public final class TransactionListResponse extends TypedResponse {

    public ArrayList transactions;

    @Override
    public final void parseBody(Vector fields) {
        this.transactions = new ArrayList();

        for (int i = 3; i < fields.size(); i++) {
            String rawRecord = ((String) fields.elementAt(i)).toString();
            // Null fields and fields without '#' are skipped, and the scan continues to the end of
            // the Vector.
            if (!(rawRecord == null) && rawRecord.contains("#")) {
                // Parts 0 to 8 are read in order, so each record needs at least nine parts; any
                // extra parts are ignored.
                String[] parts = rawRecord.split("#", -1);
                ChargeInfo charge = new ChargeInfo(0);
                charge.setSourceNumber(parts[0]);
                charge.setAmount(parts[1]);
                charge.setCode(parts[2]);
                charge.setReferenceNumber(parts[3]);
                charge.setSequenceNumber(parts[4]);
                charge.setPurchaseDate(parts[5]);
                charge.setOperator(parts[6]);
                charge.setKind(parts[7]);
                charge.setMobileNumber(parts[8]);
                this.transactions.add(charge);
            }
        }
    }

    public TransactionListResponse(String respCode) {
        super(respCode);
    }
}
