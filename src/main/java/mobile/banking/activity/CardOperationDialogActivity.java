/*
 * Adapts WidgetTransaction to two callers, chosen by the constructor. Kind 1 wraps a
 * ServiceCallback: it turns off the dialog, message and success-alert hooks, and it reports denial
 * or connection failure through onCancel. Kind 0 wraps a CardOperationActivity: it keeps the
 * superclass behaviour and also closes that activity after a send succeeds. Each method casts
 * owner according to kind, so the two fields must stay paired.
 */
package mobile.banking.activity;

import alerts.WidgetTransaction;
import mobile.banking.enums.AuthType;
import app.banking.model.ServiceCallback;
import com.android.javax.microedition.rms.RecordStoreException;

public final class CardOperationDialogActivity extends WidgetTransaction {
    /**
     * 0 means owner is a CardOperationActivity and 1 means it is a ServiceCallback; these are the
     * only values the constructors set.
     */
    public final int kind;
    public final Object owner;

    public CardOperationDialogActivity(String text, AuthType authType, boolean flag, ServiceCallback callback) {
        super(text, authType, flag);
        kind = 1;
        owner = callback;
    }

    public CardOperationDialogActivity(CardOperationActivity activity, String text, AuthType authType) {
        super(text, authType, false);
        kind = 0;
        owner = activity;
    }

    // Unused no-op hooks.
    private final void silentSendSuccess() {
    }

    private final void silentDialogMessage(String message) {
    }

    private final void silentShowDialog() {
    }

    private final void silentSuccessAlert() {
    }

    @Override
    public void handleDenyingBackground() {
        // For kind 1, onCancel replaces the superclass handling entirely; with a null callback,
        // nothing happens at all.
        if(kind!=1) {
            super.handleDenyingBackground();
            return;
        }
        ServiceCallback callback = (ServiceCallback)this.owner;
        if(callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void handleInternetConnectionFailed(boolean failed) throws RecordStoreException {
        if(kind!=1) {
            super.handleInternetConnectionFailed(failed);
            return;
        }
        ServiceCallback callback = (ServiceCallback)this.owner;
        if(callback != null) {
            callback.onCancel();
        }

        // Unlike denial, a connection failure in kind 1 still runs the superclass handling after
        // onCancel.
        super.handleInternetConnectionFailed(failed);
    }

    @Override
    public final void handleSendSuccess() {
        // Kind 1 ignores send success completely; not even the superclass handler runs.
        if(kind!=0) {
            return;
        }
        // The superclass handler runs first, and only then is the card operation screen finished.
        super.handleSendSuccess();
        ((CardOperationActivity)this.owner).finish();
    }

    @Override
    public void setDialogMessage(String message) {
        if(kind!=1) {
            super.setDialogMessage(message);
        }
    }

    @Override
    public void showDialog() {
        if(kind!=1) {
            super.showDialog();
        }
    }

    @Override
    public void showSuccessAlert() {
        if(kind!=1) {
            super.showSuccessAlert();
        }
    }
}
