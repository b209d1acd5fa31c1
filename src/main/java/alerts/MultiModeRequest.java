/*
 * Sends one of two four-field messages depending on which constructor ran. The four-string
 * constructor gives mode 0 and a FourFieldRequest of type 63, and the no-argument one gives mode 1
 * and an EncryptedRequest. Mode 0 keeps a report as a new ReportRecordEntity and on success closes
 * the dialog and shows the success alert. Mode 1 defers report and success to the base class and
 * only closes the dialog after sending. The four public strings feed setMessage in either mode.
 */
package alerts;

import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;

import app.message.EncryptedRequest;
import app.message.FourFieldRequest;
import app.message.SignedRequest;
import mobile.banking.activity.TransactionBaseActivity;

public class MultiModeRequest extends TransactionBaseActivity {

    public final int mode; // 0: FourFieldRequest, 1: EncryptedRequest

    public String name;
    public String amount;
    public String date;
    public String reference;

    public MultiModeRequest() {
        this.mode = 1;
    }

    public MultiModeRequest(String code, String name, String amount, String date) {
        this.mode = 0;
        // Each field takes the argument one place before it in field order: name holds code,
        // amount holds name, date holds amount, and reference holds date.
        this.name = code;
        this.amount = name;
        this.date = amount;
        this.reference = date;
    }

    @Override
    public void doActionAfterSendSuccess() {
        switch (mode) {
            case 0: {
                super.doActionAfterSendSuccess();
                break;
            }
            case 1: {
                dismissDialog(false);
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
                return null; // unreachable but suppresses compiler error
            }
        }
    }

    @Override
    public SignedRequest getMessage() {
        switch (mode) {
            case 0: {
                FourFieldRequest request = new FourFieldRequest();
                request.type = 63;
                return request;
            }
            case 1: {
                return new EncryptedRequest();
            }
            default: {
                return null; // unreachable but suppresses compiler error
            }
        }
    }

    @Override
    public TransactionRecord getReport() {
        switch (mode) {
            case 0: {
                return new ReportRecordEntity();
            }
            case 1: {
                return super.getReport();
            }
            default: {
                return null; // unreachable but suppresses compiler error
            }
        }
    }

    @Override
    public void handleSendSuccess() {
        switch (mode) {
            case 0: {
                dismissDialog(false);
                showSuccessAlert();
                break;
            }
            case 1: {
                super.handleSendSuccess();
                break;
            }
        }
    }

    @Override
    public boolean hasReport() {
        switch (mode) {
            case 0: {
                return true;
            }
            case 1: {
                return super.hasReport();
            }
            default: {
                return false; // unreachable but suppresses compiler error
            }
        }
    }

    @Override
    public void setMessage() {
        switch (mode) {
            case 0: {
                ((FourFieldRequest)transactionMessage).code = name;
                ((FourFieldRequest)transactionMessage).name = amount;
                ((FourFieldRequest)transactionMessage).amount = date;
                ((FourFieldRequest)transactionMessage).date = reference;
                // Because of the constructor's one-place shift, arguments ("C", "N", "500", "D")
                // reach the message as code "C", name "N", amount "500" and date "D".
                super.setMessage();
                break;
            }
            case 1: {
                // In mode 1 the base step runs before the fields are set, the reverse of mode 0.
                // The strings come from direct assignment, as this constructor leaves all four
                // null.
                super.setMessage();
                ((EncryptedRequest)transactionMessage).cardNumber = amount;
                ((EncryptedRequest)transactionMessage).token = name;
                ((EncryptedRequest)transactionMessage).pin = date;
                ((EncryptedRequest)transactionMessage).amount = reference;
                break;
            }
        }
    }
}
