/*
 * FingerprintDialog implements this to stop sensor sessions or take the authenticated Cipher.
 */
package banking.auth;

import javax.crypto.Cipher;

public interface DialogCallback {

    void stopAuthentication(boolean b);

    void onAuthenticated(Cipher cipher);
}
