/*
 * Base for all transaction records. It writes year, month, day, time and typeCode after
 * BaseRecord's header, and setData(Vector) reads them back from indices 2 to 6, with
 * trackingNumber at 7. Subclasses add fields by extending both methods, so the fields written and
 * the indices read must stay in step. getDescription joins a cached title from the tracking number
 * with a cached result text built from the date, the time and a status label. Subclasses put their
 * own text in front of it.
 */
package mobile.banking.entity;

import java.util.Vector;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

public abstract class TransactionRecord extends BaseRecord {
    
    public String amountText;
    public String day;
    public String feeText;
    public String month;
    public String recordKind;
    public String resultText;
    public String status;
    public String time;
    public String titleText = "";
    public String trackingNumber;
    public String transactionType;
    /** The random key that ties the report to its message (the symmetric key of the transaction). */
    public String typeCode;
    public String transactionId = "";
    public String messageSeq = "0";
    // The transaction's date as a report screen resends it; nothing fills it yet.
    public String transactionDate;
    // The report kind a list screen marks its record with before the base report setup (PolListActivity: "1").
    public String reportType;
    
    public String year;
    
    /**
     * amountText starts as "100" and feeText as "0". resultText and titleText start empty so that
     * getDescription builds them on its first call.
     */
    public TransactionRecord() {
        resultText = "";
        amountText = "100";
        feeText = "0";
        titleText = "";
    }

    /**
     * Each part is parsed as an integer, so a non-numeric part throws NumberFormatException. Year,
     * month and day are padded by AppUtils.padLeft to 4, 2 and 2 places. If any part is blank, the
     * result is "".
     */
    public final String formatDate(String separator) {
        String formatted;
        if(!AppHelper.isBlank(this.year) && !AppHelper.isBlank(this.month) && !AppHelper.isBlank(this.day)) {
            formatted = AppUtils.padLeft(Integer.valueOf(this.year), 4) + separator + AppUtils.padLeft(Integer.valueOf(this.month), 2) + separator + AppUtils.padLeft(Integer.valueOf(this.day), 2);
        }
        else {
            formatted = "";
        }

        return formatted;
    }

    public String getDescription() {
        if(this.titleText.length() == 0) {
            if(this.trackingNumber != null) {
                if(this.trackingNumber.length() > 0) {
                    this.titleText = this.trackingNumber;
                }
            }

            this.titleText = DialogUtil.normalize(this.titleText);
        }

        StringBuilder builder = new StringBuilder();
        builder = builder.append(this.titleText);
        builder = builder.append(" ");

        // When the date is blank and time is null, this gives " null". Because that text is not
        // empty, it is cached like any other result.
        if(this.resultText.length() == 0) {
            this.resultText = this.formatDate("/") + " " + this.time;
            if(this.status != null) {
                if(this.status.length() > 0) {
                    // Status "S" takes the success label, "W" the waiting label, and "IF", "F" or
                    // "SF" the failure label. Any other status keeps only the date and time.
                    if(this.status.equals("S")) {
                        this.resultText = io.sentry.c.e(BaseActivity.lastActivity, R.string.report_Success, new StringBuilder().append(this.resultText).append(" "));
                    }
                    else if(this.status.equals("W")) {
                        this.resultText = io.sentry.c.e(BaseActivity.lastActivity, R.string.report_Waiting, new StringBuilder().append(this.resultText).append(" "));
                    }
                    else if(this.status.equals("IF") || this.status.equals("F") || this.status.equals("SF")) {
                        this.resultText = io.sentry.c.e(BaseActivity.lastActivity, R.string.report_Fail, new StringBuilder().append(this.resultText).append(" "));
                    }
                }
            }

            this.resultText = DialogUtil.normalize(this.resultText);
        }

        builder = builder.append(this.resultText);
        return builder.toString();
    }

    /**
     * Lets setData take optional trailing fields. For example, with 19 parts, index 19 gives "".
     */
    public static String getElementOrEmpty(Vector v, int index) {
        String value;
        if(v.size() > index) {
            value = v.elementAt(index).toString();
        }
        else {
            value = "";
        }

        return value;
    }

    @Override
    public String getHeader() {
        return super.getHeader() + "," + this.year + "," + this.month + "," + this.day + "," + this.time + "," + this.typeCode;
    }

    @Override
    public void setData(Vector v) {
        super.setData(v);
        this.year = v.elementAt(2).toString();
        this.month = v.elementAt(3).toString();
        this.day = v.elementAt(4).toString();
        this.time = v.elementAt(5).toString();
        // typeCode is the field that getSymmetricKey and setSymmetricKey use.
        this.typeCode = v.elementAt(6).toString();
        this.trackingNumber = v.elementAt(7).toString();
    }

    // Accessors under the names the report screens read: the state is status ("W", "S", "F", "IF",
    // "SF"), the note (result code such as "101" or "104") is amountText, the symmetric key is typeCode.
    /** The state under the name the bill report reads (status). */
    public String getStatus() {
        return this.status;
    }

    /** The record's kind, as the bill report compares it ("48", "17"). */
    public String getRecordKind() {
        return this.recordKind;
    }

    public String getState() {
        return this.status;
    }

    public void setState(String state) {
        this.status = state;
    }

    public String getType() {
        return this.transactionType;
    }

    /**
     * Stores the type as decimal text, so setType(7) makes getType return "7".
     */
    public void setType(int type) {
        this.transactionType = String.valueOf(type);
    }

    public String getNote() {
        return this.amountText;
    }

    public void setNote(String note) {
        this.amountText = note;
    }

    public String getSymmetricKey() {
        return this.typeCode;
    }

    public void setSymmetricKey(String symmetricKey) {
        this.typeCode = symmetricKey;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getMessageSeq() {
        return this.messageSeq;
    }

    public String getTrackingNumber() {
        return this.trackingNumber;
    }

    public String getTime() {
        return this.time;
    }

    /**
     * Uses "/" as the separator, so any blank date part gives "".
     */
    public String getDate() {
        return this.formatDate("/");
    }

    public String getDate(String separator) {
        return this.formatDate(separator);
    }

    public final void setTime(String time) {
        // Null, empty or colon-less input is ignored and the old time stays, so "1230" is dropped
        // while "12:30" is kept.
        if(AppHelper.isNotNullOrEmpty(time) && time.contains(":")) {
            this.time = time;
        }
    }
}
