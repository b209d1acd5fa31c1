/*
 * Sub-type transaction that asks for details of one cheque item, identified by chequeId, and keeps
 * a TempReport for it. checkPolicy sends any id of zero or below to an alert and defers to the
 * base policy otherwise. onClick ignores the tapped view and passes the base handler a new View
 * tagged "ok", built on GeneralActivity.lastActivity. setMessage copies chequeId into the
 * DetailPelmeLiaListMessage from getMessage before the superclass completes it.
 */
package mobile.banking.request;

import android.view.View;

import mob.banking.android.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.TempReport;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.message.DetailPelmeLiaListMessage;
import app.message.SignedRequest;
import mobile.banking.util.Log;

public class DetailPelmeLiaListRequest extends TransactionWithSubTypeActivity {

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
    public void onClick(View v) {
        try {
            // When there is no last activity the click is dropped without any feedback.
            if (GeneralActivity.lastActivity != null) {
                v = new View(GeneralActivity.lastActivity);
                v.setTag("ok");
                super.onClick(v);
            }
        } catch (Exception e) {
            // Exceptions from the base click handling are only logged, never rethrown.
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
        return new DetailPelmeLiaListMessage();
    }

    /**
     * set transaction message data
     */
    @Override
    protected void setMessage() {
        ((DetailPelmeLiaListMessage) transactionMessage).setChequeId(chequeId);
        // The cast above needs transactionMessage to be the DetailPelmeLiaListMessage returned by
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
        // chequeId defaults to 0, so unless setChequeId is given a positive id, the request stops
        // here with the alert.
        if (chequeId > 0)

            return super.checkPolicy();
        else
            return MobileApplication.instance.getString(R.string.cheque_Alert24);
    }

    public int getChequeId() {
        return chequeId;
    }

    public void setChequeId(int chequeId) {
        this.chequeId = chequeId;
    }

}
