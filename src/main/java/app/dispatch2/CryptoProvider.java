package app.dispatch2;

/**
 * What the Tink FIPS-compatibility holders (app.crypto.provider.BoringCryptoProvider,
 * NotFipsProvider) are: each holds one TinkFipsUtil.AlgorithmFipsCompatibility; no caller reads a
 * member through this type.
 */
public interface CryptoProvider {
}
