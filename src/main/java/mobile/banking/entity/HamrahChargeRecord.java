package mobile.banking.entity;

import mob.banking.android.R;
import mobile.banking.activity.BaseActivity;

/**
 * HamrahChargeRecord class represent a record as it stored in database to
 * represent Hamrah charge record.
 * 
 * @see mobile.banking.entity.BaseRecord
 * 
 */
public class HamrahChargeRecord extends IrancellChargeRecord2 {

	/**
	 * Reuses the whole Irancell layout; only the type "19" and the operator wording differ.
	 */
	public HamrahChargeRecord() {
		super();
		transactionType = "19";
	}

	@Override
	public final String operatorName() {
		return BaseActivity.lastActivity.getString(R.string.charge_Hamrah);
	}
}
