/*
 * Dialog dismiss listener that carries an integer code fixed at construction; the dismiss callback
 * reads that code.
 */
package mobile.banking.util;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int dismissCode;

    public DismissListener(int dismissCode) {
        this.dismissCode = dismissCode;
    }

    private final void logDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.dismissCode;
    }
}
