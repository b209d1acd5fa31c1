/*
 * Card transaction that sends a bill debit inquiry for one bill ID, which the setter passes
 * through BillUtil.removeFirstZeroCharacters. checkPolicy only needs ValidationUtil.hasValidValue
 * on the bill ID before the base transaction policy; no payment ID is involved. setMessage copies
 * the ID into the BillDebitInquiryMessage. doFinal publishes the ID before the base final step.
 */
package mobile.banking.request;

import mob.banking.android.R;

import mobile.banking.activity.CardTransactionWithSubTypeActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.message.BillDebitInquiryMessage;
import app.message.SignedRequest;
import mobile.banking.util.BillUtil;
import mobile.banking.util.ValidationUtil;

public class SelnoRelRequest extends CardTransactionWithSubTypeActivity {

    private static final String TAG = "SelnoRelRequest";
    /**
     * This field is public, so assigning it directly skips the setter's normalisation.
     */
    public String billID;

    /**
     * Being static, this is shared by every instance and keeps the ID from the latest doFinal
     * until the next one overwrites it.
     */
    public static String billIDToSaveInPreference;

    @Override
    protected String getActivityTitle() {
        return null;
    }

    public SelnoRelRequest() {
        super();
    }

    public void setBillID(String billID) {
        this.billID = BillUtil.removeFirstZeroCharacters(billID);
    }

    @Override
    protected String checkPolicy() {
        if (ValidationUtil.hasValidValue(billID))
            return transactionActivityCheckPolicy();
        else
            return GeneralActivity.lastActivity.getResources().getString(R.string.bill_Alert0);
    }

    @Override
    protected void handleSendSuccess() {
        // dismiss dialog
        dismissDialog(false);
        showSuccessAlert();
    }

    @Override
    protected void doFinal() {
        // It is assigned before super.doFinal, so the value is already in place while the base
        // final step runs.
        billIDToSaveInPreference = billID;
        super.doFinal();
    }

    /**
     * get transaction message
     *
     * @return TransactionMessage
     */
    @Override
    public SignedRequest getMessage() {
        return new BillDebitInquiryMessage();
    }

    /**
     * set transaction message data
     */
    @Override
    protected void setMessage() {
        ((BillDebitInquiryMessage) transactionMessage).setBillId(billID);
        // The cast above needs transactionMessage to be the BillDebitInquiryMessage returned by
        // getMessage.
        super.setMessage();
    }
}
