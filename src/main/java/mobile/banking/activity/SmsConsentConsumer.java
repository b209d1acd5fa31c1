/*
 * Passes each received value, cast to a String, to the activity's SMS client to start the SMS user
 * consent flow. A value that is not a String throws ClassCastException.
 */
package mobile.banking.activity;

import java.util.function.Consumer;

public final class SmsConsentConsumer implements Consumer {
    public final ActivationCodeConfirmBaseActivity activity;

    public SmsConsentConsumer(ActivationCodeConfirmBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        activity.smsClient.startSmsUserConsent(((String) value));
    }
}
