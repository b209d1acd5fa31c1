package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

/**
 * The OK button and close image of RootActivity's rooted-device warning, as AlertRootActivity's own:
 * OK records that the user accepted the warning, then the device checks still decide (the start
 * screen with "ignore_root" only when USB debugging is off and the device is locked, else the USB
 * debugging and PIN warning); the close image finishes the screen.
 */
public final class RootClickListener implements View.OnClickListener {

    public final RootActivity activity;

    public RootClickListener(RootActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (v == activity.okButton) {
                AppHelper.putPrefBoolean("rootAlertAccepted", true);
                if (com.bumptech.glide.e.y(activity) && com.bumptech.glide.e.x(activity)) {
                    Intent intent = AppUtils.createStartIntent(activity);
                    intent.putExtra("ignore_root", true);
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, AlertUsbDebuggerAndPinActivity.class));
                }
            } else if (v == activity.closeImage) {
                activity.finish();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
