package mobile.banking.activity;

import android.content.DialogInterface;
import android.view.View;

/**
 * The receive-OTP controls of the card OTP dialog: asks for an OTP for the card the dialog shows.
 * Kind 2 is the receive-OTP view of ZaltanoCardListActivity (requestOtpDialog); any other kind is
 * the dialog's receive-OTP button on CardListNewActivity (requestCardOtp, as the card list
 * fragment's button does).
 */
public final class ReceiveOtpClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int kind;
    public final Object activity;
    public final String cardNumber;

    public ReceiveOtpClickListener(int kind, Object activity, String cardNumber) {
        this.kind = kind;
        this.activity = activity;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onClick(View view) {
        requestOtp();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        requestOtp();
    }

    private void requestOtp() {
        switch (kind) {
            case 2:
                ((ZaltanoCardListActivity) activity).requestOtpDialog(cardNumber);
                return;
            default:
                ((CardListNewActivity) activity).requestCardOtp(cardNumber);
        }
    }
}
