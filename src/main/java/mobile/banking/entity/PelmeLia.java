package mobile.banking.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Vector;

import mobile.banking.util.PersianCalendarUtil;
import mobile.banking.util.StringUtils;

/**
 * A stored cheque reminder: the fields EntityCreator(0) reads back from a parcel, in its order
 * (writeToParcel must keep that order). Stored as one plain comma-separated line after the record
 * header, in the form of Card: the write order in getRecStoreData and the read positions in setData
 * must change together; commas inside values become spaces, a null value an empty field.
 */
public class PelmeLia extends BaseRecord implements Parcelable {

    public static final Parcelable.Creator<Object> CREATOR = new EntityCreator(0);

    public boolean recurring;
    public long createdAt;
    public int chequeId;
    public String title = "";
    public String date = "";
    public boolean repeat;
    public String time = "";
    public boolean enabled;
    public int reminderType;
    public String bankName = "";
    public String ownerName = "";
    public String chequeNumber = "";
    public String note = "";
    public int status;
    public int repeatCount;
    public int repeatInterval;
    /** Whether the reminder's alert has been shown (a new one has not); held with the record in memory. */
    public boolean notified;
    /** The kind of alert the reminder gives (the list screen's new reminders take 1); held in memory. */
    public int alertType;
    /** The cheque's own date (a new reminder starts at today's Persian date); held in memory, not in the stored line. */
    public String chequeDate = "";

    public boolean isRecurring() {
        return recurring;
    }

    public void setRecurring(boolean recurring) {
        this.recurring = recurring;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    /**
     * The due moment: the Persian date (yyyy/MM/dd) at the stored time of day (HH:mm:ss), as
     * InstallmentReminder computes its own.
     */
    public long getTimeMillis() {
        String[] dateParameters = date.split("/");
        String[] timeParameters = time.split(":");
        Calendar calendar = PersianCalendarUtil.toGregorian(Integer.valueOf(dateParameters[0]),
                Integer.valueOf(dateParameters[1]), Integer.valueOf(dateParameters[2]));
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeParameters[0]));
        calendar.set(Calendar.MINUTE, Integer.valueOf(timeParameters[1]));
        calendar.set(Calendar.SECOND, Integer.valueOf(timeParameters[2]));
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String field(String value) {
        return value == null ? "" : StringUtils.replaceCommasWithSpace(value);
    }

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + "," + (recurring ? 1 : 0) + "," + createdAt + "," + chequeId + "," + field(title) + ","
                + field(date) + "," + (repeat ? 1 : 0) + "," + field(time) + "," + (enabled ? 1 : 0) + ","
                + reminderType + "," + field(bankName) + "," + field(ownerName) + "," + field(chequeNumber) + ","
                + field(note) + "," + status + "," + repeatCount + "," + repeatInterval + ",").getBytes();
    }

    @Override
    public void setData(byte[] vals) {
        Vector<String> v = split(new String(vals));
        setData(v);
        recurring = "1".equals(v.elementAt(2));
        createdAt = Long.parseLong(v.elementAt(3));
        chequeId = Integer.parseInt(v.elementAt(4));
        title = v.elementAt(5);
        date = v.elementAt(6);
        repeat = "1".equals(v.elementAt(7));
        time = v.elementAt(8);
        enabled = "1".equals(v.elementAt(9));
        reminderType = Integer.parseInt(v.elementAt(10));
        bankName = v.elementAt(11);
        ownerName = v.elementAt(12);
        chequeNumber = v.elementAt(13);
        note = v.elementAt(14);
        status = Integer.parseInt(v.elementAt(15));
        repeatCount = Integer.parseInt(v.elementAt(16));
        repeatInterval = Integer.parseInt(v.elementAt(17));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(recId);
        parcel.writeString(isDeleted);
        parcel.writeInt(recurring ? 1 : 0);
        parcel.writeLong(createdAt);
        parcel.writeInt(chequeId);
        parcel.writeString(title);
        parcel.writeString(date);
        parcel.writeInt(repeat ? 1 : 0);
        parcel.writeString(time);
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeInt(reminderType);
        parcel.writeString(bankName);
        parcel.writeString(ownerName);
        parcel.writeString(chequeNumber);
        parcel.writeString(note);
        parcel.writeInt(status);
        parcel.writeInt(repeatCount);
        parcel.writeInt(repeatInterval);
    }
}
