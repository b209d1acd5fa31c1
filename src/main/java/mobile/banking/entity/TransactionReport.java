package mobile.banking.entity;

import java.util.Vector;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;

/**
 * Base of the reports that the transaction screens store (TempReport, TaldeTroReport, the charge
 * reports ...): a TransactionRecord (its fields and accessors: state, type, note, symmetric key,
 * transaction id, message sequence) stored with a fixed header: after TransactionRecord's own
 * positions 0 to 7 (id, deleted flag, year, month, day, time, type, tracking number) come the
 * state, transaction id, symmetric key, message sequence, note and record kind at 8 to 13, and 14
 * is kept empty; subclasses add their own fields from 15 on.
 */
public abstract class TransactionReport extends TransactionRecord {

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

    public String getRecordKind() {
        return recordKind;
    }

    /**
     * The text the report lists match the lowercased search against: date, time, the state's
     * label (after a space, as the success search is) and tracking number.
     */
    public String getSearch() {
        int label;
        if ("S".equals(status)) {
            label = R.string.report_Success;
        } else if ("W".equals(status)) {
            label = R.string.report_Waiting;
        } else {
            label = R.string.report_Fail;
        }
        return (getDate() + " " + time + " " + BaseActivity.lastActivity.getString(label) + " " + trackingNumber)
                .toLowerCase();
    }

    @Override
    public String getHeader() {
        return super.getHeader() + COMMA_SEPARATOR + trackingNumber + COMMA_SEPARATOR + status + COMMA_SEPARATOR
                + transactionId + COMMA_SEPARATOR + typeCode + COMMA_SEPARATOR + messageSeq + COMMA_SEPARATOR
                + amountText + COMMA_SEPARATOR + recordKind + COMMA_SEPARATOR;
    }

    @Override
    public void setData(Vector v) {
        super.setData(v);
        status = v.elementAt(8).toString();
        transactionId = v.elementAt(9).toString();
        typeCode = v.elementAt(10).toString();
        messageSeq = v.elementAt(11).toString();
        amountText = v.elementAt(12).toString();
        recordKind = v.elementAt(13).toString();
    }
}
