/*
 * Wraps one KeyPairCreator in an immutable public field named config.
 */
package app.holder2;

import app.security.keygen.KeyPairCreator;

public final class ConfigHolder {
    public final KeyPairCreator config;

    public ConfigHolder(KeyPairCreator keyPairCreator) {
        this.config = keyPairCreator;
    }
}
