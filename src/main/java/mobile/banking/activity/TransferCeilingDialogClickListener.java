package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * Written from its caller (TransferCeilingIncreaseObserver's ceiling increase dialog): the dialog's buttons. Case 1
 * (the increase button) closes the dialog and starts the increase request, as the screen's submit button does
 * (TransferCeilingClickListener); case 0 (close) only closes the dialog.
 */
public final class TransferCeilingDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final TransferCeilingRequestConfirmIncreaseActivity activity;

    public TransferCeilingDialogClickListener(TransferCeilingRequestConfirmIncreaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (caseId == 1)
            activity.submitRequest();
    }
}
