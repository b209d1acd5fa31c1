/*
 * Parses entries from index 3 onward into ItemRecord items. Each entry that holds '#' gives id,
 * name, kind, amount, code and note in that order, and other entries are skipped.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import app.banking.model.ItemRecord;

public final class ItemListReply extends TypedResponse {
    public ArrayList<ItemRecord> items;

    public ItemListReply(String str) {
        super(str);
    }

    @Override
    public final void parseBody(Vector vector) {
        this.items = new ArrayList<>();
        int i = 3;
        while (i < vector.size()) {
            int next = i + 1;
            String string = ((String) vector.elementAt(i)).toString();
            if (string == null || !string.contains("#")) {
                i = next;
            } else {
                // A limit of -1 keeps empty trailing fields, so 'a#b####' still yields six fields.
                // An entry with fewer than six fields throws on indexing.
                String[] fields = string.split("#", -1);
                ItemRecord itemRecord = new ItemRecord();
                itemRecord.id = fields[0];
                itemRecord.name = fields[1];
                itemRecord.kind = fields[2];
                itemRecord.amount = fields[3];
                itemRecord.code = fields[4];
                itemRecord.note = fields[5];
                this.items.add(itemRecord);
                i = next;
            }
        }
    }
}
