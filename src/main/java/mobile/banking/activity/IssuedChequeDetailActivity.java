package mobile.banking.activity;

import mob.banking.android.R;

/**
 * Detail of the cheque chosen in IssuedChequeListActivity, which sets
 * SubmittedChequeDetailActivity.selectedCheque before it starts this screen.
 */
public class IssuedChequeDetailActivity extends SubmittedChequeDetailActivity {

    @Override
    public final String getActivityTitle() {
        return getString(R.string.server_report_check_issued);
    }
}
