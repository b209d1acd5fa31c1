/*
 * Routes a dialog button click to a DialogActionHandler: buttonType 0 calls onPositiveClick, and
 * any other value calls onNegativeClick.
 */
package mobile.banking.util;

import android.content.DialogInterface;

import callbacks.DialogActionHandler;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int buttonType;
    public final DialogActionHandler dialogHandler;

    public DialogButtonListener(DialogActionHandler handler, int buttonType) {
        this.buttonType = buttonType;
        this.dialogHandler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (buttonType) {
            case 0:
                // Only the negative path checks for a null handler; here a null handler throws
                // NullPointerException.
                dialogHandler.onPositiveClick();
                break;
            default:
                DialogActionHandler handler = this.dialogHandler;
                if (handler != null) {
                    handler.onNegativeClick();
                    break;
                }
                break;
        }
    }
}
