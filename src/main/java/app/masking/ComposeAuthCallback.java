/*
 * Connects an AuthCallback to a Compose screen. cancel clears the stored cipher, and authenticate
 * turns on fingerprint use with the given cipher and then runs the stored action.
 */
package app.masking;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function0;

import banking.auth.AuthCallback;

import mobile.banking.activity.ComposeActivity;
import mobile.banking.viewmodel.CoroutineUtils;

public final class ComposeAuthCallback implements AuthCallback {
    public final ComposeActivity activity;
    public final Function0 callback;

    public ComposeAuthCallback(ComposeActivity composeActivity, Function0 actionCallback) {
        this.activity = composeActivity;
        this.callback = actionCallback;
    }

    @Override
    public final void cancel() {
        CoroutineUtils.clearStoredCipher(false);
    }

    @Override
    public final boolean authenticate(Cipher cipher, boolean flag) {
        CoroutineUtils.activateFingerprint(this.activity, cipher, true);
        this.callback.invoke();
        // Always returns false, and the flag argument is not used; true is passed in its place.
        return false;
    }
}
