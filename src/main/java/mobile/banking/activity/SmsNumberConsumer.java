package mobile.banking.activity;

import java.util.function.Consumer;

/**
 * Asks Play services to watch for the activation SMS from one bank number (SMS User Consent);
 * the activation screen runs it for each form of each bank SMS number.
 */
public final class SmsNumberConsumer implements Consumer<String> {
    public final ActivationCodeConfirmBaseActivity activity;

    public SmsNumberConsumer(ActivationCodeConfirmBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String senderNumber) {
        activity.smsClient.startSmsUserConsent(senderNumber);
    }
}
