/*
 * Dialog click handler for a ChequeTransactionActivity: mode 0 passes the confirmation to the
 * static callSuperHandleOk, and any other mode treats the clicked index as a choice from the
 * activity's reasons array.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

public final class ChequeDialogClickListener implements DialogInterface.OnClickListener {
    public final int myMode;
    public final ChequeTransactionActivity activity;

    public ChequeDialogClickListener(ChequeTransactionActivity chequeTransactionActivity, int i) {
        this.myMode = i;
        this.activity = chequeTransactionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.myMode) {
            case 0: {
                ChequeTransactionActivity.callSuperHandleOk(this.activity);
                return;
            }
            default: {
                ChequeTransactionActivity activity = this.activity;
                // The index must fall within reasons; the button shows the reason's title and
                // keeps its payload as a string tag.
                activity.blockReasonButton.setText(activity.reasons[i].title);
                activity.blockReasonButton.setTag(activity.reasons[i].payload.toString());
            }
        }
    }
}
