/*
 * Transaction screen whose variant picks which signed request getMessage builds, from a mode
 * request, a card mode request or a card cancel request. Every request and every report is tied to
 * the same session.uniqueId. The title is null for every variant.
 */
package mobile.banking.activity;

import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.PeriodicTransferDetail;
import app.message.CardCancelRequest;
import app.message.CardModeRequest;
import app.message.ModeRequest;
import app.message.SignedRequest;

public final class ActivityReportSpec extends TransactionBaseActivity {
    public final int variant;
    /**
     * Must be assigned before getMessage or getReport runs; both read session.uniqueId and throw
     * NullPointerException while it is null.
     */
    public PeriodicTransferDetail session;

    public ActivityReportSpec(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final String getActivityTitle() {
        switch (variant) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final SignedRequest getMessage() {
        // Variant 0 builds ModeRequest(1), 1 builds CardModeRequest(1), 2 builds
        // CardCancelRequest(4), and any other value builds ModeRequest(0).
        switch (variant) {
            case 0:
                ModeRequest request = new ModeRequest(1);
                request.cardNumber = session.uniqueId;
                return request;
            case 1:
                CardModeRequest request7 = new CardModeRequest(1);
                request7.cardNumber = session.uniqueId;
                return request7;
            case 2:
                CardCancelRequest request8 = new CardCancelRequest(4);
                request8.cardNumber = session.uniqueId;
                return request8;
            default:
                ModeRequest request2 = new ModeRequest(0);
                request2.cardNumber = session.uniqueId;
                return request2;
        }
    }

    @Override
    public final TransactionRecord getReport() {
        TransactionRecord result;
        // Each branch builds the same ReportRecordEntity, so the variant has no effect on the
        // report.
        switch (variant) {
            case 0:
                result = new ReportRecordEntity();
                result.amountText = session.uniqueId;
                return result;
            case 1:
                result = new ReportRecordEntity();
                result.amountText = session.uniqueId;
                return result;
            case 2:
                result = new ReportRecordEntity();
                result.amountText = session.uniqueId;
                return result;
            default:
                result = new ReportRecordEntity();
                result.amountText = session.uniqueId;
                return result;
        }
    }
}
