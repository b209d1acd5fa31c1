/*
 * Broadcast receiver tied to a BaseActivity and switched by mode. In mode 0 the owner must be an
 * ActivationCodeConfirmBaseActivity: a received verificationCode extra is written into its code
 * field, and its OK button is pressed so the code is confirmed without typing. Any other mode
 * passes the intent unchanged to the owner's onReceiveBroadcast.
 */
package mobile.banking.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SmsCodeReceiver extends BroadcastReceiver {
    public final int mode;
    public final BaseActivity owner;

    public SmsCodeReceiver(BaseActivity baseActivity, int mode2) {
        this.mode = mode2;
        this.owner = baseActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // This cast throws ClassCastException for any other kind of owner, even before the
                // intent is checked.
                ActivationCodeConfirmBaseActivity activationCodeConfirmBaseActivity = (ActivationCodeConfirmBaseActivity) this.owner;
                if (intent != null) {
                    try {
                        if (intent.hasExtra("verificationCode")) {
                            String stringExtra = intent.getStringExtra("verificationCode");
                            // The field is written even when the extra is null, but the click
                            // follows only for a code that is not null.
                            activationCodeConfirmBaseActivity.codeInput.setText(stringExtra);
                            if (stringExtra != null) {
                                try {
                                    activationCodeConfirmBaseActivity.codeInput.setText(stringExtra);
                                    // callOnClick runs the button's click listener directly, as a
                                    // tap would, without touch feedback.
                                    activationCodeConfirmBaseActivity.okButton.callOnClick();
                                    return;
                                } catch (Exception e) {
                                    e.getMessage();
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e2) {
                        e2.getMessage();
                        return;
                    }
                } else {
                    return;
                }
            default:
                this.owner.onReceiveBroadcast(intent);
                return;
        }
    }
}
