/*
 * Prepares the fingerprint key in the background and, once that works, opens the fingerprint
 * login. onPreExecute shows a wait dialog, and doInBackground sets up the managers, loads the key
 * store and creates the key. It records the outcome in succeeded. onPostExecute always dismisses
 * the dialog and opens the login only on success.
 */
package mobile.banking.activity;

import android.content.Context;
import android.os.AsyncTask;

import java.security.KeyStore;

import mob.banking.android.R;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;
import biometric.BiometricErrorMessage;

/**
 * Prepares the fingerprint key store in the background and, when that worked,
 * opens the fingerprint login.
 */
public final class FingerprintSetupTask extends AsyncTask {
    public final FingerprintSettingActivity activity;
    /**
     * Written on the worker thread in doInBackground and read in onPostExecute on the UI thread.
     */
    public boolean succeeded = false;

    public FingerprintSetupTask(FingerprintSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        FingerprintSettingActivity owner = this.activity;
        CoroutineUtils.initFingerprintManager(owner);
        CoroutineUtils.initKeyguardManager(owner);
        boolean ok = false;
        try {
            KeyStore keyStore = CoroutineUtils.getKeyStore();
            // A KeyStore must be loaded before use; null means no input stream and no password.
            keyStore.load(null);
            CoroutineUtils.createFingerprintKey(keyStore);
            ok = true;
        } catch (Exception ignored) {
        }
        succeeded = ok;
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute(result);
        DialogHelper.dismissDialog();
        if (succeeded) {
            FingerprintSettingActivity owner;
            // Logged-out users get the login with no message; logged-in users get the
            // GeneralUserActivation message text.
            if (!AppUtils.isLoggedIn()) {
                owner = this.activity;
                boolean entered = FingerprintSettingActivity.userPassEntered;
                owner.openFingerprintLogin(null, null, true);
            } else {
                Context ctx = this.activity;
                String msg = ctx.getString(
                        BiometricErrorMessage.GeneralUserActivation.resolveMessageId());
                owner = this.activity;
                boolean entered = FingerprintSettingActivity.userPassEntered;
                owner.openFingerprintLogin(msg, null, true);
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground starts.
        int waitRes = R.string.waitMessage;
        Context ctx = this.activity;
        DialogHelper.showProgressDialog(
                ctx, ctx.getString(waitRes));
    }
}
