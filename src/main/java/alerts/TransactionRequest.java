package alerts;

import app.message.SignedRequest;
import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.TransferRecord;

/**
 * The transfer report's "last state" request for a charge transfer (TaldeTroReportActivity's report
 * button): a request of the transaction family about the report's transfer (source), sent through
 * the family's OK step (handleOk), with the family's default report.
 */
public final class TransactionRequest extends TransactionBaseActivity {

    public TransferRecord source;

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected SignedRequest getMessage() {
        TransferStateMessage message = new TransferStateMessage();
        if (source != null) {
            message.trackingCode = source.trackingCode;
            message.sourceDeposit = source.sourceDeposit;
            message.status = source.statusCode;
        }
        return message;
    }
}
