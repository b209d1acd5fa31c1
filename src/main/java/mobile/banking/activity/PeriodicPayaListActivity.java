/*
 * Lists periodic transfers like its parent, but submitTransfer builds its ActivityReportSpec with
 * 0 instead of 2. getReportClass returns PeriodicPayaReportActivity, and the title switches to the
 * Paya string.
 */
package mobile.banking.activity;

import android.view.View;

import mob.banking.android.R;

import mobile.banking.session.PeriodicTransferDetail;

public class PeriodicPayaListActivity extends PeriodicTransferListActivity {
    @Override
    public void submitTransfer(PeriodicTransferDetail periodicTransferDetail) {
        View v = new View(BaseActivity.lastActivity);
        // A View tagged ok is created on lastActivity and passed to onClick as the clicked view.
        v.setTag("ok");

        ActivityReportSpec activityReportSpec = new ActivityReportSpec(0);
        activityReportSpec.session = periodicTransferDetail;
        activityReportSpec.onClick(v);
    }

    @Override
    public Class getReportClass() {
        return PeriodicPayaReportActivity.class;
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.server_report_periodic_transfer_paya);
    }
}
