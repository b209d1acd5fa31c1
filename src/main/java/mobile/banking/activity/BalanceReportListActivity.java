/*
 * Lists saved balance reports: loadItems reads the ShortNameRecord entries from the balanceRecord
 * manager, buildItemTitle turns each into a one-line description, and getDetailActivityClass names
 * BalanceReportActivity as the detail screen.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.Arrays;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import mob.banking.android.R;

import mobile.banking.entity.ShortNameRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.CardNumberUtil;

public class BalanceReportListActivity extends AbstractReportListActivity {


    @Override
    public String getActivityTitle() {
        return getString(R.string.report_Balance);
    }

    @Override
    public ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().balanceRecord;
    }

    @Override
    public ArrayList<TransactionRecord> loadItems() {
        mobile.banking.entity.BaseRecord[] mclReports = ReportManagerProvider.getInstance().balanceRecord.findAll(ShortNameRecord.class, -1);
        // Arrays.asList gives a fixed-size view, so its contents are copied into an ArrayList that
        // can be changed.
        return new ArrayList(Arrays.asList(mclReports));
    }

    @Override
    public Class getDetailActivityClass() {
        return BalanceReportActivity.class;
    }

    @Override
    public String buildItemTitle(TransactionRecord item) {
        String result;
        // A status "S" title includes primaryName, converted to Persian digits and then formatted
        // by formatNegativeWithCommas, followed by the masked card suffix; any other status gives
        // only the other description and the card suffix.
        if (item.status.equals("S")) {
            result = getString(R.string.report_Desc_Balance_2) + " " + AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(((ShortNameRecord) item).primaryName)) + " " + getString(R.string.report_Desc_Balance_1) + " " + CardNumberUtil.maskedCardSuffix(((ShortNameRecord) item).cardNumber);
        } else {
            result = getString(R.string.report_Desc_Balance_0) + " " + CardNumberUtil.maskedCardSuffix(((ShortNameRecord) item).cardNumber);
        }
        return result;
    }
}
