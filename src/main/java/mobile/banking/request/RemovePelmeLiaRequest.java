/*
 * Sub-type transaction that asks to remove a cheque book entry, identified by chequeId, through a
 * RemoveChequeBookMessage. It stores a TempReport whose note is that id. checkPolicy sends ids of
 * zero or below to an alert. onClick swaps the tapped view for a new View tagged "ok" on
 * GeneralActivity.lastActivity before calling the base handler. setMessage copies chequeId into
 * the message before the superclass completes it.
 */
package mobile.banking.request;

import android.view.View;

import com.android.javax.microedition.rms.RecordStoreException;

import mob.banking.android.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.TempReport;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.message.RemoveChequeBookMessage;
import app.message.SignedRequest;
import mobile.banking.util.Log;

public class RemovePelmeLiaRequest extends TransactionWithSubTypeActivity {
    private int chequeId;

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected TransactionRecord getReport() {
        return new TempReport();
    }

    @Override
    protected boolean hasReport() {
        return true;
    }

    @Override
    protected void setReport() throws RecordStoreException {
        // The note holds the id as decimal text, so 42 gives "42"; it is set before
        // super.setReport runs.
        transactionReport.setNote(String.valueOf(this.chequeId));
        super.setReport();
    }

    @Override
    public void onClick(View v) {
        try {
            // With no last activity the click is ignored, and any exception below is only logged.
            if (GeneralActivity.lastActivity != null) {
                v = new View(GeneralActivity.lastActivity);
                v.setTag("ok");
                super.onClick(v);
            }
        } catch (Exception e) {
            Log.v(null,e.getMessage(), e);
        }
    }

    /**
     * get transaction message
     *
     * @return TransactionMessage
     */
    @Override
    public SignedRequest getMessage() {
        return new RemoveChequeBookMessage();
    }

    /**
     * set transaction message data
     */
    @Override
    protected void setMessage() {
        ((RemoveChequeBookMessage) transactionMessage).setChequeId(chequeId);
        // The cast above needs transactionMessage to be the RemoveChequeBookMessage returned by
        // getMessage.
        super.setMessage();
    }

    /**
     * Handles success in sending request.
     */
    @Override
    protected void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }

    @Override
    protected String checkPolicy() {
        // chequeId starts at 0, so an id that was never set fails here with the alert.
        if (chequeId > 0)

            return super.checkPolicy();
        else
            return MobileApplication.instance.getString(R.string.cheque_Alert20);
    }

    public int getChequeId() {
        return chequeId;
    }

    public void setChequeId(int chequeId) {
        this.chequeId = chequeId;
    }

}
