/*
 * A dismiss listener that does nothing, for passing where a listener is expected but no dismiss
 * action is wanted.
 */
package mobile.banking.util;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
