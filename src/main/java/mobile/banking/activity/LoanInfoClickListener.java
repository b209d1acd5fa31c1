/*
 * Handles clicks on LoanInfoActivity. Mode 0 flips the add-loan checkbox, and any other mode
 * checks the form, then either submits it or shows the error.
 */
package mobile.banking.activity;

import android.view.View;

public final class LoanInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final LoanInfoActivity activity;

    public LoanInfoClickListener(LoanInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LoanInfoActivity loanInfoActivity = this.activity;
                boolean isChecked = !loanInfoActivity.addLoanCheckBox.isChecked();
                loanInfoActivity.addLoanCheckBox.setChecked(isChecked);
                return;
            default:
                // Here checkPolicy returns null when the form is valid and an error text
                // otherwise; only null leads to handleOk.
                String error = this.activity.checkPolicy();
                if (error == null) {
                    this.activity.handleOk();
                    return;
                } else {
                    this.activity.showError(error);
                    return;
                }
        }
    }
}
