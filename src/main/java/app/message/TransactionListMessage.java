/*
 * Parses response fields from index 3 onward as consecutive 11-field records into CompositeRecord
 * items. For some titles it also adds a parent built from the record's last field. The first ten
 * fields are read outside any try, so a bad rank or a short final record stops the whole parse. A
 * failure on the last field only leaves that item's parent unset.
 */
package app.message;

import java.util.Vector;

import mobile.banking.session.CompositeRecord;
import mobile.banking.session.PayerInfo;
import mobile.banking.session.PayeeInfo;
import mobile.banking.util.StringUtils;

public final class TransactionListMessage extends TypedResponse {
    public Vector items;

    public TransactionListMessage(String responseCode) {
        super(responseCode);
    }
    @Override
    public void parseBody(Vector fields) {
        items = new Vector();
        // each record spans 11 fields
        for (int i = 3; i < fields.size(); i = i + 11) {
            CompositeRecord item = new CompositeRecord();
            item.rank = Integer.valueOf((String) fields.elementAt(i));
            item.code = (String) fields.elementAt(i + 1);
            item.title = (String) fields.elementAt(i + 2);
            item.body = (String) fields.elementAt(i + 3);
            item.footer = (String) fields.elementAt(i + 4);
            item.iconUrl = (String) fields.elementAt(i + 5);
            item.actionLabel = (String) fields.elementAt(i + 6);
            item.actionUrl = (String) fields.elementAt(i + 7);
            item.extra = (String) fields.elementAt(i + 8);
            item.label = (String) fields.elementAt(i + 9);
            String t_title = (String) fields.elementAt(i + 10);
            // Any exception here, such as a last field with fewer than two '#' parts, is
            // swallowed. The item is still added below, without a parent.
            try {
                Vector t_tl = StringUtils.splitString(t_title, '#');

                // Only titles 301, 828 and 825 get a PayerInfo, and 821 a PayeeInfo;
                // other titles leave parent unset. Transfers (301 transfer, 828 Paya, 825 Satna)
                // carry a destination deposit (PayerInfo), 821 an installment's loan number
                // (PayeeInfo), as the satchel screens read them.
                if (item.title.equals("301") || item.title.equals("828") || item.title.equals("825")) {
                    PayerInfo t_cd = new PayerInfo();
                    t_cd.value = (String) t_tl.elementAt(0);
                    t_cd.label = (String) t_tl.elementAt(1);
                    item.parent = t_cd;
                } else if (item.title.equals("821")) {
                    PayeeInfo t_bd = new PayeeInfo();
                    t_bd.value = (String) t_tl.elementAt(0);
                    t_bd.label = (String) t_tl.elementAt(1);
                    item.parent = t_bd;
                }
            } catch (Exception e) {
            }
            items.addElement(item);
        }
    }
}
