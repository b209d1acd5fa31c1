/*
 * Dialog dismiss listener that answers every dismissal by calling onBackPressed on the activity it
 * was built with.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

public final class FingerAuthDismissListener implements DialogInterface.OnDismissListener {
    public final FingerAuthenticationActivity activity;

    public FingerAuthDismissListener(FingerAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.onBackPressed();
    }
}
