/*
 * Reacts to a dialog being cancelled according to actionType. 0 runs the host's back press; any
 * other value shows a short transfer-cancelled warning and finishes the host.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import mob.banking.android.R;

import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;

public final class ActivityCancelListener implements DialogInterface.OnCancelListener
{
    public final int actionType;
    public final BaseActivity host;

    public ActivityCancelListener(BaseActivity activity, int actionType)
    {
        this.actionType = actionType;
        this.host = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        switch (actionType)
        {
            case 0:
                // The host must be a FingerAuthenticationActivity here, and a
                // FromDigitalTransferConfirmActivity in the default branch, or the cast throws.
                FingerAuthenticationActivity activity = (FingerAuthenticationActivity) host;
                activity.onBackPressed();
                return;
            default:
                FromDigitalTransferConfirmActivity activity2 = (FromDigitalTransferConfirmActivity) host;
                DialogUtil.showMessage(activity2, Toast.LENGTH_SHORT, activity2.getResources().getString(R.string.transfer_Cancel), MessageType.Warning);
                activity2.finish();
                return;
        }
    }
}
