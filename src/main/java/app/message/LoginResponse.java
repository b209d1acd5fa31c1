/*
 * Parses a login reply. Element 1 is the result code. On "1", each later element containing '#'
 * becomes a RecordDetail whose body is the bank model name looked up from part 3. Otherwise
 * element 2 is kept as message, with '#' turned into line breaks. getFieldCount reports 2.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.RecordDetail;
import mobile.banking.util.DepositUtil;

public final class LoginResponse extends SplitRequestBase {
   public ArrayList<RecordDetail> accounts;
   public String message;

   @Override
   public final int getFieldCount() {
      return 2;
   }

   @Override
   public final void parseResponse(Vector fields) {
      ((String)fields.elementAt(0)).toString();
      this.resultCode = ((String)fields.elementAt(1)).toString();
      // Only exactly "1" counts as success. Any other code goes to the message branch.
      if (this.resultCode.equals("1")) {
         this.success = true;
         // accounts is assigned only on success, so a failed reply leaves it as it was (null on a
         // fresh object).
         this.accounts = new ArrayList<>();
         int i = 2;

         while (i < fields.size()) {
            String item = ((String)fields.elementAt(i++)).toString();
            if (item.contains("#")) {
               // Each item needs at least eighteen parts (indices 0 to 17). A shorter one throws,
               // and with no try in this branch the exception leaves parseResponse.
               String[] parts = item.split("#", -1);
               RecordDetail account = new RecordDetail();
               String s0 = parts[0];
               account.footer = parts[1];
               String s2 = parts[2];
               // Part 3 is both stored as iconUrl and passed as the account string to the bank
               // lookup.
               String bank = account.iconUrl = parts[3];
               String s4 = parts[4];
               account.extra = parts[5];
               String s6 = parts[6];
               account.code = parts[7];
               account.title = parts[8];
               String s9 = parts[9];
               account.actionLabel = parts[10];
               account.subtitle = parts[11];
               account.label = parts[12];
               String s13 = parts[13];
               account.actionUrl = parts[14];
               String s15 = parts[15];
               String s16 = parts[16];
               String s17 = parts[17];

               // resolve bank model by account
               account.body = DepositUtil.getBankModelByAccount(bank).name;
               // Accounts keep the order in which their elements appear in the reply.
               this.accounts.add(account);
            }
         }
      } else {
         this.success = false;

         try {
            // With exactly two elements, elementAt(2) throws and the catch leaves message unset. A
            // message without '#' is kept exactly as read.
            if (fields.size() > 1 && (this.message = (String)fields.elementAt(2)).contains("#")) {
               // Each '#' becomes a newline, so "Bad#PIN" is shown on two lines.
               this.message = this.message.replace("#", "\n");
            }
         } catch (Exception e) {
            e.getMessage();
         }
      }
   }

   public LoginResponse(String input) {
      super(input);
   }
}
