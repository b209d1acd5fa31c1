/*
 * Handles the confirm button of a dialog in one of two modes, set by the constructor used. With a
 * charge record it asks lastActivity for permission request 1304 and passes a UiTaskRunnable that
 * wraps this listener with task 19. With a TransactionReport it passes the stored text to that
 * report's showMessage.
 */
package app.bankrequest;

import android.content.DialogInterface;

import app.imageloader.UiTaskRunnable;

import mobile.banking.activity.BaseActivity;
import mobile.banking.entity.IrancellChargeRecord;

public final class ConfirmClickListener implements
        DialogInterface.OnClickListener {

    /**
     * Set only by the constructors: 0 for the charge record form and 1 for the TransactionReport
     * form.
     */
    public final int kind;
    public final Object target;
    public final String text;

    public ConfirmClickListener(String numbers, IrancellChargeRecord target2) {
        kind = 0;
        this.text = numbers;
        this.target = target2;
    }

    public ConfirmClickListener(TransactionReport target2, String text2) {
        kind = 1;
        this.target = target2;
        this.text = text2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((BaseActivity) BaseActivity.lastActivity)
                        .startPermissionActivity(
                                1304, new UiTaskRunnable(this, 19),
                                null);
                break;
            default:
                ((TransactionReport) target).showMessage(text);
                break;
        }
    }
}
