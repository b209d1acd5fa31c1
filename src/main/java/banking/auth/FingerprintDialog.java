/*
 * A dialog fragment that hosts the fingerprint prompt and links the sensor session to a caller's
 * AuthCallback. onCreate copies the static defaultCallback, so that field must be set before the
 * dialog is created. onCreateView builds the views and a FingerprintAuthenticator that reports
 * back through this class as its DialogCallback. A session starts in every onResume using
 * cryptoObject and stops in every onPause. If it cannot start, the dialog hides and shows an alert
 * chosen by alternateMessage. On success, the Cipher goes to callback and the dialog dismisses
 * itself.
 */
package banking.auth;

import android.app.DialogFragment;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.network.MultiRoleAdapter;

import com.google.android.material.datepicker.u_2;

import javax.crypto.Cipher;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;

public class FingerprintDialog extends DialogFragment implements DialogCallback {

    public FingerprintAuthenticator authenticator;
    public AuthCallback callback;
    public Button cancelButton;
    public FingerprintManager.CryptoObject cryptoObject;
    public TextView descriptionView;
    public MultiRoleAdapter helper;
    /**
     * Static hand-off that is read only in onCreate; changing it later does not affect an instance
     * that already exists.
     */
    public static AuthCallback defaultCallback;

    /**
     * When the session cannot start in onResume, true selects finger_alert_23 and false selects
     * finger_alert_24.
     */
    public boolean alternateMessage;

    public FingerprintDialog() {
    }

    public FingerprintDialog(int i) {
    }

    /**
     * Cancels the running session the same way as FingerprintAuthenticator.cancelListening. Only z
     * true also dismisses, and any exception from dismiss is logged and not rethrown.
     */
    @Override
    public final void stopAuthentication(boolean z) {
        FingerprintAuthenticator fingerprintAuthenticator = authenticator;
        CancellationSignal cancellationSignal = fingerprintAuthenticator.cancellationSignal;
        if (cancellationSignal != null) {
            fingerprintAuthenticator.cancelled = true;
            cancellationSignal.cancel();
            fingerprintAuthenticator.cancellationSignal = null;
        }
        if (z) {
            try {
                dismiss();
            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }
        }
    }

    @Override
    public final void onAuthenticated(Cipher cipher) {
        // Assumes defaultCallback was non-null when onCreate ran, since callback is copied from it
        // there.
        callback.authenticate(cipher, false);
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = defaultCallback;
        // Keeps this instance, and with it callback and cryptoObject, when the activity is
        // re-created; onCreateView still builds new views and a new authenticator.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Main_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside the dialog does not close it, and KeyDismissListener mode 0 consumes the
        // back key, so only the cancel button or the code closes the dialog.
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new KeyDismissListener(0));
        View inflate = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        Button button = (Button) inflate.findViewById(R.id.cancel_button);
        cancelButton = button;
        button.setOnClickListener(new u_2(this, 7));
        helper = new MultiRoleAdapter((FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE), 14);
        TextView textView = (TextView) inflate.findViewById(R.id.fingerprint_description);
        descriptionView = textView;
        textView.setVisibility(View.GONE);
        AppUtils.applyFont(descriptionView);
        AppUtils.applyFont(inflate.findViewById(R.id.fingerprint_status));
        AppUtils.applyFont(cancelButton);
        MultiRoleAdapter fingerprintManagerCompat = helper;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.fingerprint_icon);
        TextView textView2 = (TextView) inflate.findViewById(R.id.fingerprint_status);
        fingerprintManagerCompat.getClass();
        // The authenticator uses the adapter's delegate as its FingerprintManager and this dialog
        // as its DialogCallback.
        authenticator = new FingerprintAuthenticator((FingerprintManager) fingerprintManagerCompat.delegate, imageView, textView2, this);
        // A missing sensor or enrollment shows up to the user in onResume, where authenticate then
        // returns false.
        if (!authenticator.isAvailable()) {
            stopAuthentication(false);
        }
        return inflate;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping on every pause, without dismissing, lets the next onResume start a fresh
        // session.
        stopAuthentication(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // authenticate returns false when the sensor is unavailable or starting the session threw.
        // The dialog is then hidden rather than dismissed, and the alert is shown.
        if (!authenticator.authenticate(cryptoObject)) {
            stopAuthentication(false);
            getDialog().hide();
            if (alternateMessage) {
                AppUtils.showErrorMessage(R.string.finger_alert_23, getContext());
            } else {
                AppUtils.showErrorMessage(R.string.finger_alert_24, getContext());
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Full width (-1) and content height (-2).
        getDialog().getWindow().setLayout(-1, -2);
    }
}
