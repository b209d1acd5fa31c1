/*
 * Parses an installment report. Elements 3 to 6 give account number, currency, start date and end
 * date. Every later element containing '#' becomes an InstallmentInfo, and other elements are
 * skipped.
 */
package app.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import mobile.banking.session.InstallmentInfo;

public final class InstallmentResponse2 extends TypedResponse {
   public String accountNumber;
   public String currency;
   public String startDate;
   public String endDate;
   public ArrayList installments;

   @Override
   public final void parseBody(Vector fields) {
      // A new list is made on each parse. It is empty rather than null when no element contains
      // '#'.
      this.installments = new ArrayList<>();
      this.accountNumber = (String)fields.elementAt(3);
      this.currency = (String)fields.elementAt(4);
      this.startDate = (String)fields.elementAt(5);
      this.endDate = (String)fields.elementAt(6);
      int i = 7;

      // i advances inside the read, so each element from index 7 on is visited exactly once.
      while (i < fields.size()) {
         String item = (String)fields.elementAt(i++);
         if (item.contains("#")) {
            // The -1 limit keeps trailing empty fields. Each item must still split into at least
            // twelve parts, or reading parts[11] throws out of parseBody.
            String[] parts = item.split("#", -1);
            InstallmentInfo installmentInfo = new InstallmentInfo();
            installmentInfo.details = new ArrayList<>();
            installmentInfo.installmentNumber = parts[0];
            installmentInfo.amount = parts[1];
            installmentInfo.dueDate = parts[2];
            installmentInfo.payDate = parts[3];
            installmentInfo.paidAmount = parts[4];
            installmentInfo.penaltyAmount = parts[5];
            installmentInfo.remainingAmount = parts[6];
            installmentInfo.status = parts[7];
            installmentInfo.description = parts[8];
            String s9 = parts[9];
            // paid is true only for exactly "1". Values such as "01" or "true" give false.
            installmentInfo.paid = s9 != null && s9.equals("1");
            installmentInfo.type = parts[10];
            // The last part is split on ',' with -1, so "x,y" gives [x, y] and an empty part gives
            // a single empty entry.
            installmentInfo.details = Arrays.asList(parts[11].split(",", -1));
            this.installments.add(installmentInfo);
         }
      }
   }

   public InstallmentResponse2(String input) {
      super(input);
   }
}
