package mobile.banking.activity;

import mob.banking.android.R;

import mobile.banking.message.PayaConfirmMessage;
import app.message.SignedRequest;

/**
 * Reuses the Satna confirm screen and changes only the message, the description title and the type
 * code.
 */
public class PayaTransferConfirmActivity  extends SatnaTransferConfirmActivity {
    @Override
    public SignedRequest getMessage() {
        return new PayaConfirmMessage();
    }

    @Override
    protected String getDestinationDescriptionTitle() {
        return getResources().getString(R.string.transfer_Description);
    }

    @Override
    protected int getType() {
        // Type code 26 replaces the value inherited from the Satna confirm screen.
        return 26;
    }
}
