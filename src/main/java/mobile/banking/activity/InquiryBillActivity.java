/*
 * Reuses the bill-adding screen under the bill inquiry title, taken from BaseActivity.lastActivity
 * rather than from this activity.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;

public class InquiryBillActivity extends AddBillActivity {

	@Override
	public final String getActivityTitle() {
		return BaseActivity.lastActivity.getString(R.string.bill_inquiry);
	}

	@Override
	public final void initForm() {
		super.initForm();

		LinearLayout panel = findViewById(R.id.billItem);


    }
}
