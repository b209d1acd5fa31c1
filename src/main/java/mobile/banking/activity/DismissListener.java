/*
 * Dismiss listener whose caseId picks one of two private handlers, both empty, so dismissing the
 * dialog has no effect.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int caseId;

    public DismissListener(int caseId) {
        this.caseId = caseId;
    }

    // Nothing to do when the dialog is dismissed.
    private final void onDismissFinished(DialogInterface dialog) {
    }
    private final void onDismissStarted(DialogInterface dialog) {
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Ids other than 0 and 1 match no case and also do nothing.
        switch (this.caseId) {
            case 0x0:
                onDismissFinished(dialog);
                break;
            case 0x1:
                onDismissStarted(dialog);
                break;
        }
    }

}
