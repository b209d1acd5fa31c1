/*
 * When run, shows a message dialog with up to two buttons on BaseActivity.lastActivity, and button
 * presses reach a DialogActionHandler through dialogHandler.
 */
package mobile.banking.util;

import callbacks.DialogActionHandler;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;

import mobile.banking.activity.BaseActivity;

public final class ShowDialogTask implements Runnable {
    public final DialogActionHandler handler;
    public final String title;
    public final String message;
    public final String cancelText;
    /** The handler's two actions as DialogClickListener calls them: action 0 (the message's button), then 1. */
    public final common.DialogHandler dialogHandler;

    public ShowDialogTask(DialogActionHandler handler, String title, String message,
                          String cancelText) {
        this.title = title;
        this.message = message;
        this.handler = handler;
        this.cancelText = cancelText;
        // The handler's methods are crossed: onConfirm calls onNegativeClick and onCancel calls
        // onPositiveClick. A null handler leaves dialogHandler null.
        this.dialogHandler = handler == null ? null : new common.DialogHandler() {
            @Override
            public void onConfirm() {
                handler.onNegativeClick();
            }

            @Override
            public void onCancel() {
                handler.onPositiveClick();
            }
        };
    }

    @Override
    public final void run() {
        try {
            MessageDialogBuilder builder = new MessageDialogBuilder(BaseActivity.lastActivity);
            AlertDialogParams params = builder.params;
            // The title string becomes the dialog's message body; no separate title is set.
            params.message = title;
            // Each button is added only when its text is non-null, so null for both gives a dialog
            // with no buttons. The message text labels the negative button and cancelText the
            // positive one.
            if (this.message != null) {
                builder.setNegativeButtonText(this.message, new DialogClickListener(this, 0));
            }
            if (this.cancelText != null) {
                builder.setPositiveButtonText(this.cancelText, new DialogClickListener(this, 1));
            }
            params.dismissListener = new NoOpDismissListener();
            builder.show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog means no dialog appears, and no
            // error is reported.
            e.getMessage();
        }
    }
}
