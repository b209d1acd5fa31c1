/*
 * Builds a Vector of NullableTransactionRecord cards, one for each response field from index 3
 * onward. Each field holds eight '#'-separated parts.
 */
package app.message;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import mobile.banking.session.NullableTransactionRecord;

public final class CardListMessage extends TypedResponse {
    public Vector cards;

    public CardListMessage(String responseCode) {
        super(responseCode);
    }

    @Override
    public void parseBody(Vector fields) {
        cards = new Vector();
        List cardFields;
        for (int i = 3; i < fields.size(); i++) {
            // Without a limit, split drops trailing empty parts, so a record ending in empty parts
            // yields fewer than eight entries and get throws. No field is checked for '#' first;
            // every field is parsed.
            cardFields = Arrays.asList(((String) fields.elementAt(i)).toString().split("#"));
            NullableTransactionRecord card = new NullableTransactionRecord();
            // rank and priority go through Integer.valueOf, so a non-numeric part throws
            // NumberFormatException and stops the whole parse.
            card.rank = Integer.valueOf((String) cardFields.get(0));
            card.title = (String) cardFields.get(1);
            card.body = (String) cardFields.get(2);
            card.footer = (String) cardFields.get(3);
            card.actionLabel = (String) cardFields.get(4);
            card.iconUrl = (String) cardFields.get(5);
            card.actionUrl = (String) cardFields.get(6);
            card.priority = Integer.valueOf((String) cardFields.get(7));
            card.actionUrl.equals("N");
            // A card is urgent only when its priority equals 1.
            card.urgent = card.priority.equals(1);
            cards.addElement(card);
        }
    }
}
