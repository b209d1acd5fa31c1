/*
 * Parses a bill payment report into BillPaymentReportInfo entries. replyText is first taken from
 * element 4. When resultCode is non-numeric or below 100, each consecutive element from index 2
 * that contains '&' becomes one entry. replyText is then replaced by the element after the first
 * one without '&'. resultCode is read here but assigned elsewhere.
 */
package app.message;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.util.AppUtils;

public final class BillPaymentResponse extends ParsableMessage {
   public ArrayList results;

   @Override
   public final void parseList(Vector fields) {
      this.replyText = ((String)fields.elementAt(4)).toString();
      this.results = new ArrayList<>();
      if (!AppUtils.isNumeric(this.resultCode)
         || Integer.parseInt(this.resultCode) < 100) {
         int i = 2;

         // Trace: if elements 2 and 3 contain '&' and element 4 does not, the loop stops at i=4
         // and replyText comes from element 5. If every remaining element contains '&', elementAt
         // runs past the end and throws.
         while (((String)fields.elementAt(i)).toString().contains(String.valueOf('&'))) {
            // The -1 limit keeps trailing empty fields, so "a&b&&&" still yields five parts. An
            // item with fewer than five parts throws at the index read.
            String[] parts = ((String)fields.elementAt(i)).toString().split(String.valueOf('&'), -1);
            BillPaymentReportInfo reportInfo = new BillPaymentReportInfo();
            reportInfo.setResult(parts[0]);
            reportInfo.setBillId(parts[1]);
            reportInfo.setPaymentId(parts[2]);
            reportInfo.setReferenceNumber(parts[3]);
            reportInfo.setSeqNumber(parts[4]);
            this.results.add(reportInfo);
            i++;
         }

         this.replyText = ((String)fields.elementAt(i + 1)).toString();
      }
   }

   public BillPaymentResponse(String input, int flags) {
      super(input, flags);
   }
}
