/*
 * Parses response fields from index 3 onward into IndexedRecord payees. A field without '#' is
 * skipped.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.IndexedRecord;

public final class PayeeListMessage extends TypedResponse {
    public ArrayList payees;

    public PayeeListMessage(String responseCode) {
        super(responseCode);
    }

    @Override
    public void parseBody(Vector fields) {
        payees = new ArrayList();
        for (int i = 3; i < fields.size(); i++) {
            String raw = ((String) fields.elementAt(i)).toString();
            if (raw.contains("#")) {
                // The -1 limit keeps empty parts. Each record needs at least ten '#' separators
                // and an integer in part 10. Otherwise ArrayIndexOutOfBoundsException or
                // NumberFormatException ends the parse.
                String[] parts = raw.split("#", -1);
                IndexedRecord payee = new IndexedRecord();
                payee.subtitle = parts[0];
                payee.body = parts[1];
                payee.footer = parts[2];
                payee.iconUrl = parts[3];
                payee.actionLabel = parts[4];
                payee.label = parts[5];
                payee.actionUrl = parts[6];
                payee.code = parts[7];
                payee.title = parts[8];
                String skipped = parts[9];
                payee.count = Integer.parseInt(parts[10]);
                payees.add(payee);
            }
        }
    }
}
