package mobile.banking.entity;

import mob.banking.android.R;
import mobile.banking.activity.BaseActivity;

/**
 * TaliaChargeEntity class represent a record as it stored in database to
 * represent Talia charge record.
 * 
 * @see mobile.banking.entity.BaseRecord
 * 
 */
public class TaliaChargeEntity extends IrancellChargeRecord2 {

	/**
	 * Reuses the whole Irancell layout; only the type "30" (the kind ChargeCardReportListActivity
	 * lists as Talia) and the operator wording differ.
	 */
	public TaliaChargeEntity() {
		super();
		transactionType = "30";
	}

	@Override
	public final String operatorName() {
		return BaseActivity.lastActivity.getString(R.string.charge_Talia);
	}
}
