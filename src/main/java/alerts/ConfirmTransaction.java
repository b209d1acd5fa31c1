package alerts;

import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.CardRequestType;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import app.message.ActionRequest;
import app.message.SignedRequest;

/**
 * Asks for the card list on behalf of a card request. The report text is "code#cardNumber"
 * (code = the request type's ordinal, as CardRequestType.fromCode reads it back), which the
 * card-list reply handler splits to open the screen the request was made for.
 */
public class ConfirmTransaction extends TransactionBaseActivity {
    public final CardRequestType requestType;
    public final String cardNumber;

    public ConfirmTransaction(CardRequestType requestType) {
        this(requestType, "");
    }

    public ConfirmTransaction(CardRequestType requestType, String cardNumber) {
        this.requestType = requestType;
        this.cardNumber = cardNumber;
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    // Action 2 is the card-list request ("22$"); its reply comes back as code 85.
    @Override
    public final SignedRequest getMessage() {
        return new ActionRequest(2);
    }

    @Override
    public final TransactionRecord getReport() {
        TransactionRecord report = new ReportRecordEntity();
        String str = this.cardNumber;
        if (str == null) {
            str = "";
        }
        report.amountText = this.requestType.ordinal() + "#" + str;
        return report;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    // The reply handler opens the next screen, so the current one stays open.
    @Override
    public final void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }
}
