/*
 * A dialog click listener that does nothing on any click, whichever constructor built it.
 */
package mobile.banking.util;

import android.content.DialogInterface;

import mobile.banking.activity.MultiTargetCallback;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public NoOpClickListener() {
        mode = 0;
    }

    /**
     * The callback argument is not stored; only mode changes, and onClick ignores mode too.
     */
    public NoOpClickListener(MultiTargetCallback multiTargetCallback) {
        mode = 1;
    }

    private void handleDefaultClick(DialogInterface dialog, int which) {
    }

    private void handleCallbackClick(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int arg1) {
        switch (mode) {
            default:
                return;
        }
    }
}
