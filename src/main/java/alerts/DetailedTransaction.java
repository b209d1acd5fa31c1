package alerts;

import app.message.SignedRequest;
import mobile.banking.activity.TransactionBaseActivity;

/**
 * Tells the bank of a transfer's updated status (TaldeTroReportActivity.onStatusUpdated): a request of
 * the transaction family with the new status (sourceAccount), the transfer's document number
 * (description), its time, the count of transfers it is about and the record's kind (note), sent as
 * the family sends (fire), with the family's default report.
 */
public final class DetailedTransaction extends TransactionBaseActivity {

    public String sourceAccount;
    public String description;
    public long timestamp;
    public int count;
    public String note;

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected SignedRequest getMessage() {
        TransferStateMessage message = new TransferStateMessage();
        message.status = sourceAccount;
        message.documentNumber = description;
        message.timestamp = timestamp;
        message.count = count;
        message.note = note;
        return message;
    }
}
