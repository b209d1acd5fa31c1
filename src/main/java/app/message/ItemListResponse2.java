/*
 * Parses rows from index 2 into CardItem entries. Each entry holds a deposit number, an English
 * name and a name. The response is Serializable, so the whole reply with its items can be
 * serialized.
 */
package app.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

import app.banking.model.CardItem;

public final class ItemListResponse2 extends ParsableMessage implements Serializable {
    public ArrayList items;

    public ItemListResponse2(String str, int i) {
        super(str, i);
    }

    @Override
    public final void parseList(Vector vector) {
        this.items = new ArrayList();
        for (int i = 2; i < vector.size(); i++) {
            String obj = ((String) vector.elementAt(i)).toString();
            // Empty elements and elements without '#' are skipped. A row with fewer than three
            // parts, such as "a#b", throws ArrayIndexOutOfBoundsException at split[2].
            if (obj.length() > 0 && obj.contains("#")) {
                String[] split = obj.split("#", -1);
                CardItem cardItem = new CardItem(0);
                cardItem.setDepositNumber(split[0]);
                cardItem.setEnName(split[1]);
                cardItem.setName(split[2]);
                this.items.add(cardItem);
            }
        }
    }
}
