/*
 * Forwards cancel and authenticate to the public delegate, which must be set before either call;
 * authenticate returns false whatever the delegate returns.
 */
package banking.auth;

import javax.crypto.Cipher;

public final class FingerprintAuthHelper implements AuthCallback {

    public AuthCallback delegate;

    @Override
    public final void cancel() {
        delegate.cancel();
    }

    @Override
    public final boolean authenticate(Cipher cipher, boolean z) {
        delegate.authenticate(cipher, z);
        return false;
    }
}
