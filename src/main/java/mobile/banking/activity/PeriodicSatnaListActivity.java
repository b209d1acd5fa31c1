/*
 * Builds on the Paya list: submitTransfer passes 1 to ActivityReportSpec, getReportClass returns
 * PeriodicSatnaReportActivity, and the title changes. All three overrides are final, so no further
 * subclass can change them.
 */
package mobile.banking.activity;

import android.view.View;

import mob.banking.android.R;

import mobile.banking.session.PeriodicTransferDetail;

public class PeriodicSatnaListActivity extends PeriodicPayaListActivity {

    @Override
    public final void submitTransfer(PeriodicTransferDetail periodicTransferDetail) {
        View v = new View(BaseActivity.lastActivity);
        v.setTag("ok");

        ActivityReportSpec activityReportSpec = new ActivityReportSpec(1);
        activityReportSpec.session = periodicTransferDetail;
        activityReportSpec.onClick(v);

    }

    @Override
    public final Class getReportClass() {
        return PeriodicSatnaReportActivity.class;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.server_report_periodic_transfer_satna);
    }

}
