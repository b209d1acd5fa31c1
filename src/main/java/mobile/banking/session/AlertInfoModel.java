package mobile.banking.session;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.enums.NotificationChannel2;
import parcel.ParcelableModelCreator;

/**
 * One alert of a cheque reminder: the eight '@'-separated fields ChequeBookListMessage reads, kept
 * in ChequeBookInfo's alert list and parcelled with it.
 */
public class AlertInfoModel implements Parcelable {
	public static final Creator<AlertInfoModel> CREATOR = (Creator) new ParcelableModelCreator(19);

	private int id;
	private String title;
	private String message;
	private String startDate;
	private String endDate;
	private String status;
	private String description;
	private NotificationChannel2 channel;
	/** Reminder date and time the cheque reminder detail screen shows; no parsed field fills them yet. */
	private String date;
	private String time;

	/**
	 * Reads fields in the order writeToParcel writes them.
	 */
	public AlertInfoModel(Parcel in) {
		id = in.readInt();
		title = in.readString();
		message = in.readString();
		startDate = in.readString();
		endDate = in.readString();
		status = in.readString();
		description = in.readString();
		channel = (NotificationChannel2) in.readSerializable();
		date = in.readString();
		time = in.readString();
	}

	/**
	 * The int argument is ignored, as in ChequeBookInfo(int).
	 */
	public AlertInfoModel(int i) {
	}

	public final int getId() {
		return id;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getMessage() {
		return message;
	}

	public final void setMessage(String message) {
		this.message = message;
	}

	public final String getStartDate() {
		return startDate;
	}

	public final void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public final String getEndDate() {
		return endDate;
	}

	public final void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public final String getStatus() {
		return status;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final NotificationChannel2 getChannel() {
		return channel;
	}

	public final void setChannel(NotificationChannel2 channel) {
		this.channel = channel;
	}

	public final String getDate() {
		return date;
	}

	public final void setDate(String date) {
		this.date = date;
	}

	public final String getTime() {
		return time;
	}

	public final void setTime(String time) {
		this.time = time;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(startDate);
		dest.writeString(endDate);
		dest.writeString(status);
		dest.writeString(description);
		dest.writeSerializable(channel);
		dest.writeString(date);
		dest.writeString(time);
	}

	/**
	 * The alert's request fields that AlertRequest sends after id, title and channel; nothing in
	 * the tree sets them yet, so a holder keeps what it is given.
	 */
	private String state;
	private String minAmount;
	private String accountNumber;
	private String type;

	public final String getState() {
		return state;
	}

	public final void setState(String state) {
		this.state = state;
	}

	public final String getMinAmount() {
		return minAmount;
	}

	public final void setMinAmount(String minAmount) {
		this.minAmount = minAmount;
	}

	public final String getAccountNumber() {
		return accountNumber;
	}

	public final void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public final String getType() {
		return type;
	}

	public final void setType(String type) {
		this.type = type;
	}
}
