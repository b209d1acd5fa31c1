/*
 * Routes LiveData updates for MergingCreateUserActivity by kind. Kind 0 receives a
 * MessageBaseResponse and shows a success dialog with its message. Any other kind receives an
 * error String and shows it. Both paths clear the form fields first.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import app.message.MessageBaseResponse;
import mobile.banking.util.BankingUtils;

public final class MergingCreateUserObserver implements Observer {

    /**
     * 0 for success responses, and any other value treats the update as an error message.
     */
    public final int kind;
    public final MergingCreateUserActivity activity;

    public MergingCreateUserObserver(MergingCreateUserActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        MergingCreateUserActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The observed data for kind 0 must be a MessageBaseResponse, otherwise this
                // throws ClassCastException.
                MessageBaseResponse response = (MessageBaseResponse) value;
                int mode = MergingCreateUserActivity.DEFAULT_VALUE;
                activity.clearFields();
                // The 1000 and the adapter index 9 are passed on unchanged. Their meaning lies in
                // showMergeSuccessDialog and MultiCallbackAdapter.
                BankingUtils.showMergeSuccessDialog(BaseActivity.lastActivity, 1000, response.message,
                        new MultiCallbackAdapter(activity, 9));
                return;
            }
            default: {
                // The observed data for other kinds must be a String.
                String errorMessage = (String) value;
                int mode = MergingCreateUserActivity.DEFAULT_VALUE;
                activity.clearFields();
                activity.showError(errorMessage);
                return;
            }
        }
    }
}
