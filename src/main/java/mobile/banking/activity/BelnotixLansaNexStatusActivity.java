package mobile.banking.activity;

import mob.banking.android.R;

/**
 * Status inquiry opens BelnotixChequeStatusReportActivity once the inquiry is accepted.
 */
public class BelnotixLansaNexStatusActivity extends BelnotixLansaNexActivity {

    @Override
    public final Class getAcceptActivityClass() {

        return BelnotixChequeStatusReportActivity.class;
    }

    @Override
    public final String getActivityTitle() {

        return getString(R.string.cheque_Status_Inquiry);
    }

}
