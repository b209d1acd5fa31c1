/*
 * Dialog button listener that closes the ceiling-increase confirmation screen with RESULT_OK. Mode
 * 0 finishes without result data. Any other mode returns an Intent carrying
 * "key_ceiling_open_offlines" set to true, so the caller can tell the two buttons apart. The which
 * argument is ignored; only the mode fixed at construction chooses the branch.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class CeilingRequestDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final TransferCeilingRequestConfirmIncreaseActivity activity;

    public CeilingRequestDialogListener(TransferCeilingRequestConfirmIncreaseActivity transferCeilingRequestConfirmIncreaseActivity, int mode) {
        this.mode = mode;
        this.activity = transferCeilingRequestConfirmIncreaseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                TransferCeilingRequestConfirmIncreaseActivity host = this.activity;
                int defaultValue = TransferCeilingRequestConfirmIncreaseActivity.DEFAULT_VALUE2;
                // The result is set before finish so the caller receives RESULT_OK with no data
                // Intent.
                host.setResult(Activity.RESULT_OK);
                host.finish();
                break;
            default:
                TransferCeilingRequestConfirmIncreaseActivity host2 = this.activity;
                int defaultValue2 = TransferCeilingRequestConfirmIncreaseActivity.DEFAULT_VALUE2;
                Intent intent = new Intent();
                // The caller reads this boolean from the result Intent; its presence is the only
                // difference from mode 0.
                intent.putExtra("key_ceiling_open_offlines", true);
                host2.setResult(Activity.RESULT_OK, intent);
                host2.finish();
                break;
        }
    }
}
