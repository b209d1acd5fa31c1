/*
 * Turns every element from index 3 on that is non-empty and contains '#' into a CopyableRecord.
 * Parts 0, 1, 3 and 6 are stored as type code, key name, key value and code.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.entity.CopyableRecord;

public final class ItemListResponse3 extends TypedResponse {
   public ArrayList items;

   @Override
   public final void parseBody(Vector fields) {
      this.items = new ArrayList<>();

      for (int i = 3; i < fields.size(); i++) {
         String item = ((String)fields.elementAt(i)).toString();
         // A qualifying item needs at least seven '#'-separated parts, or reading parts[6] throws
         // out of parseBody.
         if (item.length() > 0 && item.contains("#")) {
            String[] parts = item.split("#", -1);
            CopyableRecord record = new CopyableRecord();
            record.typeCode = parts[0];
            record.keyName = parts[1];
            String s2 = parts[2];
            record.keyValue = parts[3];
            String s4 = parts[4];
            String s5 = parts[5];
            record.code = parts[6];
            this.items.add(record);
         }
      }
   }

   public ItemListResponse3(String input) {
      super(input);
   }
}
