package mobile.banking.entity;

import mob.banking.android.R;
import mobile.banking.activity.BaseActivity;

/**
 * RightelChargeEntity class represent a record as it stored in database to
 * represent Rightel charge record.
 * 
 * @see mobile.banking.entity.BaseRecord
 * 
 */
public class RightelChargeEntity extends IrancellChargeRecord2 {

	/**
	 * Reuses the whole Irancell layout; only the type "29" (the kind ChargeCardReportListActivity
	 * lists as Rightel) and the operator wording differ.
	 */
	public RightelChargeEntity() {
		super();
		transactionType = "29";
	}

	@Override
	public final String operatorName() {
		return BaseActivity.lastActivity.getString(R.string.charge_Rightel);
	}
}
