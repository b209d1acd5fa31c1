/*
 * Wraps one KeyStoreHelper in an immutable public field named result.
 */
package app.holder2;

import security.keystore.KeyStoreHelper;

public final class ResultHolder {
    public final KeyStoreHelper result;

    public ResultHolder(KeyStoreHelper keyStoreHelper) {
        this.result = keyStoreHelper;
    }
}
