/*
 * Bill request serialized with Gson. It is immutable except for the public old flag, which no
 * constructor sets, so it starts false. At construction, billId and paymentId pass through
 * DialogUtil.normalize and a null insuredName becomes "".
 */
package mobile.banking.session;

import com.google.gson.annotations.SerializedName;
import mobile.banking.util.DialogUtil;

public class BillRequest {

	@SerializedName("old")
	public boolean		old;

	@SerializedName("billId")
	private final String	billId;

	@SerializedName("paymentId")
	private final String	paymentId;

	@SerializedName("billInfo")
	private final String	billInfo;

	@SerializedName("insuredName")
	private final String	insuredName;

	@SerializedName("mobileNumber")
	private final String	mobileNumber;

	/**
	 * The four-argument form passes "" as mobileNumber.
	 */
	public BillRequest(final String billId, final String paymentId, final String billInfo, final String insuredName) {
		this(billId, paymentId, billInfo, insuredName, "");
	}

	public BillRequest(final String billId, final String paymentId, final String billInfo, final String insuredName, final String mobileNumber) {
		super();

		this.billId = DialogUtil.normalize(billId);
		this.paymentId = DialogUtil.normalize(paymentId);
		this.billInfo = billInfo;
		// Only insuredName is null-guarded here; billInfo and mobileNumber are stored as given.
		this.insuredName = insuredName == null ? "" : insuredName;
		this.mobileNumber = mobileNumber;
	}

	public final String getBillId() {
		return billId;
	}

	public final String getBillInfo() {
		return billInfo;
	}

	public final String getInsuredName() {
		return insuredName;
	}

	public final String getMobileNumber() {
		return mobileNumber;
	}

	public final String getPaymentId() {
		return paymentId;
	}

	@Override
	public final String toString() {
		// Concatenates the normalized ids with no separator, so "123" and "45" give "12345"; a
		// null part prints as "null".
		return billId + paymentId;
	}

}
