package handler;

import app.message.ScopedRequest;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.CompositeRecord;

/**
 * A satchel row's "Request details" (ViewClickHandler case 5 hands it a view tagged "ok", the confirm press, as
 * TransactionBaseActivity.fire does): kind 1 asks the bank for the history of the row's request (type 36, ScopedRequest
 * mode 1: the deposit, the reference number and the request's type), whose reply opens SatchelOperationListActivity
 * (TransactionHandler kind 7).
 */
public final class SatchelRequestHandler extends TransactionBaseActivity {

    public final int kind;
    public CompositeRecord record;

    public SatchelRequestHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        ScopedRequest message = new ScopedRequest(kind);
        message.customerId = record.footer;
        message.label = record.code;
        message.detail = record.title;
        return message;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    // The reply handler opens the history, so the satchel list stays open.
    @Override
    public final void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }
}
