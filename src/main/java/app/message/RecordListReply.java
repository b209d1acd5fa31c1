/*
 * Parses the body from index 3 into SimpleRecord groups of six entries: rank, body, title, one
 * entry that is not kept, footer and icon URL.
 */
package app.message;

import java.util.Vector;

import mobile.banking.session.SimpleRecord;

public final class RecordListReply extends TypedResponse {
    public Vector records;

    public RecordListReply(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        this.records = new Vector();
        int i = 3;
        // each record spans six consecutive entries
        while (i < vector.size()) {
            SimpleRecord simpleRecord = new SimpleRecord();
            // rank must be a decimal integer, or Integer.valueOf throws NumberFormatException.
            simpleRecord.rank = Integer.valueOf(((String) vector.elementAt(i)).toString());
            simpleRecord.body = ((String) vector.elementAt(i + 1)).toString();
            simpleRecord.title = ((String) vector.elementAt(i + 2)).toString();
            ((String) vector.elementAt(i + 3)).toString();
            simpleRecord.footer = ((String) vector.elementAt(i + 4)).toString();
            simpleRecord.iconUrl = ((String) vector.elementAt(i + 5)).toString();
            this.records.addElement(simpleRecord);
            // The loop checks only the first index of each group, so the number of entries after
            // index 2 must be a multiple of six; for example, 15 entries yield two records.
            i += 6;
        }
    }
}
