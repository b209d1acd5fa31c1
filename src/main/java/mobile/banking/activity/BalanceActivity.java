/*
 * Balance inquiry screen that fills the hooks of CardTransactionActivity: its title, the action
 * code "4", a ShortNameRecord as the report, the balanceRecord report manager and a ModeRequest2
 * built with 0 as the message.
 */
package mobile.banking.activity;

import app.message.ModeRequest2;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import mob.banking.android.R;

import mobile.banking.entity.ShortNameRecord;
import mobile.banking.entity.TransactionRecord;

public class BalanceActivity extends CardTransactionActivity {

    @Override
    public String getActivityTitle() {
        return getString(R.string.main_Balance);
    }

    @Override
    public String getAlvenorAction() {
        return "4";
    }

    @Override
    public TransactionRecord getReport() {
        return new ShortNameRecord();
    }

    @Override
    public ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().balanceRecord;
    }

    @Override
    public SignedRequest getMessage() {
        return new ModeRequest2(0);
    }
}
