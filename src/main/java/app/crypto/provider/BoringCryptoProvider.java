/*
 * Holds a single fixed Tink FIPS compatibility value, requiring BoringCrypto, assigned once when
 * the class loads.
 */
package app.crypto.provider;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import app.dispatch2.CryptoProvider;

public final class BoringCryptoProvider implements CryptoProvider {
    public static final TinkFipsUtil.AlgorithmFipsCompatibility algorithm;

    static {
        algorithm = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    }
}
