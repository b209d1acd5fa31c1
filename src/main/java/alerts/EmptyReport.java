/*
 * Sends an ActionRequest(7) with as little UI as the base allows. The dialog setters and the
 * send-success and connection-failure handlers do nothing; hasReport, isWatchTransaction and
 * checkExpiration all answer false. A record with an empty amountText is still built and paired
 * with the default record manager whenever the base asks for them.
 */
package alerts;

import android.view.View;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import app.message.ActionRequest;
import app.message.SignedRequest;

public final class EmptyReport extends TransactionBaseActivity {
    static {
        EmptyReport.class.toString();
    }

    @Override
    public final boolean checkExpiration() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        return new ActionRequest(7);
    }

    @Override
    public final TransactionRecord getReport() {
        TransactionRecord report = new ReportRecordEntity();
        // Set to an empty string, so this record's amountText is never null.
        report.amountText = "";
        return report;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final void handleInternetConnectionFailed() {
    }

    @Override
    public final void handleSendSuccess() {
    }

    @Override
    public final boolean hasReport() {
        return false;
    }

    @Override
    public final boolean isWatchTransaction() {
        return false;
    }

    // Confirms right away by passing a fresh view tagged "ok" to the base handler.
    @Override
    public void onClick(View view) {
        try {
            // Without a current activity no view can be built, so the click does nothing.
            if (BaseActivity.lastActivity == null) {
                return;
            }
            view = new View(BaseActivity.lastActivity);
            view.setTag("ok");
            super.onClick(view);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void setDialogMessage(String msg) {
    }

    @Override
    public final void showDialog() {
    }
}
