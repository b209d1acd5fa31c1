/*
 * A fingerprint callback bound to one tapped loan. onErrorReceived posts a UiTaskRunnable2
 * carrying that loan to the UI thread, whatever the message is, and onAuthenticated does nothing.
 */
package mobile.banking.activity;

import app.banking.model.MergingLoanEntity;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

class MergingLoanListActivity$2 extends IFingerPrintServiceCallback {

    public final MergingLoanListActivity activity;
    public final MergingLoanEntity loan;

    public MergingLoanListActivity$2(MergingLoanListActivity activity, MergingLoanEntity loan) {
        this.activity = activity;
        this.loan = loan;
    }

    @Override
    public final void onAuthenticated() {
    }

    @Override
    public final void onErrorReceived(String message) {
        UiTaskRunnable2 task = new UiTaskRunnable2(1, this, loan);
        // runOnUiThread runs the task at once when it is already called on the main thread, and
        // otherwise queues it there.
        activity.runOnUiThread(task);
    }
}
