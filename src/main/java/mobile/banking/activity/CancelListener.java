/*
 * Closes a confirm screen when its dialog is cancelled, with caseId choosing the host class it
 * expects.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int caseId;
    public final TransactionBaseActivity host;

    public CancelListener(TransactionBaseActivity host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Case 0 cancels the pending card transfer before finishing; any other id finishes a
        // PridaVikConfirmActivity, so the host must match the id or the cast fails.
        switch (this.caseId) {
            case 0x0:
                CardTransferConfirmActivity cardTransferConfirmActivity = (CardTransferConfirmActivity) this.host;
                cardTransferConfirmActivity.cancelTransfer();
                cardTransferConfirmActivity.finish();
                break;
            default:
                ((PridaVikConfirmActivity) this.host).finish();
                break;
        }

    }
}
