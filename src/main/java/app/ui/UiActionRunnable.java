package app.ui;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.LoanListActivity2;

/**
 * UI steps of the loan list that ResponseHandler posts on the UI thread when the list screen is in
 * front: 3 redraws the list from the loan table just filled, 1 shows the error state of the
 * request whose message was just kept as pending (the reply with a result code other than "13").
 * Kind 2 (the reply with code "13") is posted too, but what it shows is told nowhere, so it does
 * nothing here.
 */
public final class UiActionRunnable implements Runnable {
    public final int kind;

    public UiActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 3:
                    ((LoanListActivity2) BaseActivity.lastActivity).refreshList();
                    break;
                case 1:
                    LoanListActivity2.showLoadingState();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
