/*
 * Supplies report defaults for card transaction activities: no signed request message, a new
 * ReportRecordEntity and a new ReportManagerRef on each call, and a report only when the activity
 * also implements PolicyCheckedTransaction.
 */
package mobile.banking.activity;

import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerRef;
import alerts.PolicyCheckedTransaction;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;

public abstract class ReportBaseActivity extends CardTransactionActivity {
   @Override
   public SignedRequest getMessage() {
      // Returns null; getMessage is not final, so subclasses that need a request message can
      // override it.
      return null;
   }

   @Override
   public final TransactionRecord getReport() {
      return new ReportRecordEntity();
   }

   @Override
   public final ReportManager2 getReportManager() {
      return new ReportManagerRef();
   }

   @Override
   public boolean hasReport() {
      return this instanceof PolicyCheckedTransaction;
   }
}
