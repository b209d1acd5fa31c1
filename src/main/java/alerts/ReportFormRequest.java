/*
 * Sends a BatchRequest of type 63 that is filled from the form fields once the base has set up the
 * message. After a successful send the dialog is only dismissed.
 */
package alerts;

import app.message.BatchRequest;
import app.message.SignedRequest;

import mobile.banking.activity.TransactionBaseActivity;

public final class ReportFormRequest extends TransactionBaseActivity {
    public int cardCount;
    public String extraText;
    public int itemCount;
    public String extraNote;
    public String subject;
    public String detail;
    public String[] selectedValues;
    public String[] optionValues;

    @Override
    public final void doActionAfterSendSuccess() {
        dismissDialog(false);
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.type = 63;
        return batchRequest;
    }

    @Override
    public final void setMessage() {
        super.setMessage();
        BatchRequest batchRequest = (BatchRequest) this.transactionMessage;
        // Names shift between form and request: subject goes to code, detail to account, cardCount
        // to index and itemCount to count. The two arrays are assigned by reference, so later
        // changes to them show in the request.
        batchRequest.code = this.subject;
        batchRequest.account = this.detail;
        batchRequest.selected = this.selectedValues;
        batchRequest.options = this.optionValues;
        batchRequest.index = this.cardCount;
        batchRequest.extra1 = this.extraText;
        batchRequest.count = this.itemCount;
        batchRequest.extra2 = this.extraNote;
    }
}
