/*
 * Reuses the periodic transfer list screen for periodic bill payments, giving it its own title and
 * a PrefixedRequest built with argument 1 as the outgoing message.
 */
package mobile.banking.activity;

import app.message.PrefixedRequest;
import app.message.SignedRequest;

import mob.banking.android.R;

public class ReportPeriodicBillPaymentActivity extends
		PeriodicListTransferActivity {

	
    @Override
    public final String getActivityTitle() {
        return getString(R.string.periodicBillPayment);
    }

	@Override
	public final SignedRequest getMessage() {
		return new PrefixedRequest(1);
	}

	
}
