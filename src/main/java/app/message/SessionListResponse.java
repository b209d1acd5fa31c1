/*
 * Parses rows from index 3 into TransactionRecord entries. Each record gets eight text fields and
 * two integers, priority and status. The whole parse sits inside one catch, so a bad row ends the
 * parse instead of failing the reply.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.TransactionRecord;

public final class SessionListResponse extends TypedResponse {
    public ArrayList sessions;

    public SessionListResponse(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        // Any exception, such as a NumberFormatException from priority, is caught and discarded.
        // sessions keeps the rows added before the bad one.
        try {
            this.sessions = new ArrayList();
            for (int i = 3; i < vector.size(); i++) {
                String obj = ((String) vector.elementAt(i)).toString();
                if (obj.contains("#")) {
                    String[] split = obj.split("#", -1);
                    TransactionRecord transactionRecord = new TransactionRecord();
                    transactionRecord.title = split[0];
                    transactionRecord.subtitle = split[1];
                    transactionRecord.body = split[2];
                    transactionRecord.footer = split[3];
                    transactionRecord.iconUrl = split[4];
                    transactionRecord.actionLabel = split[5];
                    String str = split[6];
                    transactionRecord.actionUrl = split[7];
                    // Integer.valueOf accepts an optional sign but not spaces, so " 2" throws and
                    // ends the parse.
                    transactionRecord.priority = Integer.valueOf(split[8]);
                    transactionRecord.status = Integer.valueOf(split[9]);
                    // Reading split[10] means a row needs eleven parts, and a shorter row stops
                    // the parse through the catch.
                    String str2 = split[10];
                    this.sessions.add(transactionRecord);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
