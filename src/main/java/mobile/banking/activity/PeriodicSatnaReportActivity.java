package mobile.banking.activity;

/**
 * Satna variant of the periodic Paya report (PeriodicSatnaListActivity's report screen): the
 * destination is a Sheba number as for Paya, under the Satna title.
 */
public class PeriodicSatnaReportActivity extends PeriodicPayaReportActivity {

    @Override
    public final String getActivityTitle() {
        return getString(mob.banking.android.R.string.server_report_periodic_transfer_satna);
    }
}
