/*
 * Observes LiveData for the fingerprint login screen, and the constructor's mode selects one of
 * three handlers. Mode 0 treats a Boolean as a loading flag: true shows a busy dialog, and
 * anything else dismisses the dialog and tells the login view model that loading finished. Mode 1
 * unwraps a response message and shows its text either as an error or as a short failure toast,
 * depending on its result kind. Other modes react to the fingerprint activation state. When
 * activation is reported, the entered customer id and password must match the session before the
 * screen logs in with the stored cipher or opens fingerprint settings.
 */
package mobile.banking.activity;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import app.fingerprint.activation.FingerprintActivationViewState;
import mob.banking.android.R;
import mobile.banking.session.SessionState;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import loan.event.DefaultMessage;
import loan.event.EmptyMessage;
import loan.event.Response2;
import loan.event.ResponseStateMessage;
import loan.event.ResultKind;

public final class FingerprintLoginObserver implements Observer {

    /**
     * Chooses the handler in onChanged. The value is cast to the type that branch expects, so the
     * mode must match the observed LiveData.
     */
    public final int mode;

    public final FingerprintLoginActivity activity;

    public FingerprintLoginObserver(FingerprintLoginActivity fingerprintLoginActivity, int mode) {
        this.mode = mode;
        this.activity = fingerprintLoginActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        FingerprintLoginActivity fingerprintLoginActivity = this.activity;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null value counts as false, so it also dismisses the dialog and reports that
                // loading finished.
                if (bool != null && bool.booleanValue()) {
                    DialogHelper.showProgressDialog(fingerprintLoginActivity, fingerprintLoginActivity.getString(R.string.alert_Busy));
                    return;
                } else {
                    DialogHelper.dismissDialog();
                    fingerprintLoginActivity.loginViewModel.onLoadingFinished();
                    return;
                }
            case 1:
                ResponseStateMessage responseStateMessage = (ResponseStateMessage) obj;
                if (responseStateMessage != null) {
                    Response2 response2 = responseStateMessage.response;
                    CharSequence charSequence = response2.message;
                    // A response without message text shows nothing.
                    if (charSequence != null) {
                        ResultKind resultKind = response2.uiComponentType;
                        if (resultKind instanceof DefaultMessage) {
                            fingerprintLoginActivity.showError(charSequence.toString());
                            return;
                        } else {
                            // Any result kind other than DefaultMessage or EmptyMessage is
                            // ignored, even when it has text.
                            if (resultKind instanceof EmptyMessage) {
                                DialogUtil.showMessage(fingerprintLoginActivity, Toast.LENGTH_SHORT, charSequence.toString(), MessageType.Fail);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                FingerprintActivationViewState fingerprintActivationViewState = (FingerprintActivationViewState) obj;
                if (fingerprintActivationViewState != null) {
                    Boolean bool2 = fingerprintActivationViewState.isFingerPrintActivated();
                    // Null or false activation does nothing. In the check below, the customer id
                    // is trimmed on both sides and compared ignoring case, so " ab12 " matches
                    // "AB12", while the password must match exactly.
                    if (bool2 != null && Boolean.TRUE.equals(bool2)) {
                        // only proceed when the entered credentials match the current session
                        if (fingerprintLoginActivity.customerIdField.getText().toString().trim().equalsIgnoreCase(SessionState.getCustomerId().trim()) && fingerprintLoginActivity.passwordField.getText().toString().equals(SessionState.password)) {
                            // askForFingerprint decides between logging in with the stored cipher
                            // and opening the fingerprint settings screen. Both are reached only
                            // after the credentials match.
                            if (fingerprintLoginActivity.askForFingerprint) {
                                fingerprintLoginActivity.loginWithStoredCipher();
                                return;
                            } else {
                                fingerprintLoginActivity.openFingerprintSettings();
                                return;
                            }
                        }
                        // Reached when the fields do not match the session. The message string is
                        // read through BaseActivity.lastActivity rather than through this
                        // activity.
                        fingerprintLoginActivity.showMessage("", BaseActivity.lastActivity.getString(R.string.message_Code3), true, false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
