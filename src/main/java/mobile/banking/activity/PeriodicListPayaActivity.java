/*
 * Lists periodic Paya transfers, reusing the periodic transfer list screen with its own title and
 * a PrefixedRequest built with 0.
 */
package mobile.banking.activity;

import app.message.PrefixedRequest;
import app.message.SignedRequest;
import mob.banking.android.R;

public class PeriodicListPayaActivity extends PeriodicListTransferActivity {

    @Override
    public String getActivityTitle() {
        return getString(R.string.server_report_periodic_transfer_paya2);
    }

    @Override
    public SignedRequest getMessage() {
        return new PrefixedRequest(0);
    }
}
