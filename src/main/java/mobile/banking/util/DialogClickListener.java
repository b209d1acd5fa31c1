/*
 * Routes a dialog button click to the DialogHandler of a ShowDialogTask. Action 0 calls onConfirm
 * and any other value calls onCancel. A null handler makes the click do nothing.
 */
package mobile.banking.util;

import android.content.DialogInterface;

import common.DialogHandler;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; the button index passed to onClick is not used to pick the branch.
     */
    public final int action;
    public final ShowDialogTask task;

    public DialogClickListener(ShowDialogTask showDialogTask, int i) {
        this.action = i;
        this.task = showDialogTask;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                DialogHandler handler = this.task.dialogHandler;
                if (handler != null) {
                    handler.onConfirm();
                }
                return;
            }
            default:
                // Exceptions thrown by onCancel are caught and dropped here, while those from
                // onConfirm propagate to the caller.
                try {
                    DialogHandler handler = this.task.dialogHandler;
                    if (handler != null) {
                        handler.onCancel();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
        }
    }
}
