/*
 * Gson-mapped charge purchase record whose fields are all strings. Operator and kind hold numeric
 * codes that the two name getters turn into localized labels. The labels are read from the string
 * resources of BaseActivity.lastActivity. Each name getter returns "" for a null or non-numeric
 * code, an unmapped number, or when no activity is set.
 */
package mobile.banking.session;

import mob.banking.android.R;

import com.google.gson.annotations.SerializedName;
import mobile.banking.activity.BaseActivity;
import mobile.banking.util.AppUtils;

public class ChargeInfo {
	@SerializedName("sourceNumber")
	private String	sourceNumber;

	@SerializedName("mobileNumber")
	private String	mobileNumber;

	@SerializedName("operator")
	private String	operator;

	/**
	 * Maps operator codes 1 to 4 to resource strings; for example "2" yields the charge_Irancell
	 * text and "4" the charge_Talia text.
	 */
	public final String getOperatorName() {
		// The lastActivity check is needed because getString requires a live Context; the
		// isNumeric check guards Integer.valueOf.
		if (operator != null && AppUtils.isNumeric(operator) && BaseActivity.lastActivity != null) {
			switch (Integer.valueOf(operator)) {
				case 4:
					return BaseActivity.lastActivity.getString(R.string.charge_Talia);

				case 3:
					return BaseActivity.lastActivity.getString(R.string.charge_Rightel);

				case 2:
					return BaseActivity.lastActivity.getString(R.string.charge_Irancell);

				case 1:
					return BaseActivity.lastActivity.getString(R.string.charge_Hamrah);
			}

		}

		// Shared fallback for a null, non-numeric or unmapped code, or no current activity.
		return "";
	}

	/**
	 * kind has a setter but no raw getter; it is read only through getKindName.
	 */
	@SerializedName("kind")
	private String	kind;

	/**
	 * Maps "1" to the chargeReportChargeCard text and "2" to the chargeReportTopUpCharge text,
	 * with the same "" fallbacks as getOperatorName.
	 */
	public final String getKindName() {
		if (kind != null && AppUtils.isNumeric(kind) && BaseActivity.lastActivity != null) {
			switch (Integer.valueOf(kind)) {
				case 2:
					return BaseActivity.lastActivity.getString(R.string.chargeReportTopUpCharge);

				case 1:
					return BaseActivity.lastActivity.getString(R.string.chargeReportChargeCard);
			}

		}

		return "";
	}

	@SerializedName("code")
	private String	code;

	@SerializedName("referenceNumber")
	private String	referenceNumber;

	@SerializedName("purchaseDate")
	private String	purchaseDate;

	@SerializedName("sequenceNumber")
	private String	sequenceNumber;

	@SerializedName("amount")
	private String	amount;

	public ChargeInfo() {
		super();
	}

	public final String getAmount() {
		return amount;
	}

	public final String getCode() {
		return code;
	}

	public final String getMobileNumber() {
		return mobileNumber;
	}

	public final String getOperator() {
		return operator;
	}

	public final String getPurchaseDate() {
		return purchaseDate;
	}

	public final String getReferenceNumber() {
		return referenceNumber;
	}

	public final String getSequenceNumber() {
		return sequenceNumber;
	}

	public final String getSourceNumber() {
		return sourceNumber;
	}

	public final void setAmount(String amount) {
		this.amount = amount;
	}

	public final void setCode(String code) {
		this.code = code;
	}

	public final void setKind(String kind) {
		this.kind = kind;
	}

	public final void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public final void setOperator(String operator) {
		this.operator = operator;
	}

	public final void setPurchaseDate(String purchaseDate) {
		this.purchaseDate = purchaseDate;
	}

	public final void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public final void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public final void setSourceNumber(String sourceNumber) {
		this.sourceNumber = sourceNumber;
	}

	/**
	 * The int argument is ignored, so all fields stay null, as with the no-arg constructor.
	 */
	public ChargeInfo(int i) {
	}

}
