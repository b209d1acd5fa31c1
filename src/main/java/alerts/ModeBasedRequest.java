/*
 * Shared base that switches every transaction step on a mode fixed at construction: the
 * ExtendedRequest2 constructor gives mode 0, the no-argument one gives mode 1. Mode 0 builds an
 * ExtendedRequest2 and copies the payload's fields onto it in setMessage. It always keeps a report
 * as a new ReportRecordEntity, and on success it closes the dialog and shows the success alert.
 * Mode 1 shows no progress dialog and defers its report, success and message steps to the base
 * class. On a failed connection it posts an empty string to payload as a MutableLiveData.
 */
package alerts;

import androidx.lifecycle.MutableLiveData;

import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;

import app.message.ExtendedRequest2;
import app.message.SignedRequest;
import mobile.banking.activity.TransactionBaseActivity;

public abstract class ModeBasedRequest extends TransactionBaseActivity {
    public final int mode; // 0: ExtendedRequest2 payload, 1: MutableLiveData<String> payload
    /**
     * Set by the mode-0 constructor. In mode 1 no constructor sets it, so a caller must assign the
     * live data directly, and a null value is skipped on failure.
     */
    public Object payload;

    // Default constructor for mode = 1
    public ModeBasedRequest() {
        this.mode = 1;
    }

    // Constructor for mode = 0
    public ModeBasedRequest(ExtendedRequest2 payload) {
        this.mode = 0;
        this.payload = payload;
    }

    /**
     * Both modes only close the dialog, and because the method is final, subclasses cannot add a
     * post-success action.
     */
    @Override
    public final void doActionAfterSendSuccess() {
        switch (mode) {
            case 0: {
                dismissDialog(false);
                break;
            }
            case 1: {
                dismissDialog(false);
                break;
            }
        }
    }

    @Override
    public String getActivityTitle() {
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
                return new ExtendedRequest2();
            }
            case 1: {
                // The base declares getMessage abstract: every mode-1 subclass builds its own
                // message, so this arm is never reached.
                return null;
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
    public void handleInternetConnectionFailed() {
        switch (mode) {
            case 0: {
                super.handleInternetConnectionFailed();
                break;
            }
            case 1: {
                try {
                    super.handleInternetConnectionFailed();
                    // The cast checks only that payload is a MutableLiveData. A payload of another
                    // class throws here and is swallowed, after the base failure handling has
                    // already run.
                    MutableLiveData<String> liveData = (MutableLiveData<String>) payload;
                    if (liveData != null) {
                        liveData.postValue("");
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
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
                // The base step runs before the copy. Nine payload fields are then copied across,
                // and extraList and status are always set to empty strings rather than copied.
                super.setMessage();
                try {
                    ExtendedRequest2 req = (ExtendedRequest2)transactionMessage;
                    req.customerId = ((ExtendedRequest2)payload).customerId;
                    req.type4 = ((ExtendedRequest2)payload).type4;
                    req.account = ((ExtendedRequest2)payload).account;
                    req.branch = ((ExtendedRequest2)payload).branch;
                    req.reference = ((ExtendedRequest2)payload).reference;
                    req.alertType = ((ExtendedRequest2)payload).alertType;
                    req.channel2 = ((ExtendedRequest2)payload).channel2;
                    req.details = ((ExtendedRequest2)payload).details;
                    req.memo = ((ExtendedRequest2)payload).memo;
                    req.extraList = "";
                    req.status = "";
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 1: {
                super.setMessage();
                break;
            }
        }
    }

    @Override
    public void showDialog() {
        switch (mode) {
            case 0: {
                super.showDialog();
                break;
            }
            // Mode 1 runs without the base progress dialog.
            case 1: {
                break;
            }
        }
    }
}
