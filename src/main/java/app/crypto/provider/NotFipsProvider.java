/*
 * Holds a single fixed Tink FIPS compatibility value, marking an algorithm as not FIPS, assigned
 * once at class load.
 */
package app.crypto.provider;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import app.dispatch2.CryptoProvider;

public final class NotFipsProvider implements CryptoProvider {
    public static final TinkFipsUtil.AlgorithmFipsCompatibility algorithm;

    static {
        algorithm = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
    }
}
