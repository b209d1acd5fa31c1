/*
 * Parses a list reply into TextLines items of three lines each, followed by a footer.
 */
package app.message;

import java.util.Vector;
import mobile.banking.session.TextLines;

public final class ItemListResponse extends ParsableMessage {

    public Vector items;

    @Override
    public final void parseList(Vector fields) {
        // With 10 fields, i takes 2 and then 5, giving items from fields 2 to 4 and 5 to 7. The
        // footer is field 8, and field 9 is not read.
        int len = fields.size();
        this.items = new Vector();
        // Items come in groups of three; the footer follows them at len - 2.
        for (int i = 2; i < len - 2; i += 3) {
            TextLines item = new TextLines();
            item.firstLine = ((String) fields.elementAt(i)).toString();
            item.secondLine = ((String) fields.elementAt(i + 1)).toString();
            item.thirdLine = ((String) fields.elementAt(i + 2)).toString();
            this.items.addElement(item);
        }
        this.footer = ((String) fields.elementAt(len - 2)).toString();
    }

    public ItemListResponse(String respCode, int field) {
        super(respCode, field);
    }
}
