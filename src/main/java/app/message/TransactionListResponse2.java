/*
 * From element 3 on, each element containing '#' becomes a CardReportItem. It holds currency,
 * account name and number, and limit and balance parsed as doubles.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import app.banking.model.CardReportItem;

public final class TransactionListResponse2 extends TypedResponse {
   public ArrayList items;

   @Override
   public final void parseBody(Vector fields) {
      this.items = new ArrayList<>();

      for (int i = 3; i < fields.size(); i++) {
         String item = ((String)fields.elementAt(i)).toString();
         if (item.contains("#")) {
            // Each item needs at least six parts, with parts 3 and 4 numeric. Otherwise the
            // exception escapes parseBody, since there is no try here. For example,
            // "USD#Name#123#500.0#20.5#x" gives limit 500.0 and balance 20.5.
            String[] parts = item.split("#", -1);
            CardReportItem reportItem = new CardReportItem();
            reportItem.currency = parts[0];
            reportItem.accountName = parts[1];
            reportItem.accountNumber = parts[2];
            reportItem.limit = Double.parseDouble(parts[3]);
            reportItem.balance = Double.parseDouble(parts[4]);
            String s5 = parts[5];
            this.items.add(reportItem);
         }
      }
   }

   public TransactionListResponse2(String input) {
      super(input);
   }
}
