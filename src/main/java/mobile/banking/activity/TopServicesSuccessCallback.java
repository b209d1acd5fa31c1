/*
 * On success, prepares the intent the top services screen will launch, but does not start it. Mode
 * 0 targets the cheque settings list, and any other mode targets GenerateQRCodeActivity with the
 * showSourceButton extra set to true.
 */
package mobile.banking.activity;

import android.content.Intent;

import app.callback.SuccessCallback;

public final class TopServicesSuccessCallback implements SuccessCallback {
    public final int mode;
    public final TopServicesResultHandler owner;

    public TopServicesSuccessCallback(TopServicesResultHandler topServicesResultHandler, int mode) {
        this.mode = mode;
        this.owner = topServicesResultHandler;
    }

    @Override
    public final void onSuccess() {
        switch (this.mode) {
            case 0:
                // Each branch overwrites launchIntent, replacing any intent set earlier.
                TopServicesActivity topServicesActivity = this.owner.activity;
                topServicesActivity.launchIntent = new Intent(topServicesActivity, ChequeSettingListActivity.class);
                return;
            default:
                TopServicesActivity qrServicesActivity = this.owner.activity;
                qrServicesActivity.launchIntent = new Intent(qrServicesActivity, GenerateQRCodeActivity.class);
                qrServicesActivity.launchIntent.putExtra("showSourceButton", true);
                return;
        }
    }
}
