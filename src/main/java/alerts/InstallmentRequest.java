/*
 * Sends an installment request in one of two modes fixed by the constructor: a loan record gives
 * mode 0, no argument gives mode 1. Mode 0 builds an EncodedRequest carrying the loan title in
 * getMessage and reports that title. On success it shows the alert and publishes the loan to
 * InstallmentListActivity.sessionLoan. Mode 1 builds a DataRequestMessage of type 63 and fills the
 * title in setMessage and setReport. Every other step defers to the base class.
 */
package alerts;

import mobile.banking.activity.InstallmentListActivity;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.NullableTransactionRecord;

import app.message.DataRequestMessage;
import app.message.EncodedRequest;
import app.message.SignedRequest;
import mobile.banking.activity.TransactionBaseActivity;

public final class InstallmentRequest extends TransactionBaseActivity {
    /**
     * In mode 1 this stays null unless a caller assigns it, yet setMessage and setReport read its
     * title, so it must be set before those run.
     */
    public NullableTransactionRecord sessionData;
    public final int mode;

    public InstallmentRequest() {
        this.mode = 1;
    }

    public InstallmentRequest(NullableTransactionRecord loan) {
        this.mode = 0;
        this.sessionData = loan;
    }

    @Override
    public void doActionAfterSendSuccess() {
        switch (mode) {
            case 0: {
                super.doActionAfterSendSuccess();
                break;
            }
            case 1: {
                // no specific action
                break;
            }
        }
    }

    @Override
    public final String getActivityTitle() {
        switch (mode) {
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
            default: {
                return null; // not reachable
            }
        }
    }

    @Override
    public final SignedRequest getMessage() {
        switch (mode) {
            case 0: {
                // In mode 0 the title goes onto the message when the message is created, rather
                // than in setMessage as in mode 1.
                EncodedRequest request = new EncodedRequest(1);
                request.userId = sessionData.title;
                request.reference = "";
                return request;
            }
            case 1: {
                DataRequestMessage request = new DataRequestMessage(1);
                request.type = 63;
                return request;
            }
            default: {
                return null; // not reachable
            }
        }
    }

    @Override
    public TransactionRecord getReport() {
        switch (mode) {
            case 0: {
                TransactionRecord entity = new ReportRecordEntity();
                entity.amountText = sessionData.title;
                return entity;
            }
            case 1:
            default: {
                return super.getReport();
            }
        }
    }

    @Override
    public void handleSendSuccess() {
        switch (mode) {
            case 0: {
                dismissDialog(false);
                showSuccessAlert();
                // This happens only in mode 0 and after the alert; mode 1 leaves the static as it
                // was.
                InstallmentListActivity.sessionLoan = sessionData;
                break;
            }
            case 1: {
                super.handleSendSuccess();
                break;
            }
        }
    }

    @Override
    public void setMessage() {
        switch (mode) {
            case 0: {
                super.setMessage();
                break;
            }
            case 1: {
                DataRequestMessage req = (DataRequestMessage) transactionMessage;
                req.userId = sessionData.title;
                req.reference = "";
                super.setMessage();
                break;
            }
        }
    }

    @Override
    public void setReport() {
        switch (mode) {
            case 0: {
                super.setReport();
                break;
            }
            case 1: {
                // With title "L1" the report text becomes "L1#", set before the base step runs.
                super.transactionReport.amountText = sessionData.title + "#";
                super.setReport();
                break;
            }
        }
    }
}
