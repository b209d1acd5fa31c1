/*
 * Shows one saved balance report: the header gets a title row, and the panel gets up to two amount
 * rows read from the ShortNameRecord. Reports come from the balanceRecord manager and are never
 * shown as pending.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import mob.banking.android.R;

import mobile.banking.entity.ShortNameRecord;
import mobile.banking.util.AppUtils;

public class BalanceReportActivity extends BaseTransactionReportActivity {

    public BalanceReportActivity() {
        super(0);
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.main_Balance);
    }

    @Override
    public void populateHeader(LinearLayout header) {
        AppUtils.addTitleRow(header,getString(R.string.main_Title2),getString(R.string.report_Share_Balance));

    }

    @Override
    public void onPanelReady(LinearLayout panel) {
        // transactionReport must be a ShortNameRecord; secondaryName is shown as the balance and
        // primaryName as the real balance. Each row appears only if its value is not blank after
        // trimming, is formatted by formatNegativeWithCommas and carries the rial icon.
        if(((ShortNameRecord)transactionReport).secondaryName.trim().length() > 0)
            AppUtils.addRow(panel, getResources().getString(R.string.main_Balance), AppUtils.formatNegativeWithCommas(((ShortNameRecord)transactionReport).secondaryName), R.drawable.rial);

        if(((ShortNameRecord)transactionReport).primaryName.trim().length() > 0)
            AppUtils.addRow(panel, getResources().getString(R.string.realBalanceAmount), AppUtils.formatNegativeWithCommas(((ShortNameRecord)transactionReport).primaryName), R.drawable.rial);
    }

    @Override
    public ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().balanceRecord;
    }

    @Override
    public boolean isPending() {
        return false;
    }
}
