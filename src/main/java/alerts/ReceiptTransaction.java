package alerts;

import app.message.SignedRequest;
import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.TransferRecord;

/**
 * The transfer report's receipt request (TaldeTroReportActivity's report button for a transfer that
 * is not a charge; kind 0): a request of the transaction family about the report's transfer
 * (source), sent through the family's OK step (handleOk), with the family's default report.
 */
public final class ReceiptTransaction extends TransactionBaseActivity {

    public final int kind;
    public TransferRecord source;

    public ReceiptTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected SignedRequest getMessage() {
        TransferStateMessage message = new TransferStateMessage();
        message.kind = kind;
        if (source != null) {
            message.trackingCode = source.trackingCode;
            message.sourceDeposit = source.sourceDeposit;
            message.status = source.statusCode;
        }
        return message;
    }
}
