/*
 * Handles a button press in a card transfer confirmation dialog, with the action picked by the
 * code given at construction.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

public final class CardTransferConfirmListener implements DialogInterface.OnClickListener {
    public final int code;
    public final CardTransferConfirmActivity activity;

    public CardTransferConfirmListener(CardTransferConfirmActivity activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0:  {
                // Code 0 reopens the transfer form in correction mode with the current report,
                // started from BaseActivity.lastActivity, then cancels the transfer on the confirm
                // screen.
                Intent correction = new Intent(activity, CardTransferActivity.class);
                correction.putExtra("key_transfer_report", activity.transactionReport);
                correction.putExtra("correction", true);
                BaseActivity.lastActivity.startActivity(correction);
                activity.cancelTransfer();
                break;
            }

            default:  {
                try {
                    // simulate a click on the OK button
                    View button = new View(activity);
                    button.setTag("ok");
                    activity.onClick(button);
                }
                catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
        }
    }
}
