package mobile.banking.entity;

import java.util.Vector;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

/**
 * Base of the reports that the transaction screens store (TempReport, TaldeTroReport, the charge
 * reports ...). The header holds, after id and deleted flag, the date, time, state, type,
 * transaction id, symmetric key, message sequence, note, status, record kind and tracking number
 * at indexes 2 to 14; subclasses add their own fields after these.
 */
public abstract class TransactionReport extends BaseRecord {

    protected String year = "";
    protected String month = "";
    protected String day = "";
    protected String time = "";
    /** "W" waiting, "S" success, "F"/"IF"/"SF" failed. */
    protected String state = "";
    protected String type = "0";
    protected String transactionId = "";
    protected String symmetricKey = "";
    protected String messageSeq = "0";
    protected String note = "";
    protected String status = "";
    protected String recordKind = "";
    protected String trackingNumber = "";

    public void setRecId(long recId) {
        this.recId = (int) recId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(int type) {
        this.type = String.valueOf(type);
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getSymmetricKey() {
        return symmetricKey;
    }

    public void setSymmetricKey(String symmetricKey) {
        this.symmetricKey = symmetricKey;
    }

    public String getMessageSeq() {
        return messageSeq;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getStatus() {
        return status;
    }

    public String getRecordKind() {
        return recordKind;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getDate() {
        return getDate("/");
    }

    /**
     * Year, month and day padded to 4, 2 and 2 digits; "" unless all three are set. Example:
     * 1402, 3, 7 with "-" gives "1402-03-07".
     */
    public String getDate(String separator) {
        if (AppHelper.isBlank(year) || AppHelper.isBlank(month) || AppHelper.isBlank(day)) {
            return "";
        }
        return AppUtils.padLeft(year, 4) + separator + AppUtils.padLeft(month, 2) + separator + AppUtils.padLeft(day, 2);
    }

    /**
     * The text the report lists match the lowercased search against: date, time, the state's
     * label (after a space, as the success search is) and tracking number.
     */
    public String getSearch() {
        int label;
        if ("S".equals(state)) {
            label = R.string.report_Success;
        } else if ("W".equals(state)) {
            label = R.string.report_Waiting;
        } else {
            label = R.string.report_Fail;
        }
        return (getDate() + " " + time + " " + BaseActivity.lastActivity.getString(label) + " " + trackingNumber)
                .toLowerCase();
    }

    @Override
    public String getHeader() {
        return super.getHeader() + COMMA_SEPARATOR + year + COMMA_SEPARATOR + month + COMMA_SEPARATOR + day
                + COMMA_SEPARATOR + time + COMMA_SEPARATOR + state + COMMA_SEPARATOR + type + COMMA_SEPARATOR
                + transactionId + COMMA_SEPARATOR + symmetricKey + COMMA_SEPARATOR + messageSeq + COMMA_SEPARATOR
                + note + COMMA_SEPARATOR + status + COMMA_SEPARATOR + recordKind + COMMA_SEPARATOR + trackingNumber;
    }

    @Override
    public void setData(Vector<String> v) {
        super.setData(v);
        year = v.elementAt(2);
        month = v.elementAt(3);
        day = v.elementAt(4);
        time = v.elementAt(5);
        state = v.elementAt(6);
        type = v.elementAt(7);
        transactionId = v.elementAt(8);
        symmetricKey = v.elementAt(9);
        messageSeq = v.elementAt(10);
        note = v.elementAt(11);
        status = v.elementAt(12);
        recordKind = v.elementAt(13);
        trackingNumber = v.elementAt(14);
    }
}
