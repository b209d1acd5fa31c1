/*
 * A fingerprint callback whose onErrorReceived opens ComposeActivity on the LannoRa selection
 * screen; onAuthenticated does nothing. The start destination and the start route are passed as
 * intent extras. An exception while starting the activity is caught and goes no further.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;

import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.presentation.notebook.lannora.navigation.LannoRaScreens;

class MergingLoanListActivity$1 extends IFingerPrintServiceCallback {

    public final MergingLoanListActivity activity;

    public MergingLoanListActivity$1(MergingLoanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthenticated() {
    }

    @Override
    public final void onErrorReceived(String message) {
        Context ctx = activity;
        try {
            Intent intent = new Intent(ctx, ComposeActivity.class);
            intent.putExtra("composeStartDestination", MobileScreens.LannoRaScreen.INSTANCE);
            intent.putExtra("composeStartRoute", new LannoRaScreens.LannoRaSelectScreen());
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
