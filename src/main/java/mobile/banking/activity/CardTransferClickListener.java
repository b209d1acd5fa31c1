/*
 * Handles clicks on a CardTransferActivity, with the action chosen by the mode given at
 * construction: mode 0 starts a permission request with code 1302 and a DeferredActionRunnable of
 * mode 5, mode 1 launches an external barcode scanner, and any other mode hides the extra fields.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import mobile.banking.util.DialogUtil;

public final class CardTransferClickListener implements View.OnClickListener {
    public final int mode;
    public final CardTransferActivity activity;

    public CardTransferClickListener(CardTransferActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i0 = this.mode;
        CardTransferActivity activity = this.activity;
        switch (i0) {
            case 0: {
                try {
                    DeferredActionRunnable deferredActionRunnable = new DeferredActionRunnable(activity, 5);
                    // Exceptions from starting the permission flow are discarded, so the click
                    // then has no visible effect.
                    activity.startPermissionActivity(1302, deferredActionRunnable, null);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            case 1: {
                activity.getClass();
                try {
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    // If no installed app handles the SCAN action, startActivityForResult throws
                    // ActivityNotFoundException and the catch shows the scanner-not-found dialog;
                    // a scan result returns with request code 1108.
                    activity.startActivityForResult(intent, 1108);
                } catch (Exception e) {
                    e.getMessage();
                    DialogUtil.showScannerNotFound(activity);
                }
                return;
            }
            default: {
                int i = CardTransferActivity.DEFAULT_SELECTION;
                activity.toggleExtraFields(false);
                return;
            }
        }
    }
}
