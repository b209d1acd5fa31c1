/*
 * Wraps one SecureValueResolver in a final field set only by the constructor.
 */
package app.mapper2;

import app.holder.SecureValueResolver;

public final class ResultHolder {
    public final SecureValueResolver source;

    public ResultHolder(SecureValueResolver source) {
        this.source = source;
    }
}
