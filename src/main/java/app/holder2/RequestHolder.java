/*
 * Wraps one KeyStoreHelper in an immutable public field named request.
 */
package app.holder2;

import security.keystore.KeyStoreHelper;

public final class RequestHolder {
    public final KeyStoreHelper request;

    public RequestHolder(KeyStoreHelper keyStoreHelper) {
        this.request = keyStoreHelper;
    }
}
