/*
 * Sends ActionRequest(1). On success it closes the dialog and shows the success alert, and when a
 * Runnable was given it stores it in SessionState.pageCache under the report's typeCode.
 */
package alerts;

import mobile.banking.session.SessionState;

import app.message.ActionRequest;
import app.message.SignedRequest;

import mobile.banking.activity.TransactionBaseActivity;

public final class RunnableReportAction extends TransactionBaseActivity {
    public final Runnable onSuccess;

    public RunnableReportAction(Runnable onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        return new ActionRequest(1);
    }

    @Override
    public final void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
        Runnable runnable = this.onSuccess;
        // A null Runnable leaves the cache untouched.
        if (runnable != null) {
            String str = this.transactionReport.typeCode;
            SessionState.pageCache.put(str, runnable);
        }
    }
}
