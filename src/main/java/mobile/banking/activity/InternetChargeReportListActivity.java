/*
 * Lists stored internet package purchases, meaning every ChargeRecord2 in netChequeRecord. Each
 * item is titled with a fixed label followed by its package description, and a tap opens
 * InternetReportActivity.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.Arrays;

import mob.banking.android.R;

import app.actions.StringHelpers;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.ChargeRecord2;
import mobile.banking.entity.TransactionRecord;

@Deprecated(forRemoval = true)
public class InternetChargeReportListActivity extends AbstractReportListActivity {

    @Override
    public final String buildItemTitle(TransactionRecord report) {
        ChargeRecord2 chargeReport = (ChargeRecord2) report;
        StringBuilder title = new StringBuilder().append(getString(R.string.report_Desc_Internet_0)).append(" ");
        return StringHelpers.appendTwoStrings(title, chargeReport.packageDescription, " ");
    }

    @Override
    public final Class getDetailActivityClass() {
        return InternetReportActivity.class;
    }

    @Override
    public final ArrayList loadItems() {
        // The stored array is copied into a new ArrayList, so later list changes don't touch the
        // array.
        return new ArrayList(Arrays.asList(ReportManagerProvider.getInstance().netChequeRecord.findAll(ChargeRecord2.class, -1)));
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.main_ChargeInternet);
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().netChequeRecord;
    }

    @Override
    public final void onRefresh() {
        // A refresh reloads the list through refreshList.
        refreshList();
    }

}
