package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * The card OTP dialog's receive-OTP button on the card list screen: asks for an OTP for the card
 * the dialog shows (CardListNewActivity.requestCardOtp, as the card list fragment's button does).
 */
public final class ReceiveOtpClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CardListNewActivity activity;
    public final String cardNumber;

    public ReceiveOtpClickListener(int kind, CardListNewActivity activity, String cardNumber) {
        this.kind = kind;
        this.activity = activity;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestCardOtp(cardNumber);
    }
}
