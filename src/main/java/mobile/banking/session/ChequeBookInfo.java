/*
 * Cheque record that Gson can map by field name and that can be passed through an Android Parcel.
 * writeToParcel writes nine fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. A change to either side must be mirrored in the other, or every later field is
 * misread. The alert list is carried as a typed list of AlertInfoModel.
 */
package mobile.banking.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import mobile.banking.enums.PaymentDirection;
import parcel.ParcelableModelCreator;

public class ChequeBookInfo implements Parcelable {
	/**
	 * Android looks up this static CREATOR to rebuild instances; it is built by
	 * ParcelableModelCreator and cast unchecked to Creator<ChequeBookInfo>.
	 */
	public static final Creator<ChequeBookInfo> CREATOR = (Creator) new ParcelableModelCreator(20);

	@SerializedName("chequeId")
	private int chequeId;

	@SerializedName("issuerBankCode")
	private String issuerBankCode;

	@SerializedName("type")
	private PaymentDirection type;

	@SerializedName("chequeNumber")
	private String chequeNumber;

	@SerializedName("amount")
	private String amount;

	@SerializedName("dueDate")
	private String dueDate;

	@SerializedName("payTo")
	private String payTo;

	@SerializedName("description")
	private String description;

	@SerializedName("alertInfos")
	private List<AlertInfoModel> alertInfos;

	/**
	 * Read order must match writeToParcel exactly: int, string, serializable, five strings, then
	 * the typed list.
	 */
	public ChequeBookInfo(Parcel in) {
		chequeId = in.readInt();
		issuerBankCode = in.readString();
		type = (PaymentDirection) in.readSerializable();
		chequeNumber = in.readString();
		amount = in.readString();
		dueDate = in.readString();
		payTo = in.readString();
		description = in.readString();
		// Pairs with writeTypedList below; a null list is written as a negative length and comes
		// back as null, not as an empty list.
		alertInfos = in.createTypedArrayList(AlertInfoModel.CREATOR);
	}

	public ChequeBookInfo() {
	}

	/**
	 * Returns the stored list itself as a raw List, so edits by the caller change this object.
	 */
	public final List getAlertInfos() {
		return alertInfos;
	}

	public final String getAmount() {
		return amount;
	}

	public final int getChequeId() {
		return chequeId;
	}

	public final String getChequeNumber() {
		return chequeNumber;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public final String getDescription() {
		return description;
	}

	public final String getDueDate() {
		return dueDate;
	}

	public final String getIssuerBankCode() {
		return issuerBankCode;
	}

	public final String getPayTo() {
		return payTo;
	}

	public final PaymentDirection getType() {
		return type;
	}

	/**
	 * Takes a raw ArrayList and stores the reference directly.
	 */
	public final void setAlertInfos(ArrayList alertInfos) {
		this.alertInfos = alertInfos;
	}

	public final void setAmount(String amount) {
		this.amount = amount;
	}

	public final void setChequeId(int chequeId) {
		this.chequeId = chequeId;
	}

	public final void setChequeNumber(String chequeNumber) {
		this.chequeNumber = chequeNumber;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public final void setIssuerBankCode(String issuerBankCode) {
		this.issuerBankCode = issuerBankCode;
	}

	public final void setPayTo(String payTo) {
		this.payTo = payTo;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(chequeId);
		dest.writeString(issuerBankCode);
		dest.writeSerializable(type);
		dest.writeString(chequeNumber);
		dest.writeString(amount);
		dest.writeString(dueDate);
		dest.writeString(payTo);
		dest.writeString(description);
		dest.writeTypedList(alertInfos);
	}

	public final void setType(PaymentDirection type) {
		this.type = type;
	}

	/**
	 * The int argument is ignored, leaving every field at its default, with chequeId 0.
	 */
	public ChequeBookInfo(int i) {
	}
}
