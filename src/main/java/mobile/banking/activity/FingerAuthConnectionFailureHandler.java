package mobile.banking.activity;

import alerts.ConfirmTransaction;
import com.android.javax.microedition.rms.RecordStoreException;
import mobile.banking.enums.CardRequestType;

/**
 * The widget's card request sent from the fingerprint screen (ActivityTaskRunnable kind 3 when
 * no deposits are stored): the card-list request of ConfirmTransaction, whose reply refreshes the
 * widget and closes that screen; without a connection the screen is closed the same way, as
 * ActivityDialogHandler kind 1 does for it.
 */
public final class FingerAuthConnectionFailureHandler extends ConfirmTransaction {
    public final FingerAuthenticationActivity activity;

    public FingerAuthConnectionFailureHandler(FingerAuthenticationActivity activity, CardRequestType requestType, String cardNumber) {
        super(requestType, cardNumber);
        this.activity = activity;
    }

    @Override
    public void handleInternetConnectionFailed(boolean showDialog) throws RecordStoreException {
        activity.updateWidgetAndFinish();
    }
}
