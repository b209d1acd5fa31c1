/*
 * Sends a report transaction as a Request26 of type 63, filled from seven public string fields
 * that a caller sets before sending. getMessage creates the empty message, setMessage copies the
 * fields onto it and then hands over to the base step, and a successful send closes the dialog and
 * shows the success alert. Reports go to the default record manager as a fresh ReportRecordEntity.
 */
package alerts;

import android.view.View;

import mobile.banking.activity.BaseActivity;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;

import app.message.Request26;
import app.message.SignedRequest;
import mobile.banking.activity.TransactionBaseActivity;

public abstract class AbstractReportRequest extends TransactionBaseActivity {
    public String primaryId;
    public String statusFlag;
    public String serviceCode;
    public String firstAmount;
    public String secondAmount;
    public String thirdAmount;
    public String trackingCode;

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        Request26 message = new Request26();
        message.type = 63;
        return message;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }

    @Override
    public final boolean hasReport() {
        return true;
    }

    /**
     * The clicked view v is not used. When a last activity exists, a new view tagged "ok" is built
     * on it and passed up, so the base handler sees that tag whatever was clicked. With no last
     * activity nothing happens, and any exception is swallowed.
     */
    @Override
    public void onClick(View v) {
        try {
            if (BaseActivity.lastActivity != null) {
                View view = new View(BaseActivity.lastActivity);
                view.setTag("ok");
                super.onClick(view);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setMessage() {
        Request26 message = (Request26) transactionMessage;
        message.code = primaryId;
        message.type5 = firstAmount;
        message.number = secondAmount;
        message.branch = thirdAmount;
        message.reference = statusFlag;
        message.details = serviceCode;
        message.memo = trackingCode;

        super.setMessage();
    }
}
