/*
 * Card transaction that checks a bill by its bill ID and payment ID, along with a flag for whether
 * they came from a barcode scan. Both IDs go through BillUtil.removeFirstZeroCharacters in their
 * setters. checkPolicy validates the pair with BillUtil.isBillInfoCorrect, and only a valid pair
 * reaches the base transaction policy. setMessage fills the empty CheckBillCompanyMessage from
 * getMessage with the three fields before the superclass runs. On success the dialog is dismissed
 * and a success alert shown, and doFinal saves the bill ID through BillUtil.
 */
package mobile.banking.request;

import mob.banking.android.R;

import mobile.banking.activity.CardTransactionWithSubTypeActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.message.CheckBillCompanyMessage;
import app.message.SignedRequest;
import mobile.banking.util.BillUtil;
import mobile.banking.util.Log;

public class CheckBillCompanyRequest extends CardTransactionWithSubTypeActivity {
    private static final String TAG = "CheckBillCompanyRequest";

    /**
     * These fields are public, so a direct assignment skips the normalisation in the setters
     * below; use the setters so the checked, sent and saved IDs match.
     */
    public String billID;
    public String paymentId;
    public boolean scanByBardCodeReader;

    @Override
    protected String getActivityTitle() {
        return null;
    }

    public CheckBillCompanyRequest() {
        super();
    }

    public void setBillID(String billID) {
        this.billID = BillUtil.removeFirstZeroCharacters(billID);
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = BillUtil.removeFirstZeroCharacters(paymentId);
    }

    @Override
    protected String checkPolicy() {
        if (BillUtil.isBillInfoCorrect(billID, paymentId))
            return transactionActivityCheckPolicy();
        else
            return GeneralActivity.lastActivity.getResources().getString(R.string.bill_Alert0);
    }

    @Override
    protected void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }

    @Override
    protected void doFinal() {
        // Saving the bill ID is best effort: any exception is only logged, and super.doFinal still
        // runs.
        try {
            BillUtil.addBillId(billID);
        } catch (Exception e) {
            Log.e(null,e.getMessage());
        }
        super.doFinal();
    }

    /**
     * get transaction message
     *
     * @return TransactionMessage
     */
    @Override
    public SignedRequest getMessage() {
        return new CheckBillCompanyMessage();
    }

    /**
     * set transaction message data
     */
    @Override
    protected void setMessage() {

        ((CheckBillCompanyMessage) transactionMessage).setBillId(billID);
        ((CheckBillCompanyMessage) transactionMessage).setPaymentId(paymentId);
        ((CheckBillCompanyMessage) transactionMessage).setScanByBardCodeReader(scanByBardCodeReader);

        // The casts above need transactionMessage to be the CheckBillCompanyMessage built by
        // getMessage; the fields are copied in before the superclass finishes the message.
        super.setMessage();
    }

    public void setScanByBardCodeReader(boolean scanByBardCodeReader) {
        this.scanByBardCodeReader = scanByBardCodeReader;
    }
}
