/*
 * Gson-mapped record of a bill payment outcome: result, sequence and reference numbers, plus the
 * bill and payment ids, insured name, mobile number and PodBillType. The constructors that take
 * arguments all chain into the six-argument one. Missing mobile numbers become "" and a missing
 * type becomes null. Getters and setters read and write the fields without checks.
 */
package mobile.banking.session;

import com.google.gson.annotations.SerializedName;
import mobile.core.model.bill.PodBillType;

public class BillPaymentReportInfo {
	/**
	 * result, seqNumber and refrenceNumber start as "", while every other field starts as null.
	 */
	@SerializedName("result")
	protected String		result			= "";
	@SerializedName("seqNumber")
	protected String		seqNumber		= "";
	/**
	 * The JSON key is "referenceNumber" but the field is refrenceNumber; getReferenceNumber and
	 * setReferenceNumber are the accessors for it.
	 */
	@SerializedName("referenceNumber")
	protected String		refrenceNumber	= "";
	@SerializedName("info")
	protected String		info;
	@SerializedName("billId")
	protected String		billId;
	@SerializedName("paymentId")
	protected String		paymentId;
	@SerializedName("insuredName")
	protected String		insuredName;
	@SerializedName("mobileNumber")
	protected String		mobileNumber;
	@SerializedName("podBillType")
	protected PodBillType	podBillType;

	/**
	 * The no-arg constructor keeps the field initializers, so the three "" defaults hold and
	 * everything else stays null until set.
	 */
	public BillPaymentReportInfo() {
	}

	/**
	 * Delegates with mobileNumber "" and, through the five-argument form, a null podBillType.
	 */
	public BillPaymentReportInfo(String info, String billId, String paymentId, String insuredName) {
		this(info, billId, paymentId, insuredName, "");
	}

	public BillPaymentReportInfo(String info, String billId, String paymentId, String insuredName, String mobileNumber) {
		this(info, billId, paymentId, insuredName, mobileNumber, null);
	}

	public BillPaymentReportInfo(String info, String billId, String paymentId, String insuredName, String mobileNumber,
			PodBillType podBillType) {
		super();
		this.info = info;
		this.billId = billId;
		this.paymentId = paymentId;
		// Each constructor that takes arguments ends here, so result is always "700" after them;
		// seqNumber and refrenceNumber stay "".
		this.result = String.valueOf(700);
		this.insuredName = insuredName;
		this.mobileNumber = mobileNumber;
		this.podBillType = podBillType;
	}

	public String getBillId() {
		return billId;
	}

	public String getInfo() {
		return info;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public PodBillType getPodBillType() {
		return podBillType;
	}

	public String getReferenceNumber() {
		return refrenceNumber;
	}

	public String getResult() {
		return result;
	}

	public String getSeqNumber() {
		return seqNumber;
	}

	public void setBillId(String billId) {
		this.billId = billId;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	public void setPodBillType(PodBillType podBillType) {
		this.podBillType = podBillType;
	}

	public void setReferenceNumber(String refrenceNumber) {
		this.refrenceNumber = refrenceNumber;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setSeqNumber(String seqNumber) {
		this.seqNumber = seqNumber;
	}

}
