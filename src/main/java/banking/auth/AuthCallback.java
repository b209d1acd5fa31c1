/*
 * Serializable callback that is either cancelled or handed a Cipher and a flag.
 */
package banking.auth;

import java.io.Serializable;

import javax.crypto.Cipher;

public interface AuthCallback extends Serializable {

    void cancel();

    boolean authenticate(Cipher cipher, boolean b);
}
