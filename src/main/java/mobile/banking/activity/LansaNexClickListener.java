/*
 * Handles two buttons of BelnotixLansaNexBaseTypeActivity. Mode 0 reloads the data, and any other
 * mode opens ComposeActivity at the cheque owner status inquiry screen.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import mobile.banking.presentation.common.navigation.MobileScreens;

public final class LansaNexClickListener implements View.OnClickListener {
    public final int mode;
    public final BelnotixLansaNexBaseTypeActivity activity;

    public LansaNexClickListener(BelnotixLansaNexBaseTypeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.refreshData();
                return;
            default:
                try {
                    // The started screen reports back with request code 1309 to the activity's
                    // onActivityResult. Any failure while building or starting it is passed to
                    // io.sentry.c.t, and the click then ends.
                    Intent intent = new Intent(this.activity, ComposeActivity.class);
                    intent.putExtra("composeStartDestination", MobileScreens.InquiryChequeOwnerStatus.INSTANCE);
                    // The Belnotix id is attached only when checkPolicy returns an empty string, that
                    // is when the entered id passes validation; otherwise the screen opens without
                    // it.
                    if (this.activity.checkPolicy().length() == 0) {
                        intent.putExtra("CHEQUE_BELNOTIX_ID", this.activity.viewModel.getBelnotixId());
                    }
                    intent.putExtra("CHEQUE_INQUIRY_REQUEST_MODEL", 28);
                    this.activity.startActivityForResult(intent, 1309);
                    return;
                } catch (Exception e) {
                    io.sentry.c.t(BelnotixLansaNexBaseTypeActivity.class, e);
                    return;
                }
        }
    }
}
