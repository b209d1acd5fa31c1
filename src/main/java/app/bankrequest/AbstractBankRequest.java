/*
 * Handles a bank reply that arrives as a byte payload tagged with a record code. execute looks up
 * the stored TransactionRecord for that code in the subclass's store. It combines the payload with
 * the record's Base64-decoded typeCode to build the response, then picks the success or failure
 * text through getResultMessage and persists the record. Subclasses supply the store, entity
 * class, response parser and both messages. entity and response are set by execute and read by
 * those callbacks, so the message methods depend on execute having run first.
 */
package app.bankrequest;

import android.app.Activity;

import com.google.crypto.tink.shaded.protobuf.w1_2;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.ComposeActivity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogHelper;

import app.dialog2.MessageDialogBuilder;
import app.message.SplitRequestBase;
import app.report3.ReportManager2;

import app.codec.base64.Base64Codec;

public abstract class AbstractBankRequest {
    public final byte[] payload;
    public final int code;
    public TransactionRecord entity;
    public SplitRequestBase response;

    public abstract SplitRequestBase createResponse(byte[] bArr);

    public abstract void persist(ReportManager2 store);

    public abstract String getMessage();

    public abstract String getAlternateMessage();

    public abstract Class getEntityClass();

    public abstract ReportManager2 getStore();

    public AbstractBankRequest(int code, byte[] payload) {
        this.code = code;
        this.payload = payload;
    }

    /**
     * Splits the date on '/': the first part becomes year, the second month and the third day.
     * With fewer than three parts, split[2] throws before any field is set, and the exception is
     * swallowed, so the date fields stay unchanged. The time is applied outside the try, so it is
     * still set when the date fails.
     */
    public static void fillEntity(TransactionRecord record, String date, String time) {
        if (record != null) {
            try {
                if (AppHelper.isNotNullOrEmpty(date)) {
                    String[] split = date.split("/");
                    record.day = split[2];
                    record.month = split[1];
                    record.year = split[0];
                }
            } catch (Exception e) {
                e.getMessage();
            }
            if (AppHelper.isNotNullOrEmpty(time)) {
                record.setTime(time);
            }
        }
    }

    /**
     * The dialog is dismissed before the lookup, and "" is returned without building a response
     * when no record matches code. The response is built before getResultMessage, which reads
     * response.success. persist runs after the message, so changes the message callbacks make to
     * entity are saved.
     */
    public String execute() throws org.bouncycastle.crypto.InvalidCipherTextException {
        dismissActivity();
        ReportManager2 store = getStore();
        this.entity = (TransactionRecord) store.findFirst(this.code, getEntityClass());
        if (this.entity != null) {
            this.response = createResponse(w1_2.k(this.payload, Base64Codec.decode(this.entity.typeCode)));
            String resultMessage = getResultMessage();
            persist(store);
            return resultMessage;
        }
        return "";
    }

    /**
     * Sets status "W" only for the exact code "102". Any other value, including null or one
     * AppUtils.isMeaningful rejects, gives "F". With no entity nothing changes.
     */
    public final void setStatus(String str) {
        if (this.entity != null) {
            if (!AppUtils.isMeaningful(str) || !str.equals("102")) {
                this.entity.status = "F";
            } else {
                this.entity.status = "W";
            }
        }
    }

    /**
     * The dismissal path depends on the last activity's type: DialogHelper for a ComposeActivity,
     * otherwise the activity's own dismissDialog(true) after a cast to BaseActivity.
     */
    public static void dismissActivity() {
        Activity activity = BaseActivity.lastActivity;
        if (activity instanceof ComposeActivity) {
            DialogHelper.dismissDialog();
        } else {
            ((BaseActivity) activity).dismissDialog(true);
        }
    }

    public MessageDialogBuilder newDialog() {
        return new MessageDialogBuilder(BaseActivity.lastActivity);
    }

    /**
     * Success routes to getAlternateMessage and failure to getMessage, so response must already be
     * set, as execute does.
     */
    public final String getResultMessage() {
        if (this.response.success) {
            return getAlternateMessage();
        }
        return getMessage();
    }

    /**
     * Blanks typeCode, the value execute Base64-decodes and passes as the second argument when
     * building the response.
     */
    public void clearToken(TransactionRecord transactionRecord) {
        transactionRecord.typeCode = "";
    }
}
